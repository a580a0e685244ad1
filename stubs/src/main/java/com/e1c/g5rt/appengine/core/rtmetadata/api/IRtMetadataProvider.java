// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: finds runtime metadata by path.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public interface IRtMetadataProvider {
	/**
	 * The metadata at the path when it is of the asked class, else null.
	 */
	<T> T findRtMetadata(RtMetadataPath path, Class<T> mdClass);
}
