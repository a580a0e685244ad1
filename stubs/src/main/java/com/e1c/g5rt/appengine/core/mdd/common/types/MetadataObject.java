// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: an object of metadata.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public interface MetadataObject extends TypeMetadata {
}
