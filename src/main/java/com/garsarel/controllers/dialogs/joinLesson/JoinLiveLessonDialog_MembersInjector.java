/*
 * Sets the preferences helper and then the repository on a JoinLiveLessonDialog, taking each value
 * from the Provider kept at construction.
 */
package com.garsarel.controllers.dialogs.joinLesson;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinLiveLessonDialog_MembersInjector implements MembersInjector<JoinLiveLessonDialog> {
  private final Provider<SPHelper> spHelperProvider;

  private final Provider<Repo> repoProvider;

  public JoinLiveLessonDialog_MembersInjector(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    this.spHelperProvider = spHelperProvider;
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<JoinLiveLessonDialog> create(Provider<SPHelper> spHelperProvider, Provider<Repo> repoProvider) {
    return new JoinLiveLessonDialog_MembersInjector(spHelperProvider, repoProvider);
  }

  @Override
  public void injectMembers(JoinLiveLessonDialog instance) {
    // Both providers are asked again on every injection, so the objects a dialog receives depend
    // on the bindings behind them.
    injectSpHelper(instance, spHelperProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * This is a plain field write with no null check, so the dialog's spHelper and repo fields
   * cannot be private.
   */
  public static void injectSpHelper(JoinLiveLessonDialog instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }

  public static void injectRepo(JoinLiveLessonDialog instance, Repo repo) {
    instance.repo = repo;
  }
}
