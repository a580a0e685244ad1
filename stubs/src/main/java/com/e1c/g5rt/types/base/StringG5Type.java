// Stand-in for the platform module com.e1c.g5rt.types: the standard String type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

public final class StringG5Type extends StdG5Type {
	public static final StringG5Type INSTANCE = new StringG5Type();

	private StringG5Type() {
		super("String", "Строка");
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}
}
