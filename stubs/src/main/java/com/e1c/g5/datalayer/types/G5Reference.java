// Stand-in for the platform module datalayer.types: a reference value: field values laid out by a structure layout, typed by it.
package com.e1c.g5.datalayer.types;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

public abstract class G5Reference {
	private final IStructureLayoutEx layout;
	private final Object[] values;

	protected G5Reference(IStructureLayoutEx layout) {
		this(layout, new Object[layout.fields().size()]);
	}

	protected G5Reference(IStructureLayoutEx layout, Object[] values) {
		this.layout = layout;
		this.values = values.clone();
	}

	public IG5Type getG5Type() {
		return layout.getType();
	}

	public IStructureLayoutEx getLayout() {
		return layout;
	}

	public Object getFieldValue(String field) {
		int index = layout.fields().indexOf(field);
		if (index < 0)
			throw new IllegalArgumentException("No field " + field + " in the layout");
		return values[index];
	}
}
