/*
 * Holds a Provider of GarsaRelDao, captured by the constructor or by create, and reads it only
 * when injectMembers runs. It then hands the assignment to the static injectGarsaRelDao.
 */
package com.garsarel.data.drm;

import com.garsarel.data.db.GarsaRelDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns garsaRelDao on an existing DbKeyStore. That field stays unset until injectMembers or
 * injectGarsaRelDao runs.
 */
public final class DbKeyStore_MembersInjector implements MembersInjector<DbKeyStore> {
  private final Provider<GarsaRelDao> garsaRelDaoProvider;

  public DbKeyStore_MembersInjector(Provider<GarsaRelDao> garsaRelDaoProvider) {
    this.garsaRelDaoProvider = garsaRelDaoProvider;
  }

  public static MembersInjector<DbKeyStore> create(Provider<GarsaRelDao> garsaRelDaoProvider) {
    return new DbKeyStore_MembersInjector(garsaRelDaoProvider);
  }

  @Override
  public void injectMembers(DbKeyStore instance) {
    // Each injection makes a new get call, so injecting one instance twice overwrites its DAO
    // reference with the second result.
    injectGarsaRelDao(instance, garsaRelDaoProvider.get());
  }

  public static void injectGarsaRelDao(DbKeyStore instance, GarsaRelDao garsaRelDao) {
    instance.garsaRelDao = garsaRelDao;
  }
}
