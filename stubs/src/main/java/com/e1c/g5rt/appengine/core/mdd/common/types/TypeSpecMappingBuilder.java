// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: builds a type spec mapping class by class.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TypeSpecMappingBuilder implements ITypeSpecMapping {
	private final Map<Class<?>, List<G5TypeSpec>> specs = new HashMap<>();

	private TypeSpecMappingBuilder() {
	}

	public static TypeSpecMappingBuilder create() {
		return new TypeSpecMappingBuilder();
	}

	public TypeSpecMappingBuilder add(Class<?> javaClass, G5TypeSpec... typeSpecs) {
		specs.put(javaClass, List.of(typeSpecs));
		return this;
	}

	@Override
	public List<G5TypeSpec> getTypeSpecs(Class<?> javaClass) {
		return specs.getOrDefault(javaClass, List.of());
	}
}
