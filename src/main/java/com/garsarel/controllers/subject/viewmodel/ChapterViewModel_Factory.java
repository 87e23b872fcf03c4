/*
 * Dagger factory for ChapterViewModel, which needs no dependencies, so create() returns one shared
 * factory while get() still constructs a new view model on every call.
 */
package com.garsarel.controllers.subject.viewmodel;

import dagger.internal.Factory;

public final class ChapterViewModel_Factory implements Factory<ChapterViewModel> {
  @Override
  public ChapterViewModel get() {
    return newInstance();
  }

  public static ChapterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChapterViewModel newInstance() {
    return new ChapterViewModel();
  }

  /**
   * The JVM initialises INSTANCE lazily and thread-safely when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ChapterViewModel_Factory INSTANCE = new ChapterViewModel_Factory();
  }
}
