/*
 * Sets the injected fields of a DownloadedLessonsFragment. create or the constructor captures
 * seven providers, and injectMembers resolves each of them once per call. Analytics and the SDK
 * checker go first, through BaseFragmentViewBinding_MembersInjector. The fragment's own five
 * fields are then written through the static inject methods below. Those setters can also be
 * called on their own to place a single value without any provider.
 */
package com.garsarel.controllers.videoDownload;

import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel;
import com.garsarel.controllers.videoDownload.viewModel.SubjectChaptersViewModel;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ResourceHelper;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadedLessonsFragment_MembersInjector implements MembersInjector<DownloadedLessonsFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<SubjectChaptersViewModel> subjectChaptersViewModelProvider;

  private final Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider;

  public DownloadedLessonsFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<ResourceHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<SubjectChaptersViewModel> subjectChaptersViewModelProvider, Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.factoryProvider = factoryProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.subjectChaptersViewModelProvider = subjectChaptersViewModelProvider;
    this.downloadSettingsViewModelProvider = downloadSettingsViewModelProvider;
  }

  public static MembersInjector<DownloadedLessonsFragment> create(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<ResourceHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<SubjectChaptersViewModel> subjectChaptersViewModelProvider, Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider) {
    return new DownloadedLessonsFragment_MembersInjector(appAnalyticsProvider, sdkCheckerProvider, factoryProvider, helperProvider, spHelperProvider, subjectChaptersViewModelProvider, downloadSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(DownloadedLessonsFragment instance) {
    BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, sdkCheckerProvider.get());
    // The base-class values go in before the fragment's own fields. Each setter only assigns, so
    // the order matters only to code that would read these fields while injection is still
    // running.
    injectFactory(instance, factoryProvider.get());
    injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    // Both view models come straight from their providers, not through factory or a
    // ViewModelProvider. How long each instance lives therefore depends on the binding behind its
    // provider.
    injectSubjectChaptersViewModel(instance, subjectChaptersViewModelProvider.get());
    injectDownloadSettingsViewModel(instance, downloadSettingsViewModelProvider.get());
  }

  /**
   * The setters assign the fields directly. factory and the other fields written below must
   * therefore stay non-private and visible to this package.
   */
  public static void injectFactory(DownloadedLessonsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectHelper(DownloadedLessonsFragment instance, ResourceHelper helper) {
    instance.helper = helper;
  }

  public static void injectSpHelper(DownloadedLessonsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  /**
   * Each call replaces what the field held, so calling it again later swaps the view model the
   * fragment uses.
   */
  public static void injectSubjectChaptersViewModel(DownloadedLessonsFragment instance, SubjectChaptersViewModel subjectChaptersViewModel) {
    instance.subjectChaptersViewModel = subjectChaptersViewModel;
  }

  public static void injectDownloadSettingsViewModel(DownloadedLessonsFragment instance, DownloadSettingsViewModel downloadSettingsViewModel) {
    instance.downloadSettingsViewModel = downloadSettingsViewModel;
  }
}
