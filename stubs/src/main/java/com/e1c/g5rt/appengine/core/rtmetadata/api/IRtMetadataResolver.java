// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: finds runtime metadata by path in a snapshot.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public interface IRtMetadataResolver {
	/**
	 * The metadata at the path in the snapshot when it is of the asked class, else null.
	 */
	<T> T findRtMetadata(RtMetadataPath path, Class<T> mdClass, RtMetadataSnapshot snapshot);
}
