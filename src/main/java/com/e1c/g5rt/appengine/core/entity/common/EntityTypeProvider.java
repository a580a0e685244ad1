/*
 * Finds entity types by long view name within a runtime metadata snapshot. A strict lookup throws
 * when nothing matches, and binding a snapshot yields a resolver.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.commons.di.ServiceScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

@ServiceScope
public interface EntityTypeProvider {

	@Nullable
	EntityType findEntityType(RtMetadataSnapshot snapshot, LongName view);

	/**
	 * Turns a null result into IllegalArgumentException naming the view, so callers get a non-null
	 * type.
	 */
	default EntityType getEntityType(RtMetadataSnapshot snapshot, LongName view) {
		EntityType type = findEntityType(snapshot, view);
		if (type == null)
			throw new IllegalArgumentException("Entity type not found for view: " + view);
		return type;
	}

	default EntityTypeResolver forSnapshot(RtMetadataSnapshot snapshot) {
		// The lambda captures the snapshot, so every later lookup through the resolver uses that
		// same snapshot.
		return view -> findEntityType(snapshot, view);
	}

}
