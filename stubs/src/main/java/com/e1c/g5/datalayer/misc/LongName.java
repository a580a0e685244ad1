// Stand-in for the platform module datalayer.misc: the full name of a view, such as "Sys.Ns_Goods_RLSKeys", compared by value.
package com.e1c.g5.datalayer.misc;

public final class LongName {
	private final String name;

	public LongName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LongName && name.equals(((LongName) o).name);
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
