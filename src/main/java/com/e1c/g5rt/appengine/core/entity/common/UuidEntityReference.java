/*
 * Reference whose single field holds a UUID. That UUID is the single field value and, in text
 * form, the identifier string.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.collect.Iterables;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class UuidEntityReference extends SingleFieldEntityReference implements Identifiable {

	protected UuidEntityReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] values) {
		super(layout, values);
	}
	
	@Nonnull
	public UUID getUuid() {
		return (UUID)getFieldValue(Iterables.getOnlyElement(getLayout().fields()));
	}

	@Override
	public String getIdString() {
		return getUuid().toString();
	}

	@Nonnull
	@Override
	public String getSerializedId() {
		// Same uuid#uniqueId shape as the default, but it takes the unique id from the reference
		// type rather than getType and makes no length check.
		return getUuid() + "#" + getEntityType().getUniqueId();
	}

	@Nonnull
	@Override
	public Object getSingleFieldValue() {
		return getUuid();
	}

}
