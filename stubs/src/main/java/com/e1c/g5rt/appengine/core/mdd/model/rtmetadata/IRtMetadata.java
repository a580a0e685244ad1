// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: runtime metadata.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface IRtMetadata {
}
