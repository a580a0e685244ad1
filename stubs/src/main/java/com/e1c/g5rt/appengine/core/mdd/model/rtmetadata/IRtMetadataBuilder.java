// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: a builder of runtime metadata.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface IRtMetadataBuilder extends RtMetadataBuilder {
}
