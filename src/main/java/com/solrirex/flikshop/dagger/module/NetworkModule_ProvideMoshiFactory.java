/*
 * Gives Dagger a Factory for Moshi that runs NetworkModule.provideMoshi through the static
 * provideMoshi. It holds only the module, because that method needs no dependencies.
 */
package com.solrirex.flikshop.dagger.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Moshi through NetworkModule.provideMoshi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Nothing is kept between calls, so a single shared Moshi relies on the component caching this
    // result under the method's @Singleton.
    return provideMoshi(module);
  }

  // Same as calling the constructor.
  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  // Throws NullPointerException if the module method returns null, rather than passing null on.
  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
