/*
 * Sets the spHelper field of a ChatBundleAdapter from a Dagger provider; injectMembers fetches one
 * SPHelper and hands it to the static setter, which other code can also call directly to fill the
 * field on an adapter it built itself.
 */
package com.garsarel.controllers.chat.bundle;

import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBundleAdapter_MembersInjector implements MembersInjector<ChatBundleAdapter> {
  private final Provider<SPHelper> spHelperProvider;

  public ChatBundleAdapter_MembersInjector(Provider<SPHelper> spHelperProvider) {
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<ChatBundleAdapter> create(Provider<SPHelper> spHelperProvider) {
    return new ChatBundleAdapter_MembersInjector(spHelperProvider);
  }

  @Override
  public void injectMembers(ChatBundleAdapter instance) {
    injectSpHelper(instance, spHelperProvider.get());
  }

  public static void injectSpHelper(ChatBundleAdapter instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
