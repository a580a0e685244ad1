// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: built metadata was changed.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public class RtMetadataLockedException extends IllegalStateException {
	public RtMetadataLockedException() {
		super("Metadata is built and locked");
	}
}
