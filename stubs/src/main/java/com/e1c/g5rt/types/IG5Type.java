// Stand-in for the platform module com.e1c.g5rt.types: a type, with its names, unique id and base types.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public interface IG5Type {
	String getUniqueId();

	QNames getQNames();

	default Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.emptyTypeSet();
	}

	default boolean isAbstract() {
		return false;
	}

	default G5TypeSet asTypeSet() {
		return G5TypeSet.of(this);
	}
}
