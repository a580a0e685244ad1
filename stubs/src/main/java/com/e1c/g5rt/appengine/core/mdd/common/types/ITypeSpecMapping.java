// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: maps Java classes to type specs.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;

public interface ITypeSpecMapping {
	/**
	 * The specs mapped to the class, in order; empty when it has none.
	 */
	List<G5TypeSpec> getTypeSpecs(Class<?> javaClass);
}
