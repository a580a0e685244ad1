// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: marks a member of metadata that is computed from its fields.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

public @interface Resolve {
}
