/*
 * Entity reference whose layout holds a single field, exposing that field's value directly.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.google.common.collect.Iterables;

import org.jetbrains.annotations.NotNull;

public abstract class SingleFieldEntityReference extends EntityReference {

	protected SingleFieldEntityReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] values) {
		super(layout, values);
	}

	@Nonnull
	public Object getSingleFieldValue() {
		// Iterables.getOnlyElement throws if the layout has zero or several fields, so the layout
		// must have exactly one.
		return getFieldValue(Iterables.getOnlyElement(getLayout().fields()));
	}
}
