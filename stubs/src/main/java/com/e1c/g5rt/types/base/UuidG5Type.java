// Stand-in for the platform module com.e1c.g5rt.types: the standard Uuid type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;

import java.util.UUID;

public final class UuidG5Type extends StdG5Type {
	public static final UuidG5Type INSTANCE = new UuidG5Type();

	public static final UUID EMPTY_UUID = new UUID(0, 0);

	private UuidG5Type() {
		super("Uuid", "УникальныйИдентификатор");
	}

	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}
}
