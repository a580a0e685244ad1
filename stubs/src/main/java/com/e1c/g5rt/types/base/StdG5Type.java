// Stand-in for the platform module com.e1c.g5rt.types: a standard simple type, named in the Std namespace, unique id "Std::" and its name.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

abstract class StdG5Type extends G5SimpleType {
	private final QNames qNames;

	StdG5Type(String en, String ru) {
		qNames = QNames.inStd(en, ru);
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public String getUniqueId() {
		return "Std::" + qNames.getName().en();
	}
}
