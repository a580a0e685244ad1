// Stand-in for the platform module datalayer.types: long names made of qualified names: namespace, a dot, then the name.
package com.e1c.g5.datalayer.types.misc;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public final class LongNameUtil {
	private LongNameUtil() {
	}

	public static LongName fromQName(QName name) {
		return new LongName(name.getNamespace().asString() + '.' + name.getName());
	}

	public static LongName fromQNames(QNames names) {
		return fromQName(names.inDefault());
	}

	public static LongName sysEnName(String name) {
		return fromQName(QNames.inSys(name).en());
	}

	public static LongName sysRuName(String name) {
		return fromQName(QNames.inSys(name).ru());
	}
}
