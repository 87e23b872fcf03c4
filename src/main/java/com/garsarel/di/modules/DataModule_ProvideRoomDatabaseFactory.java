/*
 * Supplies the GarsaRelDB by passing a Context to DataModule.provideRoomDatabase.
 */
package com.garsarel.di.modules;

import android.content.Context;

import com.garsarel.data.db.GarsaRelDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRoomDatabaseFactory implements Factory<GarsaRelDB> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRoomDatabaseFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reads the Context Provider and runs the module method anew. Whether the same
   * database object comes back depends on that method and on any wrapping of this factory. A null
   * result throws a NullPointerException.
   */
  @Override
  public GarsaRelDB get() {
    return Preconditions.checkNotNull(module.provideRoomDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRoomDatabaseFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }
}
