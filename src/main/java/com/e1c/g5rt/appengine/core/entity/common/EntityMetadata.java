/*
 * Describes an entity's metadata: it exposes the entity, reference and structural types and the
 * qualified names, and derives a long name from those names.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.types.misc.LongNameUtil;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataObject;
import com.e1c.g5rt.types.utils.QNames;

public interface EntityMetadata extends MetadataObject {

	EntityType getEntityType();

	ReferenceType getTypeInfo();

	EntityStructuralType getStructType();

	QNames getQNames();
	
	default LongName getLongName() {
		return LongNameUtil.fromQNames(getQNames());
	}
}
