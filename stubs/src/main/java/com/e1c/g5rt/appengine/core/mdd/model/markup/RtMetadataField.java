// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: marks a field of a runtime metadata type.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

public @interface RtMetadataField {
}
