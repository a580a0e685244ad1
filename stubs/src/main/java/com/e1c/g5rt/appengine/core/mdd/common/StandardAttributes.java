// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: the standard attributes' names and ids.
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

public final class StandardAttributes {
	private StandardAttributes() {
	}

	public static final QNames OWNER_NAME = QNames.inStd("Owner", "Владелец");
	public static final UUID OWNER_ID = UUID.fromString("6ba4fa4f-cb6d-4c4e-b0b7-90b050ee5736");
}
