// Stand-in for the platform module com.e1c.g5rt.types: a generic spec whose parameters are named parameters of another generic type.
package com.e1c.g5rt.types;

import java.util.Map;

public final class G5ParameterizedType implements IG5TypeSpecRef {
	private final G5GenTypeSpec spec;
	private final String[] paramNames;

	private G5ParameterizedType(G5GenTypeSpec spec, String[] paramNames) {
		this.spec = spec;
		this.paramNames = paramNames;
	}

	public static G5ParameterizedType parameterized(G5GenTypeSpec spec, String... paramNames) {
		return new G5ParameterizedType(spec, paramNames);
	}

	@Override
	public IG5Type resolve(Map<String, G5TypeSet> bindings) {
		G5TypeSet[] params = new G5TypeSet[paramNames.length];
		for (int i = 0; i < params.length; i++) {
			params[i] = bindings.get(paramNames[i]);
			if (params[i] == null)
				throw new IllegalArgumentException("Unbound type parameter: " + paramNames[i]);
		}
		return spec.specialize(params);
	}
}
