// Stand-in for the platform module com.e1c.g5rt.types: a namespace in one language, such as "Std.Entities".
package com.e1c.g5rt.types.utils;

public class Namespace {
	private final String name;

	public Namespace(String name) {
		this.name = name;
	}

	public String asString() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && name.equals(((Namespace) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
