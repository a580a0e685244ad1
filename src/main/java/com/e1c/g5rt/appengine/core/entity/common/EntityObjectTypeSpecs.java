/*
 * Exposes one shared abstract type spec, Entity.Object in the Std entities namespace; the class
 * has no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entity objects.
 */
public final class EntityObjectTypeSpecs {
	private EntityObjectTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY_OBJECT = new AbstractStdEntityType("Entity.Object", "Сущность.Объект");
}
