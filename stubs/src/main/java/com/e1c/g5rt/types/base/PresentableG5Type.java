// Stand-in for the platform module com.e1c.g5rt.types: the standard Presentable type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

public final class PresentableG5Type extends StdG5Type {
	public static final PresentableG5Type INSTANCE = new PresentableG5Type();

	private PresentableG5Type() {
		super("Presentable", "Представимое");
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}
}
