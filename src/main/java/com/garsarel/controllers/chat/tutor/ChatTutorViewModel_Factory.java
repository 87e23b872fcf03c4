package com.garsarel.controllers.chat.tutor;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTutorViewModel_Factory implements Factory<ChatTutorViewModel> {
  private final Provider<Repo> repoProvider;

  private final Provider<SPHelper> spHelperProvider;

  public ChatTutorViewModel_Factory(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    this.repoProvider = repoProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public ChatTutorViewModel get() {
    return newInstance(repoProvider.get(), spHelperProvider.get());
  }

  public static ChatTutorViewModel_Factory create(Provider<Repo> repoProvider, Provider<SPHelper> spHelperProvider) {
    return new ChatTutorViewModel_Factory(repoProvider, spHelperProvider);
  }

  public static ChatTutorViewModel newInstance(Repo repo, SPHelper spHelper) {
    return new ChatTutorViewModel(repo, spHelper);
  }
}
