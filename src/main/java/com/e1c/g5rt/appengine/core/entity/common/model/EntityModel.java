/*
 * Read-only view of an entity's properties. It gives the full list and two lookups, by property id
 * or by qualified name, and each lookup returns null when no property matches.
 */
package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

public interface EntityModel {
	MdList<? extends EntityProperty> properties();

	@Nullable
	EntityProperty getProperty(UUID propertyId);

	@Nullable
	EntityProperty getProperty(QName qname);
}
