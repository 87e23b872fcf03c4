/*
 * Sets six fields on an existing QuestFragment when injectMembers runs. Analytics and the SDK
 * checker are base-class fields and go through BaseFragmentViewBinding_MembersInjector. The
 * ViewModelFactory, ResourceHelper, SPHelper and FileWrapper are fragment fields set by the four
 * static methods here. The constructor and create only store providers, so every value is fetched
 * at injection time and fetched again on each later injection.
 */
package com.garsarel.controllers.subject;

import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.FileWrapper;
import com.garsarel.util.ResourceHelper;
import com.garsarel.util.SdkChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestFragment_MembersInjector implements MembersInjector<QuestFragment> {
  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SdkChecker> sdkCheckerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * ResourceHelper provider for the field named helper; the SPHelper goes to a separate spHelper
   * field through spHelperProvider.
   */
  private final Provider<ResourceHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  /**
   * Only this fragment and SubjectFragment in this package take a FileWrapper.
   */
  private final Provider<FileWrapper> fileWrapperProvider;

  public QuestFragment_MembersInjector(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<ResourceHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileWrapperProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.sdkCheckerProvider = sdkCheckerProvider;
    this.factoryProvider = factoryProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.fileWrapperProvider = fileWrapperProvider;
  }

  /**
   * The six providers are positional and of different types, so a swapped pair fails to compile
   * rather than miswiring fields.
   */
  public static MembersInjector<QuestFragment> create(Provider<AppAnalytics> appAnalyticsProvider, Provider<SdkChecker> sdkCheckerProvider, Provider<ViewModelFactory> factoryProvider, Provider<ResourceHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<FileWrapper> fileWrapperProvider) {
    return new QuestFragment_MembersInjector(appAnalyticsProvider, sdkCheckerProvider, factoryProvider, helperProvider, spHelperProvider, fileWrapperProvider);
  }

  @Override
  public void injectMembers(QuestFragment instance) {
    // Order matters only for when providers are asked: base-class values first, then factory,
    // helper, spHelper and fileWrapper.
    BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, sdkCheckerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectFileWrapper(instance, fileWrapperProvider.get());
  }

  public static void injectFactory(QuestFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * A bare assignment; nothing checks for null or for an earlier value, so a second call
   * overwrites the field.
   */
  public static void injectHelper(QuestFragment instance, ResourceHelper helper) {
    instance.helper = helper;
  }

  public static void injectSpHelper(QuestFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectFileWrapper(QuestFragment instance, FileWrapper fileWrapper) {
    instance.fileWrapper = fileWrapper;
  }
}
