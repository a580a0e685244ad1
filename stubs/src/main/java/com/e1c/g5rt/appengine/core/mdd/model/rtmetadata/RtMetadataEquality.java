// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: compares runtime metadata by content.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public final class RtMetadataEquality {
	private RtMetadataEquality() {
	}

	public static boolean isEqual(IRtMetadataComparable value, Object other) {
		return value == null ? other == null : value.contentEquals(other);
	}

	public static int hashCodeOf(IRtMetadataComparable value) {
		return value == null ? 0 : value.contentHashCode();
	}
}
