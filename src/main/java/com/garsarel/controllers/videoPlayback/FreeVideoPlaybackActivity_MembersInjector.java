/*
 * Fills the injected fields of a FreeVideoPlaybackActivity. injectMembers first hands the factory,
 * analytics and helper values to BaseActivity_MembersInjector. It then writes the activity's own
 * SPHelper, encryption util, repository and engine fields through the static setters below. Every
 * provider except the engine's is resolved at injection time; the engine's is wrapped so it runs
 * later.
 */
package com.garsarel.controllers.videoPlayback;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.encryption.EncryptionUtil;
import org.chromium.net.CronetEngine;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FreeVideoPlaybackActivity_MembersInjector implements MembersInjector<FreeVideoPlaybackActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * A second SPHelper provider beside helperProvider. Each is resolved separately, so whether
   * helper and spHelper end up as one object depends on the bindings, not on this class.
   */
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<EncryptionUtil> encryptionUtilProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<CronetEngine> cronetEngineProvider;

  public FreeVideoPlaybackActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<EncryptionUtil> encryptionUtilProvider, Provider<Repo> repoProvider, Provider<CronetEngine> cronetEngineProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.encryptionUtilProvider = encryptionUtilProvider;
    this.repoProvider = repoProvider;
    this.cronetEngineProvider = cronetEngineProvider;
  }

  public static MembersInjector<FreeVideoPlaybackActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<EncryptionUtil> encryptionUtilProvider, Provider<Repo> repoProvider, Provider<CronetEngine> cronetEngineProvider) {
    return new FreeVideoPlaybackActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, encryptionUtilProvider, repoProvider, cronetEngineProvider);
  }

  @Override
  public void injectMembers(FreeVideoPlaybackActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectEncryptionUtil(instance, encryptionUtilProvider.get());
    injectRepo(instance, repoProvider.get());
    // DoubleCheck.lazy defers cronetEngineProvider until the activity first calls get() on the
    // Lazy. It then returns that same engine on every later get(), so injection itself never
    // builds the engine.
    injectCronetEngine(instance, DoubleCheck.lazy(cronetEngineProvider));
  }

  /**
   * These setters assign fields directly, so the fields must stay non-private and visible to this
   * package.
   */
  public static void injectSpHelper(FreeVideoPlaybackActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectEncryptionUtil(FreeVideoPlaybackActivity instance, EncryptionUtil encryptionUtil) {
    instance.encryptionUtil = encryptionUtil;
  }

  public static void injectRepo(FreeVideoPlaybackActivity instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * Takes the Lazy itself, not an engine, so whoever holds it decides when the engine is created.
   */
  public static void injectCronetEngine(FreeVideoPlaybackActivity instance, Lazy<CronetEngine> cronetEngine) {
    instance.cronetEngine = cronetEngine;
  }
}
