// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.serialization: a serializer of runtime metadata, gathered in a set.
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

public interface RtMetadataSerializer {
}
