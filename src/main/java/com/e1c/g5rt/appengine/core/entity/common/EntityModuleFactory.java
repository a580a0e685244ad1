/*
 * Exposes EntityModule's provider as a Factory. get and provideMetadataBuilders both call
 * EntityModule.provideMetadataBuilders, which returns a new EntityMetadataBuilders each time, and
 * they fail if that call returns null.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.MetadataBuilderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EntityModuleFactory implements Factory<MetadataBuilderProvider> {
	@Override
	public MetadataBuilderProvider get() {
		return provideMetadataBuilders();
	}

	public static EntityModuleFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static MetadataBuilderProvider provideMetadataBuilders() {
		return Preconditions.checkNotNullFromProvides(EntityModule.provideMetadataBuilders());
	}

	/**
	 * The holder class creates the shared factory lazily, when create is first called.
	 */
	private static final class InstanceHolder {
		private static final EntityModuleFactory INSTANCE = new EntityModuleFactory();
	}
}
