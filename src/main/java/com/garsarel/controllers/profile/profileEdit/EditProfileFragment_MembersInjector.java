/*
 * Injects an EditProfileFragment with six dependencies held as providers. injectMembers resolves
 * them in a fixed order: the view-model factory and analytics go to base-fragment fields through
 * BaseFragment_MembersInjector. Then imageLoader, spHelper, repo and phoneNumberUtil are assigned
 * to the fragment's own fields by the static setters below. Each of those fields must be
 * non-private, since the setters write them directly.
 */
package com.garsarel.controllers.profile.profileEdit;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public EditProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Parameters are positional and mirror the constructor; adding a dependency means changing the
   * field list, the constructor, this method and injectMembers together.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider,
        imageLoaderProvider, spHelperProvider, repoProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    com.garsarel.controllers.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.garsarel.controllers.base.BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectImageLoader(EditProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpHelper(EditProfileFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(EditProfileFragment instance, Repo repo) {
    instance.repo = repo;
  }

  /**
   * A static setter usable on its own, for instance to give the fragment a PhoneNumberUtil
   * obtained elsewhere.
   */
  public static void injectPhoneNumberUtil(EditProfileFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
