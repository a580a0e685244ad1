/*
 * Dagger factory for EnvironmentTypeSpecProvider. create returns one shared factory held lazily in
 * InstanceHolder. get and the static provide each construct a new provider on every call, because
 * the provider needs no dependencies.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EnvironmentTypeSpecProviderFactory implements Factory<EnvironmentTypeSpecProvider> {
    @Override
    public EnvironmentTypeSpecProvider get() {
        return provide();
    }

    public static EnvironmentTypeSpecProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EnvironmentTypeSpecProvider provide() {
        return new EnvironmentTypeSpecProvider();
    }

    /**
     * The holder idiom defers creating the shared factory until create is first called.
     */
    private static final class InstanceHolder {
        private static final EnvironmentTypeSpecProviderFactory INSTANCE = new EnvironmentTypeSpecProviderFactory();
    }
}
