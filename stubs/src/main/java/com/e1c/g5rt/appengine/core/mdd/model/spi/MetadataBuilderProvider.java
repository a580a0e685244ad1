// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: supplies metadata builders by type name.
package com.e1c.g5rt.appengine.core.mdd.model.spi;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;

import java.util.Map;

import java8.util.function.Supplier;

public interface MetadataBuilderProvider {
	Map<String, Supplier<RtMetadataBuilder>> getBuilders();
}
