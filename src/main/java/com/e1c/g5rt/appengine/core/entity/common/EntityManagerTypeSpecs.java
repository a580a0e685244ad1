/*
 * Exposes one shared abstract type spec, Entity.Manager in the Std entities namespace; the class
 * has no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entity managers.
 */
public final class EntityManagerTypeSpecs {
	private EntityManagerTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY_MANAGER = new AbstractStdEntityType("Entity.Manager", "Сущность.Менеджер");
}
