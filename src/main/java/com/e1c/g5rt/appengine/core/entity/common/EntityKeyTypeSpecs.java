/*
 * Exposes one shared abstract type spec, Entity.Key in the Std entities namespace; the class has
 * no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entity keys.
 */
public final class EntityKeyTypeSpecs {
	private EntityKeyTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY_KEY = new AbstractStdEntityType("Entity.Key", "Сущность.Ключ");
}
