/*
 * Binds a CardView-rooted layout to one ImageView and two CustomFontTextView children. inflate
 * creates the tree and bind checks that all three children exist before building the binding,
 * throwing NullPointerException for the first one missing. The binding keeps only these references
 * and getRoot returns the card.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutEmptyLiveLessonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView tvDetails;

  @NonNull
  public final CustomFontTextView tvHeader;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayoutEmptyLiveLessonBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CustomFontTextView tvDetails, @NonNull CustomFontTextView tvHeader) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDetails = tvDetails;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the returned view is the layout's root and not parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_empty_live_lesson, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveLessonBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_details;
      CustomFontTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_header;
      CustomFontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CardView; any other type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new LayoutEmptyLiveLessonBinding((CardView) rootView, imageView, tvDetails, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
