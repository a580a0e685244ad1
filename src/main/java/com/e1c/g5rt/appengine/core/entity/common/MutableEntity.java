/*
 * Writable entity: it sets values by qualified name or multi-name, appends to multiple properties,
 * and reports whether the entity is modified or new.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public interface MutableEntity extends EntityObject {

	void setValue(QName property, Object value);

	default void addOrSetValue(QName property, Object value) {
		// For a multiple property, value must be an IG5Array, and the current value must be an
		// existing array that it is appended to; otherwise value replaces the property.
		if (getModel().getProperty(property).isMultiple())
			((IG5Array) getValue(property)).addAll((IG5Array) value);
		else
			setValue(property, value);
	}

	default void setValue(QNames name, Object value) {
		setValue(name.inDefault(), value);
	}

	boolean isModified();

	boolean isNew();

}
