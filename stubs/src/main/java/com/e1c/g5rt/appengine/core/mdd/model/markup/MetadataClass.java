// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: marks a metadata class, with its external name and the class that holds its resolved members' logic.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

public @interface MetadataClass {
	String externalName();

	Class<?> mixin() default Object.class;
}
