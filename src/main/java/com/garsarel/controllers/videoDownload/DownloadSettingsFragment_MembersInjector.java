/*
 * Dagger members injector for DownloadSettingsFragment, whose base class goes through
 * BaseFragmentViewBinding_MembersInjector rather than the BaseFragment injector used by the test
 * fragments. injectMembers asks each of four providers once. It sets the base class's appAnalytics
 * and sdkChecker, then the fragment's own factory and viewModel. The viewModel field takes the
 * DownloadSettingsViewModel straight from its provider, separate from the ViewModelFactory that is
 * also injected.
 */
package com.garsarel.controllers.videoDownload;

import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSettingsFragment_MembersInjector implements MembersInjector<DownloadSettingsFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * Supplies a ready DownloadSettingsViewModel; this injector never passes it through the factory.
   */
  private final Provider<DownloadSettingsViewModel> viewModelProvider;

  public DownloadSettingsFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<DownloadSettingsViewModel> viewModelProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.factoryProvider = factoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DownloadSettingsFragment> create(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<DownloadSettingsViewModel> viewModelProvider) {
    return new DownloadSettingsFragment_MembersInjector(appAnalyticsProvider, sdkCheckerProvider, factoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DownloadSettingsFragment instance) {
    // Base-class fields come first: analytics, then the SDK checker, then the two subclass fields.
    BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, sdkCheckerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFactory(DownloadSettingsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * A direct field write that replaces whatever viewModel the fragment held before.
   */
  public static void injectViewModel(DownloadSettingsFragment instance, DownloadSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
