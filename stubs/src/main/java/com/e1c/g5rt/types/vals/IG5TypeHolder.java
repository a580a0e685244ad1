// Stand-in for the platform module com.e1c.g5rt.types: a value that knows its type.
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.IG5Type;

public interface IG5TypeHolder {
	IG5Type getG5Type();
}
