// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: the metadata that a type refers to.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public interface TypeMetadata {
}
