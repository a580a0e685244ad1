/*
 * Read-only view of an entity instance. Values are read by model property or by qualified name,
 * and the instance reports its reference, model, entity type and identifier; its runtime type is
 * its entity type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.model.EntityModel;
import com.e1c.g5rt.appengine.core.entity.common.model.EntityProperty;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public interface EntityObject extends IG5TypeHolder {

	EntityReference getReference();

	@Nullable
	Object getValue(EntityProperty property);
	
	@Nullable
	Object getValue(QName property);
	
	/**
	 * Resolves the multi-name to its default-language QName and delegates to the QName lookup.
	 */
	default Object getValue(QNames name) {
		return getValue(name.inDefault());
	}
	
	/**
	 * The empty UUID serves as the default value unless an implementation overrides this.
	 */
	default Object getDefaultValue() {
		return UuidG5Type.EMPTY_UUID;
	}

	EntityModel getModel();

	EntityType getEntityType();

	Identifiable getEntityId();
	
	@Override
	default IG5Type getG5Type() {
		return getEntityType();
	}

}
