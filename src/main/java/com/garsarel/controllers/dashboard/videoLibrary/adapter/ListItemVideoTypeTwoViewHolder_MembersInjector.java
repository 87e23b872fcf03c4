/*
 * Assigns the VideoVH fields imageLoader and spHelper on a ListItemVideoTypeTwoViewHolder that
 * already exists, with one value from each provider per injectMembers call. Both writes go through
 * VideoVH_MembersInjector, matching what ListItemVideoTypeTwoViewHolder_Factory.get does after
 * construction. The binding and callback stay with the constructor.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.util.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListItemVideoTypeTwoViewHolder_MembersInjector implements MembersInjector<ListItemVideoTypeTwoViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ListItemVideoTypeTwoViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<SPHelper> spHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ListItemVideoTypeTwoViewHolder> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new ListItemVideoTypeTwoViewHolder_MembersInjector(imageLoaderProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(ListItemVideoTypeTwoViewHolder instance) {
    VideoVH_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoVH_MembersInjector.injectSpHelper(instance, spHelperProvider.get());
  }
}
