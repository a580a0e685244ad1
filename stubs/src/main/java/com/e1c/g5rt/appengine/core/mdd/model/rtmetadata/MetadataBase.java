// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: metadata compared by value.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface MetadataBase {
	boolean equalsByValue(Object other);

	int valueHashCode();
}
