// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: a resolver that looks in the snapshot it is given.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public final class SnapshotRtMetadataResolver implements IRtMetadataResolver {
	@Override
	public <T> T findRtMetadata(RtMetadataPath path, Class<T> mdClass, RtMetadataSnapshot snapshot) {
		return snapshot.findRtMetadata(path, mdClass);
	}
}
