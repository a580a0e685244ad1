/*
 * Forms a value key from a runtime entity type and a local identifier string. The constructor
 * rejects nulls and over-long identifiers. equals and hashCode both use exactly these two fields,
 * so equal keys hash alike and work as map keys.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.RuntimeEntityType;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;

/**
 * Uniquely identifies entity object.
 *
 * <p>Entity objects have unique keys that are dependent on {@link RuntimeEntityType runtime entity type}
 * and full local identifier.
 */
public final class EntityKey implements Identifiable {

	private final RuntimeEntityType entityType;
	private final String localIdentifier;

	public EntityKey(RuntimeEntityType entityType, String localIdentifier) {
		G5Preconditions.checkArgumentNotNull(entityType, "Entity type should not be null.");
		G5Preconditions.checkArgumentNotNull(localIdentifier, "Local entity identifier should not be null.");
		// Identifiers longer than ENTITY_CODE fail with IllegalArgumentException. The null checks
		// run first, so length() is never called on null.
		Preconditions.checkArgument(localIdentifier.length() <= ENTITY_CODE);

		this.entityType = entityType;
		this.localIdentifier = localIdentifier;
	}

	@Override
	public RuntimeEntityType getType() {
		return entityType;
	}

	@Override
	public String getIdString() {
		return localIdentifier;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		EntityKey entityKey = (EntityKey) o;
		if (!entityType.equals(entityKey.entityType))
			return false;
		return localIdentifier.equals(entityKey.localIdentifier);
	}

	@Override
	public int hashCode() {
		int result = entityType.hashCode();
		// Combines the type and identifier hashes with the usual multiplier 31. This stays
		// consistent with equals because it uses the same two fields.
		result = 31 * result + localIdentifier.hashCode();
		return result;
	}
}
