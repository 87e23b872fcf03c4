/*
 * Supplies the viewModelFactory field of a StoragePermissionPreviewDialog after the dialog exists,
 * taking one ViewModelFactory from its provider on each injectMembers call. The constructor and
 * create only store the provider and fetch nothing. A failing provider therefore shows up when
 * injection runs, not when the injector is built.
 */
package com.garsarel.controllers.dashboard.dialogs;

import com.garsarel.controllers.base.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoragePermissionPreviewDialog_MembersInjector implements MembersInjector<StoragePermissionPreviewDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StoragePermissionPreviewDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoragePermissionPreviewDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StoragePermissionPreviewDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoragePermissionPreviewDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoragePermissionPreviewDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
