/*
 * Exposes one shared abstract type spec, Entity, in the Std entities namespace; the class has no
 * instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entities.
 */
public final class EntityTypeSpecs {
	private EntityTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY = new AbstractStdEntityType("Entity", "Сущность");
}
