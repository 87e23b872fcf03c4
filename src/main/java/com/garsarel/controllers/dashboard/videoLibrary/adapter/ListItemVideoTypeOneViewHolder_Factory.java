/*
 * Creates view holders for the first video list item type in two stages. The constructor receives
 * the view binding and a click callback that takes a UiLesson, and the imageLoader and spHelper
 * fields are set afterward. Those two fields belong to VideoVH, so get uses the static setters of
 * VideoVH_MembersInjector. Each get call takes a new value from all four providers.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter;

import com.garsarel.data.sp.SPHelper;
import com.garsarel.data.uiModel.UiLesson;
import com.garsarel.databinding.ListItemVideoTypeOneBinding;
import com.garsarel.util.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemVideoTypeOneViewHolder_Factory implements Factory<ListItemVideoTypeOneViewHolder> {
  private final Provider<ListItemVideoTypeOneBinding> bindingProvider;

  private final Provider<Function1<? super UiLesson, Unit>> onClickProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ListItemVideoTypeOneViewHolder_Factory(
      Provider<ListItemVideoTypeOneBinding> bindingProvider,
      Provider<Function1<? super UiLesson, Unit>> onClickProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    this.bindingProvider = bindingProvider;
    this.onClickProvider = onClickProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public ListItemVideoTypeOneViewHolder get() {
    // Construction must come first because the setters need an instance. Code in the holder's
    // constructor cannot use imageLoader or spHelper, since they are assigned only after it
    // returns.
    ListItemVideoTypeOneViewHolder instance = newInstance(bindingProvider.get(), onClickProvider.get());
    VideoVH_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoVH_MembersInjector.injectSpHelper(instance, spHelperProvider.get());
    return instance;
  }

  public static ListItemVideoTypeOneViewHolder_Factory create(
      Provider<ListItemVideoTypeOneBinding> bindingProvider,
      Provider<Function1<? super UiLesson, Unit>> onClickProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<SPHelper> spHelperProvider) {
    return new ListItemVideoTypeOneViewHolder_Factory(bindingProvider, onClickProvider, imageLoaderProvider, spHelperProvider);
  }

  public static ListItemVideoTypeOneViewHolder newInstance(ListItemVideoTypeOneBinding binding,
      Function1<? super UiLesson, Unit> onClick) {
    return new ListItemVideoTypeOneViewHolder(binding, onClick);
  }
}
