/*
 * Looks up entity types by long view name; findEntityType may return null, while getEntityType
 * throws IllegalArgumentException naming the view.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;

public interface EntityTypeResolver {

	@Nullable
	EntityType findEntityType(LongName view);

	default EntityType getEntityType(LongName view) {
		EntityType type = findEntityType(view);
		if (type == null)
			throw new IllegalArgumentException("Entity type not found for view: " + view);
		return type;
	}

}
