// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: marks a metadata class by its key.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

public @interface OneMdClass {
	String value();
}
