/*
 * Entity reference that also acts as an Identifiable, leaving the type and id string to
 * subclasses; it adds only the two layout constructors.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

public abstract class TypedEntityReference extends EntityReference implements Identifiable {

	protected TypedEntityReference(@NotNull IStructureLayoutEx layout) {
		super(layout);
	}

	protected TypedEntityReference(@NotNull IStructureLayoutEx layout, @NotNull Object[] values) {
		super(layout, values);
	}
}
