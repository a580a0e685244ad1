/*
 * Metadata type for an entity's structural shape; it reaches its EntityMetadata and returns that
 * as its metadata object.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataObject;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataType;
import com.e1c.g5rt.types.struct.IG5StructuralType;

public interface EntityStructuralType extends MetadataType, IG5StructuralType {

	EntityMetadata getMetadata();
	
	@Override
	default MetadataObject asMetadataObject() {
		return getMetadata();
	}
}
