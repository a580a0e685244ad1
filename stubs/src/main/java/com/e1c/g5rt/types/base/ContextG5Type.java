// Stand-in for the platform module com.e1c.g5rt.types: the standard Context type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

public final class ContextG5Type extends StdG5Type {
	public static final ContextG5Type INSTANCE = new ContextG5Type();

	private ContextG5Type() {
		super("Context", "Контекст");
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}
}
