// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: a list in metadata.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.Collections;

public interface MdList<T> extends Iterable<T> {
	boolean isEmpty();

	static <T> MdList<T> empty() {
		return MdCollections.immutableList(MdCollections.mutableList(Collections.emptyList()));
	}
}
