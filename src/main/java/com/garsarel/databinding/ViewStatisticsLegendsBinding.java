/*
 * Wraps the view_statistics_legends layout, which exposes only its LinearLayout root. bind looks
 * up no children: it rejects a null root, casts it, and stores it both as the root and as
 * dfgStatsLegends.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class ViewStatisticsLegendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dfgStatsLegends;

  private ViewStatisticsLegendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dfgStatsLegends) {
    this.rootView = rootView;
    this.dfgStatsLegends = dfgStatsLegends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsLegendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsLegendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statistics_legends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsLegendsBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, so any LinearLayout is accepted as the root; another view type fails
    // this cast.
    LinearLayout dfgStatsLegends = (LinearLayout) rootView;

    return new ViewStatisticsLegendsBinding((LinearLayout) rootView, dfgStatsLegends);
  }
}
