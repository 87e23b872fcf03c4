/*
 * Fills GarsaRelApp's two injected fields from providers. injectMembers asks each provider once
 * per call and writes the result straight into the field, spHelper first, then
 * workerManagerFactory. The static setters let a caller set either field from a value it already
 * holds. Both fields are lateinit in the application, so reading either one before injection
 * throws.
 */
package com.garsarel;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.worker.DecryptionWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of the application object, which Android creates before Dagger.
 */
public final class GarsaRelApp_MembersInjector implements MembersInjector<GarsaRelApp> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<DecryptionWorker.WorkerManagerFactory> workerManagerFactoryProvider;

  public GarsaRelApp_MembersInjector(Provider<SPHelper> spHelperProvider,
      Provider<DecryptionWorker.WorkerManagerFactory> workerManagerFactoryProvider) {
    this.spHelperProvider = spHelperProvider;
    this.workerManagerFactoryProvider = workerManagerFactoryProvider;
  }

  public static MembersInjector<GarsaRelApp> create(Provider<SPHelper> spHelperProvider,
      Provider<DecryptionWorker.WorkerManagerFactory> workerManagerFactoryProvider) {
    return new GarsaRelApp_MembersInjector(spHelperProvider, workerManagerFactoryProvider);
  }

  @Override
  public void injectMembers(GarsaRelApp instance) {
    // Each call asks the providers again; whether that gives a fresh object or a shared one is up
    // to the provider.
    injectSpHelper(instance, spHelperProvider.get());
    injectWorkerManagerFactory(instance, workerManagerFactoryProvider.get());
  }

  public static void injectSpHelper(GarsaRelApp instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectWorkerManagerFactory(GarsaRelApp instance,
      DecryptionWorker.WorkerManagerFactory workerManagerFactory) {
    instance.workerManagerFactory = workerManagerFactory;
  }
}
