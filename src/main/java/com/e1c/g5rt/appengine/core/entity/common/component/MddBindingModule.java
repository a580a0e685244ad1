/*
 * Dagger module that contributes EnvironmentTypeSpecProvider to the multibound set of
 * TypeSpecProvider.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ExtensionScope;
import com.e1c.g5rt.appengine.core.entity.common.internal.EnvironmentTypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeSpecProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Binds {@link EnvironmentTypeSpecProvider} into the set of type spec
 * providers.
 */
@Module
public abstract class MddBindingModule {

	/**
	 * IntoSet adds this provider alongside any others in the set, and the binding lives in
	 * extension scope.
	 */
	@ExtensionScope
	@Binds
	@IntoSet
	abstract TypeSpecProvider bindMddSpi(EnvironmentTypeSpecProvider provider);

}
