// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: metadata compared by content.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface IRtMetadataComparable {
	boolean contentEquals(Object other);

	int contentHashCode();
}
