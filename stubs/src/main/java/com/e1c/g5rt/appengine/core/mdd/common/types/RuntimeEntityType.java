// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: the type of an entity at run time.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public interface RuntimeEntityType extends MetadataType {
}
