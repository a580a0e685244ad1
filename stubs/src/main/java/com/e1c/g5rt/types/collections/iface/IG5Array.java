// Stand-in for the platform module com.e1c.g5rt.types: an array value.
package com.e1c.g5rt.types.collections.iface;

public interface IG5Array extends Iterable<Object> {
	/**
	 * Appends the items of the given array in their order.
	 */
	void addAll(IG5Array items);
}
