package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.MetadataBuilderProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Dagger module providing implementations of {@link MetadataBuilderProvider} interface
 * for use in application.
 */
@Module
public class EntityModule {

	/**
	 * Provides instance of a builders
	 */
	@Provides
	@IntoSet
	public static MetadataBuilderProvider provideMetadataBuilders() {
		// Returns a new provider on each call; @IntoSet adds it to the set of all providers.
		return new EntityMetadataBuilders();
	}
}
