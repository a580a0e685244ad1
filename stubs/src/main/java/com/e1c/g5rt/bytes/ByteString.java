// Stand-in for the platform module com.e1c.g5rt.bytes: an immutable byte string; this module only names it as a result type.
package com.e1c.g5rt.bytes;

public final class ByteString {
	private ByteString() {
	}
}
