// Stand-in for the platform module com.e1c.g5rt.types: a generic type spec; specialize binds its parameters to type sets.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.Set;

public abstract class G5GenTypeSpec extends G5TypeSpec {
	public abstract int genParamsCount();

	public abstract Term genParamName(int index);

	/**
	 * The base specs, whose parameters name this spec's parameters by their English names.
	 */
	protected abstract Set<? extends IG5TypeSpecRef> getBaseSpecsInt();

	public G5GenType specialize(G5TypeSet... params) {
		if (params.length != genParamsCount())
			throw new IllegalArgumentException(getUniqueId() + " takes " + genParamsCount() + " parameters");
		return new G5GenType(this, Arrays.asList(params));
	}
}
