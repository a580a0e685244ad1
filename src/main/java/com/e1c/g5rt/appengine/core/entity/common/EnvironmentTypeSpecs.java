/*
 * Exposes one shared abstract type spec, EnvironmentType in the Std entities namespace; the class
 * has no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of environment types.
 */
public final class EnvironmentTypeSpecs {
	private EnvironmentTypeSpecs() {
	}

	public static final G5TypeSpec ENVIRONMENT_TYPE = new AbstractStdEntityType("EnvironmentType", "ТипОкружения");
}
