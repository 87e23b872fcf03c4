/*
 * Wraps the spinner_view_country layout, whose ConstraintLayout root contains one EmojiTextView,
 * in a binding with a typed field for it. inflate builds the tree and calls bind, which checks for
 * that view and otherwise throws with its resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;

public final class SpinnerViewCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView evCountryFlagMain;

  private SpinnerViewCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView evCountryFlagMain) {
    this.rootView = rootView;
    this.evCountryFlagMain = evCountryFlagMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and the view is added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_view_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewCountryBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.evCountryFlagMain;
      EmojiTextView evCountryFlagMain = rootView.findViewById(id);
      if (evCountryFlagMain == null) {
        break missingId;
      }

      // Only one lookup guards this return. bind therefore fails in just two ways: a root without
      // evCountryFlagMain, or a root that is not a ConstraintLayout.
      return new SpinnerViewCountryBinding((ConstraintLayout) rootView, evCountryFlagMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
