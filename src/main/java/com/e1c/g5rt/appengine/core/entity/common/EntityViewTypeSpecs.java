/*
 * Exposes one shared abstract type spec, Entity.View in the Std entities namespace; the class has
 * no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entity views.
 */
public final class EntityViewTypeSpecs {
	private EntityViewTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY_VIEW = new AbstractStdEntityType("Entity.View", "Сущность.Вид");
}
