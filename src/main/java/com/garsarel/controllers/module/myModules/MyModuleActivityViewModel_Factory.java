/*
 * Supplies MyModuleActivityViewModel objects to Dagger through one shared factory that holds no
 * state.
 */
package com.garsarel.controllers.module.myModules;

import dagger.internal.Factory;

public final class MyModuleActivityViewModel_Factory implements Factory<MyModuleActivityViewModel> {
  private static final MyModuleActivityViewModel_Factory INSTANCE = new MyModuleActivityViewModel_Factory();

  @Override
  public MyModuleActivityViewModel get() {
    // A new view model is built on every call; only the factory itself is shared.
    return new MyModuleActivityViewModel();
  }

  public static Factory<MyModuleActivityViewModel> create() {
    return INSTANCE;
  }
}
