// Stand-in for the platform module com.e1c.g5rt.utils.common: argument checks.
package com.e1c.g5rt.utils.common;

public final class G5Preconditions {
	private G5Preconditions() {
	}

	public static void checkArgumentNotNull(Object value, String message) {
		if (value == null)
			throw new IllegalArgumentException(message);
	}
}
