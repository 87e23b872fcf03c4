/*
 * Fills a ChooseSubjectActivity with six values from six Dagger providers. injectMembers first
 * sets the viewModelFactory, appAnalytics and helper fields inherited from BaseActivity through
 * BaseActivity_MembersInjector's static setters, then the activity's own spHelper, repo and
 * fileWrapper fields through the setters below. Each provider is asked for one value per call, and
 * the setters write the fields with no checks, so a provider that returns null leaves that field
 * null.
 */
package com.garsarel.controllers.chat.choosesubject;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.FileWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSubjectActivity_MembersInjector implements MembersInjector<ChooseSubjectActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  /**
   * Both this and spHelperProvider yield SPHelper values; this one feeds the inherited helper
   * field, the other the activity's own spHelper field.
   */
  private final Provider<SPHelper> helperProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<FileWrapper> fileWrapperProvider;

  /**
   * Arguments must come in this order; swapping helperProvider and spHelperProvider would still
   * compile, since both are Provider<SPHelper>, but each value would then land in the other field.
   */
  public ChooseSubjectActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider,
      Provider<FileWrapper> fileWrapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.fileWrapperProvider = fileWrapperProvider;
  }

  public static MembersInjector<ChooseSubjectActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider,
      Provider<FileWrapper> fileWrapperProvider) {
    return new ChooseSubjectActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, repoProvider, fileWrapperProvider);
  }

  @Override
  public void injectMembers(ChooseSubjectActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectFileWrapper(instance, fileWrapperProvider.get());
  }

  public static void injectSpHelper(ChooseSubjectActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(ChooseSubjectActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectFileWrapper(ChooseSubjectActivity instance, FileWrapper fileWrapper) {
    instance.fileWrapper = fileWrapper;
  }
}
