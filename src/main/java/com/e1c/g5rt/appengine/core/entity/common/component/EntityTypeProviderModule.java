/*
 * Dagger module that binds EntityTypeProvider to ViewEntityTypeResolver.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ServiceScope;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeProvider;
import com.e1c.g5rt.appengine.core.entity.common.internal.ViewEntityTypeResolver;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the entity type provider.
 */
@Module
public abstract class EntityTypeProviderModule {

	/**
	 * Service-scoped, so each service component shares one resolver instance.
	 */
	@Binds
	@ServiceScope
	abstract EntityTypeProvider bindEntityTypeProvider(ViewEntityTypeResolver resolver);

}
