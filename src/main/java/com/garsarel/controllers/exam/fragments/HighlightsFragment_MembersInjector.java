package com.garsarel.controllers.exam.fragments;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

/** The field setters that DaggerMainComponent calls for the exam package's HighlightsFragment. */
public final class HighlightsFragment_MembersInjector {
  private HighlightsFragment_MembersInjector() {
  }

  public static void injectRepo(HighlightsFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(HighlightsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
