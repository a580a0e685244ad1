// Stand-in for the platform module datalayer.misc: the name of a field, compared by value.
package com.e1c.g5.datalayer.misc;

public final class ShortName {
	private final String name;

	public ShortName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ShortName && name.equals(((ShortName) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
