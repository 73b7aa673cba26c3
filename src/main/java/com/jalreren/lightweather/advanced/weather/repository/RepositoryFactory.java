/*
 * Dagger factory for RemoteConfigRepository, which takes no dependencies, so get() and
 * createRepository() both build a fresh instance with the no-argument constructor. getInstance()
 * returns one shared factory, created lazily and thread-safely by the JVM when the holder class is
 * first loaded.
 */
package com.jalreren.lightweather.advanced.weather.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryFactory implements Factory<RemoteConfigRepository> {
  @Override
  public RemoteConfigRepository get() {
    return createRepository();
  }

  public static RepositoryFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

  public static RemoteConfigRepository createRepository() {
    return new RemoteConfigRepository();
  }

  private static final class SingletonHolder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}
