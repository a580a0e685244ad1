// Stand-in for the platform module com.e1c.g5rt.types: a generic type spec specialized with type sets.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class G5GenType implements IG5Type {
	private final G5GenTypeSpec spec;
	private final List<G5TypeSet> params;

	G5GenType(G5GenTypeSpec spec, List<G5TypeSet> params) {
		this.spec = spec;
		this.params = List.copyOf(params);
	}

	/**
	 * The spec's unique id followed by each parameter's type ids, "|" between types and "," between
	 * parameters.
	 */
	@Override
	public String getUniqueId() {
		return spec.getUniqueId() + params.stream()
				.map(set -> set.stream().map(IG5Type::getUniqueId).collect(Collectors.joining("|")))
				.collect(Collectors.joining(","));
	}

	@Override
	public QNames getQNames() {
		return spec.getQNames();
	}

	/**
	 * The spec's base specs, specialized with the type sets bound to this type's parameters.
	 */
	@Override
	public G5TypeSet getBaseTypes() {
		Map<String, G5TypeSet> bindings = new HashMap<>();
		for (int i = 0; i < params.size(); i++)
			bindings.put(spec.genParamName(i).en(), params.get(i));
		return G5TypeSet.of(spec.getBaseSpecsInt().stream().map(ref -> ref.resolve(bindings)).toArray(IG5Type[]::new));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof G5GenType && spec.equals(((G5GenType) o).spec) && params.equals(((G5GenType) o).params);
	}

	@Override
	public int hashCode() {
		return Objects.hash(spec, params);
	}
}
