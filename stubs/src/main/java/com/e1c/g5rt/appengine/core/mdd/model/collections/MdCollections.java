// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: makes metadata lists and maps; they are java.util lists and maps too, the immutable ones refuse changes.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MdCollections {
	private MdCollections() {
	}

	/**
	 * A view of the given list: changes go through to it.
	 */
	public static <T> MdList<T> mutableList(List<T> list) {
		return new ListImpl<>(list);
	}

	/**
	 * A view of the given map: changes go through to it.
	 */
	public static <K, V> MdMap<K, V> mutableMap(Map<K, V> map) {
		return new MapImpl<>(map);
	}

	public static <T> MdList<T> immutableList(MdList<T> list) {
		List<T> copy = new ArrayList<>();
		list.forEach(copy::add);
		return new ListImpl<>(Collections.unmodifiableList(copy));
	}

	public static <K, V> MdMap<K, V> immutableMap(MdMap<K, V> map) {
		Map<K, V> copy = new LinkedHashMap<>();
		map.forEach(entry -> copy.put(entry.getFirst(), entry.getSecond()));
		return new MapImpl<>(Collections.unmodifiableMap(copy));
	}

	private static final class ListImpl<T> extends AbstractList<T> implements MdList<T> {
		private final List<T> items;

		ListImpl(List<T> items) {
			this.items = items;
		}

		@Override
		public T get(int index) {
			return items.get(index);
		}

		@Override
		public int size() {
			return items.size();
		}

		@Override
		public void add(int index, T item) {
			items.add(index, item);
		}
	}

	private static final class MapImpl<K, V> extends AbstractMap<K, V> implements MdMap<K, V> {
		private final Map<K, V> entries;

		MapImpl(Map<K, V> entries) {
			this.entries = entries;
		}

		@Override
		public Set<Entry<K, V>> entrySet() {
			return entries.entrySet();
		}

		@Override
		public V put(K key, V value) {
			return entries.put(key, value);
		}

		@Override
		public Iterator<Pair<K, V>> iterator() {
			return entries.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())).iterator();
		}
	}
}
