/*
 * Supplies the GarsaRelDao by asking DataModule.provideRoomDao for it on the GarsaRelDB. The
 * database is taken from its Provider on each get().
 */
package com.garsarel.di.modules;

import com.garsarel.data.db.GarsaRelDB;
import com.garsarel.data.db.GarsaRelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRoomDaoFactory implements Factory<GarsaRelDao> {
  private final DataModule module;

  private final Provider<GarsaRelDB> garsaRelDBProvider;

  public DataModule_ProvideRoomDaoFactory(DataModule module, Provider<GarsaRelDB> garsaRelDBProvider) {
    this.module = module;
    this.garsaRelDBProvider = garsaRelDBProvider;
  }

  /**
   * The database is resolved first, then passed to the module. A null DAO throws a
   * NullPointerException rather than being injected.
   */
  @Override
  public GarsaRelDao get() {
    return Preconditions.checkNotNull(module.provideRoomDao(garsaRelDBProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideRoomDaoFactory create(DataModule module, Provider<GarsaRelDB> garsaRelDBProvider) {
    return new DataModule_ProvideRoomDaoFactory(module, garsaRelDBProvider);
  }
}
