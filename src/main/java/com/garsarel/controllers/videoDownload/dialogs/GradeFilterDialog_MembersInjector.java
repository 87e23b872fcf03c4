/*
 * Supplies the ViewModelFactory field of a GradeFilterDialog. injectMembers takes one value from
 * the stored provider on each call and passes it to injectFactory. injectFactory writes the field
 * directly, so that field must stay visible to this package.
 */
package com.garsarel.controllers.videoDownload.dialogs;

import com.garsarel.controllers.base.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeFilterDialog_MembersInjector implements MembersInjector<GradeFilterDialog> {
  private final Provider<ViewModelFactory> factoryProvider;

  public GradeFilterDialog_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GradeFilterDialog> create(Provider<ViewModelFactory> factoryProvider) {
    return new GradeFilterDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GradeFilterDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GradeFilterDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
