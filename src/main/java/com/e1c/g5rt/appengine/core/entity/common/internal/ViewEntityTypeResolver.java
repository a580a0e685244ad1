/*
 * Finds the entity type behind a view name by reading the view's runtime metadata through an
 * injected IRtMetadataResolver.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.entity.common.EntityType;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import javax.inject.Inject;

public final class ViewEntityTypeResolver implements EntityTypeProvider {
	private final IRtMetadataResolver resolver;

	@Inject
	public ViewEntityTypeResolver(IRtMetadataResolver resolver) {
		this.resolver = resolver;
	}

	@Override
	public EntityType findEntityType(RtMetadataSnapshot snapshot, LongName view) {
		// Looks up view metadata at the path derived from view, within the given snapshot
		// only.
		ViewEntityMetadata result = this.resolver.findRtMetadata(ViewEntityMetadata.getPath(view), ViewEntityMetadata.class, snapshot);
		// When the snapshot has no metadata for this view, the method returns null rather than
		// throwing, so callers must handle a null entity type.
		if (result == null)
			return null;
		else
			return result.entityType();
	}
}
