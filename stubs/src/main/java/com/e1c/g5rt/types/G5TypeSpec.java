// Stand-in for the platform module com.e1c.g5rt.types: the specification of a type, named and with a unique id.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

public abstract class G5TypeSpec {
	public abstract QNames getQNames();

	public abstract String getUniqueId();
}
