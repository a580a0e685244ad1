/*
 * Dagger module that includes EntityModule and contributes the entity runtime metadata serializer.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.entity.common.EntityModule;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityRtMetadataSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataSerializer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Wiring for entity runtime metadata serialization.
 */
@Module(includes = EntityModule.class)
public abstract class RtMetadataSerializationModule {

	/**
	 * IntoSet adds this serializer to the set of RtMetadataSerializer implementations, which
	 * consumers of the set receive together.
	 */
	@Binds
	@IntoSet
	abstract RtMetadataSerializer bindRtMetadataSerializer(EntityRtMetadataSerializer serializer);

}
