/*
 * Wraps the inflated achievement layout, a NestedScrollView root holding one required
 * RecyclerView, as typed fields. Callers either inflate the layout, which always ends in bind, or
 * call bind on a view tree they already have. bind looks the RecyclerView up once, so later code
 * reads the field instead of searching again.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class FragmentAchievementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvSubjectBadges;

  private FragmentAchievementBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvSubjectBadges) {
    this.rootView = rootView;
    this.rvSubjectBadges = rvSubjectBadges;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout parameters here. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_subject_badges;
      RecyclerView rvSubjectBadges = rootView.findViewById(id);
      if (rvSubjectBadges == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a NestedScrollView throws
      // ClassCastException even when the RecyclerView was found.
      return new FragmentAchievementBinding((NestedScrollView) rootView, rvSubjectBadges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
