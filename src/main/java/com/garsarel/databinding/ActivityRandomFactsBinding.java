/*
 * Binds the random-facts layout, whose root is a CustomBackgroundView, to typed fields. inflate
 * builds the tree, and bind takes the root by cast and then looks up its three children by id. If
 * a child is absent, bind throws a NullPointerException naming the first one missing. The root
 * appears twice: as the private rootView behind getRoot and as the public cbvVideoPlayback field.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ActivityRandomFactsBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CustomBackgroundView cbvVideoPlayback;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivRandomFacts;

  @NonNull
  public final CustomFontTextView tvDoYouKnow;

  private ActivityRandomFactsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvVideoPlayback, @NonNull ImageView ivCross,
      @NonNull ImageView ivRandomFacts, @NonNull CustomFontTextView tvDoYouKnow) {
    this.rootView = rootView;
    this.cbvVideoPlayback = cbvVideoPlayback;
    this.ivCross = ivCross;
    this.ivRandomFacts = ivRandomFacts;
    this.tvDoYouKnow = tvDoYouKnow;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_random_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomFactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // No id is assigned before this cast because the root is not looked up, since
      // findChildViewById searches only below the root. A root of another type throws
      // ClassCastException here, before any lookup.
      CustomBackgroundView cbvVideoPlayback = (CustomBackgroundView) rootView;

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_random_facts;
      ImageView ivRandomFacts = ViewBindings.findChildViewById(rootView, id);
      if (ivRandomFacts == null) {
        break missingId;
      }

      id = R.id.tv_do_you_know;
      CustomFontTextView tvDoYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouKnow == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cbvVideoPlayback.
      return new ActivityRandomFactsBinding((CustomBackgroundView) rootView, cbvVideoPlayback,
          ivCross, ivRandomFacts, tvDoYouKnow);
    }
    // id always holds a real lookup here, since every break comes after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
