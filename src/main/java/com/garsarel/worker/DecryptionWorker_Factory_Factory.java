/*
 * Supplies DecryptionWorker.Factory objects to Dagger. It keeps the providers for the DAO and
 * EncryptionUtil, and each get() builds a new Factory from them. create and newInstance offer the
 * same two steps as static calls.
 */
package com.garsarel.worker;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.util.encryption.EncryptionUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecryptionWorker_Factory_Factory implements Factory<DecryptionWorker.Factory> {
  private final Provider<GarsaRelDao> garsaRelDaoProvider;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  public DecryptionWorker_Factory_Factory(Provider<GarsaRelDao> garsaRelDaoProvider, Provider<EncryptionUtil> encryptionUtilProvider) {
    this.garsaRelDaoProvider = garsaRelDaoProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
  }

  @Override
  public DecryptionWorker.Factory get() {
    // The providers themselves are handed on, not their values, so the Factory resolves the DAO
    // and EncryptionUtil only when it calls get() on them.
    return newInstance(garsaRelDaoProvider, encryptionUtilProvider);
  }

  public static DecryptionWorker_Factory_Factory create(Provider<GarsaRelDao> garsaRelDaoProvider, Provider<EncryptionUtil> encryptionUtilProvider) {
    return new DecryptionWorker_Factory_Factory(garsaRelDaoProvider, encryptionUtilProvider);
  }

  public static DecryptionWorker.Factory newInstance(Provider<GarsaRelDao> garsaRelDao, Provider<EncryptionUtil> encryptionUtil) {
    return new DecryptionWorker.Factory(garsaRelDao, encryptionUtil);
  }
}
