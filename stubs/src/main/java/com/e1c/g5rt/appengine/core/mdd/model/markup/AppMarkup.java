// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: names the application part that a package belongs to.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

public @interface AppMarkup {
	String name();
}
