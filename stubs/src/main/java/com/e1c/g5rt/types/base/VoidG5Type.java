// Stand-in for the platform module com.e1c.g5rt.types: the standard Void type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

public final class VoidG5Type extends StdG5Type {
	public static final VoidG5Type INSTANCE = new VoidG5Type();

	private VoidG5Type() {
		super("Void", "Пусто");
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}
}
