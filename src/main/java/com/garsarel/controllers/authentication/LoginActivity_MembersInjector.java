/*
 * Sets the six injectable fields of a LoginActivity after Android has created it. injectMembers
 * forwards the view model factory, analytics and helper to BaseActivity_MembersInjector for the
 * base class. It then writes spHelper, imageLoader and phoneNumberUtil on the activity through the
 * static methods below. Each provider is asked once per call, and the constructor, create and
 * injectMembers all take the providers in the same order.
 */
package com.garsarel.controllers.authentication;

import androidx.lifecycle.ViewModelProvider;

import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.ImageLoader;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<SPHelper> helperProvider;

  /**
   * A second SPHelper source alongside helperProvider: that one fills the base class's field, this
   * one the activity's own; they point at one object only if both providers return it.
   */
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * PhoneNumberUtil is the libphonenumber parser and formatter; the activity receives whatever
   * instance this provider supplies rather than fetching one itself.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public LoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.helperProvider = helperProvider;
    this.spHelperProvider = spHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<SPHelper> helperProvider, Provider<SPHelper> spHelperProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, appAnalyticsProvider, helperProvider, spHelperProvider, imageLoaderProvider, phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectHelper(instance, helperProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Last of the six writes; nothing in this method depends on the order of the three activity
    // fields among themselves.
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  public static void injectSpHelper(LoginActivity instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectImageLoader(LoginActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPhoneNumberUtil(LoginActivity instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
