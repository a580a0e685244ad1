// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: a map in metadata; it iterates its entries as pairs.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.Collections;

public interface MdMap<K, V> extends Iterable<Pair<K, V>> {
	boolean isEmpty();

	int size();

	V get(Object key);

	static <K, V> MdMap<K, V> empty() {
		return MdCollections.immutableMap(MdCollections.mutableMap(Collections.emptyMap()));
	}
}
