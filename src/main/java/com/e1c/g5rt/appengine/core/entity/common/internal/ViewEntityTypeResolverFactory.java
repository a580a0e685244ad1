/*
 * Dagger factory for ViewEntityTypeResolver. It keeps a Provider for the metadata resolver and
 * calls it on each get, so the resolver's own binding decides whether instances are shared. The
 * static create and provide build a factory or a resolver directly.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewEntityTypeResolverFactory implements Factory<ViewEntityTypeResolver> {
  private final Provider<IRtMetadataResolver> resolverProvider;

  public ViewEntityTypeResolverFactory(Provider<IRtMetadataResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ViewEntityTypeResolver get() {
    return provide(resolverProvider.get());
  }

  public static ViewEntityTypeResolverFactory create(Provider<IRtMetadataResolver> resolverProvider) {
    return new ViewEntityTypeResolverFactory(resolverProvider);
  }

  public static ViewEntityTypeResolver provide(IRtMetadataResolver resolver) {
    return new ViewEntityTypeResolver(resolver);
  }
}
