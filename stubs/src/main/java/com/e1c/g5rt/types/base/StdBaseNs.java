// Stand-in for the platform module com.e1c.g5rt.types: the standard namespace.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.NamespaceTerm;

public final class StdBaseNs {
	private StdBaseNs() {
	}

	public static final NamespaceTerm STD = new NamespaceTerm("Std", "Стд");
}
