// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: an immutable in-memory snapshot of runtime metadata by path.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.Map;

public final class RtMetadataSnapshot implements IRtMetadataProvider {
	private final Map<RtMetadataPath, IRtMetadata> entries;

	public RtMetadataSnapshot(Map<RtMetadataPath, ? extends IRtMetadata> entries) {
		this.entries = Map.copyOf(entries);
	}

	@Override
	public <T> T findRtMetadata(RtMetadataPath path, Class<T> mdClass) {
		Object metadata = entries.get(path);
		return mdClass.isInstance(metadata) ? mdClass.cast(metadata) : null;
	}
}
