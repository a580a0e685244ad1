// Stand-in for the platform module com.e1c.g5rt.types: an immutable set of types, equal to any set of the same types.
package com.e1c.g5rt.types;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class G5TypeSet extends AbstractSet<IG5Type> {
	private static final G5TypeSet EMPTY = new G5TypeSet(Collections.emptySet());

	private final Set<IG5Type> types;

	private G5TypeSet(Set<IG5Type> types) {
		this.types = types;
	}

	public static G5TypeSet of(IG5Type... types) {
		return new G5TypeSet(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(types))));
	}

	public static G5TypeSet emptyTypeSet() {
		return EMPTY;
	}

	@Override
	public Iterator<IG5Type> iterator() {
		return types.iterator();
	}

	@Override
	public int size() {
		return types.size();
	}
}
