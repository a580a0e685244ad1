/*
 * Exposes one shared abstract type spec, Entity.Collection in the Std entities namespace; the
 * class has no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entity collections.
 */
public final class EntityCollectionTypeSpecs {
	private EntityCollectionTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY_COLLECTION = new AbstractStdEntityType("Entity.Collection", "Сущность.Коллекция");
}
