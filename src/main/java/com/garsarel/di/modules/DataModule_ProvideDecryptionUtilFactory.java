/*
 * Builds the EncryptionUtil that DataModule.provideDecryptionUtil makes from a GarsaRelDao. get
 * looks the DAO up from its provider first, then hands it to the module.
 */
package com.garsarel.di.modules;

import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.util.encryption.EncryptionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDecryptionUtilFactory implements Factory<EncryptionUtil> {
  private final DataModule module;

  private final Provider<GarsaRelDao> garsaRelDaoProvider;

  public DataModule_ProvideDecryptionUtilFactory(DataModule module, Provider<GarsaRelDao> garsaRelDaoProvider) {
    this.module = module;
    this.garsaRelDaoProvider = garsaRelDaoProvider;
  }

  @Override
  public EncryptionUtil get() {
    // The DAO provider is queried on every get, and a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideDecryptionUtil(garsaRelDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDecryptionUtilFactory create(DataModule module, Provider<GarsaRelDao> garsaRelDaoProvider) {
    return new DataModule_ProvideDecryptionUtilFactory(module, garsaRelDaoProvider);
  }
}
