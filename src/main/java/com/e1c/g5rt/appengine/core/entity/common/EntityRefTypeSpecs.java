/*
 * Re-exports the single EntityReferenceType instance as the entity reference type spec; the class
 * has no instances.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Type spec of entity references.
 */
public final class EntityRefTypeSpecs {
	private EntityRefTypeSpecs() {
	}

	public static final G5TypeSpec ENTITY_REF = EntityReferenceType.INSTANCE;
}
