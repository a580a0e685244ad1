// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: marks a runtime metadata type by its short name.
package com.e1c.g5rt.appengine.core.mdd.model.markup;

public @interface RtMetadataType {
	String shortName();
}
