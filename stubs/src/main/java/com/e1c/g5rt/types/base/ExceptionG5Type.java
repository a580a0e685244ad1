// Stand-in for the platform module com.e1c.g5rt.types: the standard Exception type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

public final class ExceptionG5Type extends StdG5Type {
	public static final ExceptionG5Type INSTANCE = new ExceptionG5Type();

	private ExceptionG5Type() {
		super("Exception", "Исключение");
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}
}
