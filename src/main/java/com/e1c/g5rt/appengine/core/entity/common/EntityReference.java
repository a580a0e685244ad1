/*
 * Base for entity references held as structures with a layout. It narrows the inherited runtime
 * type to ReferenceType and reaches the entity type through it.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.datalayer.types.G5Reference;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

public abstract class EntityReference extends G5Reference {
	protected EntityReference(@NotNull IStructureLayoutEx layout) {
		super(layout);
	}

	protected EntityReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] values) {
		super(layout, values);
	}

	@Nonnull
	public ReferenceType getEntityType() {
		// The cast assumes the reference was built with a ReferenceType; any other type throws
		// ClassCastException.
		return (ReferenceType) super.getG5Type();
	}

	public EntityType getMetaType() {
		// Chains two getEntityType calls from the reference type to reach the EntityType.
		return getEntityType().getEntityType().getEntityType();
	}

	@Nonnull
	@Override
	public IReferenceType getG5Type() {
		return getEntityType();
	}

}
