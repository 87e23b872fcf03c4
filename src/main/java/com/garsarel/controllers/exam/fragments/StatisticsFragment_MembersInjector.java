package com.garsarel.controllers.exam.fragments;

import com.garsarel.data.repositories.Repo;
import com.garsarel.data.sp.SPHelper;

/** The field setters that DaggerMainComponent calls for the exam package's StatisticsFragment. */
public final class StatisticsFragment_MembersInjector {
  private StatisticsFragment_MembersInjector() {
  }

  public static void injectRepo(StatisticsFragment instance, Repo repo) {
    instance.repo = repo;
  }

  public static void injectSpHelper(StatisticsFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
