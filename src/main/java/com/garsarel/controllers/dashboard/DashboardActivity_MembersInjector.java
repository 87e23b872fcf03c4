/*
 * Fills the injected fields of a DashboardActivity from seven providers. injectMembers asks each
 * provider for one value per call. The three fields of the base activity are set first, through
 * BaseActivity_MembersInjector. The activity's own repo, dao, spHelper and
 * downloadSettingsViewModel follow, through the static inject methods. Each of those methods
 * assigns one field directly, so the fields must be visible from this package, and any of them can
 * be called alone to set a single field.
 */
package com.garsarel.controllers.dashboard;

import androidx.lifecycle.ViewModelProvider;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel;
import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<GarsaRelDao> daoProvider;

  /**
   * A second SPHelper provider: helperProvider feeds the base activity's helper, and this one
   * feeds the activity's spHelper. Whether both give the same instance depends on what is passed
   * in.
   */
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider;

  public DashboardActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider, Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.daoProvider = daoProvider;
    this.spHelperProvider = spHelperProvider;
    this.downloadSettingsViewModelProvider = downloadSettingsViewModelProvider;
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<DashboardActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<Repo> repoProvider, Provider<GarsaRelDao> daoProvider, Provider<SPHelper> spHelperProvider, Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider) {
    return new DashboardActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, repoProvider, daoProvider, spHelperProvider, downloadSettingsViewModelProvider);
  }

  /**
   * Each value is assigned as soon as its provider returns it, so a provider that throws leaves
   * every field after it unset.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectDao(instance, daoProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    // The DownloadSettingsViewModel is taken straight from its provider, not through the view
    // model factory.
    injectDownloadSettingsViewModel(instance, downloadSettingsViewModelProvider.get());
  }

  public static void injectRepo(DashboardActivity instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectDao(DashboardActivity instance, GarsaRelDao dao) {
    instance.dao = dao;
  }

  public static void injectSpHelper(DashboardActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectDownloadSettingsViewModel(DashboardActivity instance, DownloadSettingsViewModel downloadSettingsViewModel) {
    instance.downloadSettingsViewModel = downloadSettingsViewModel;
  }
}
