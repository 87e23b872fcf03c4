/*
 * Holds typed references to the views of the fragment_scratch_card layout. Both inflate methods
 * inflate that layout and pass the root to bind, and bind alone looks up each required child by
 * id, checks that it is present and calls the private constructor. The first missing child aborts
 * binding with a NullPointerException naming its id, so a returned instance never holds a null
 * field.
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
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentScratchCardBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton activateBtn;

  @NonNull
  public final CustomFontTextView backBtn;

  @NonNull
  public final ImageView bundleBanner;

  @NonNull
  public final CardView bundleCard;

  @NonNull
  public final CustomFontTextView customFontTextView10;

  @NonNull
  public final CustomFontEditText pinEd;

  @NonNull
  public final CustomToolbar scBackBtn;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final CustomBackgroundView scBackgroundView;

  @NonNull
  public final GlobalProgressBar scratchcardProgressBar;

  private FragmentScratchCardBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton activateBtn, @NonNull CustomFontTextView backBtn,
      @NonNull ImageView bundleBanner, @NonNull CardView bundleCard,
      @NonNull CustomFontTextView customFontTextView10, @NonNull CustomFontEditText pinEd,
      @NonNull CustomToolbar scBackBtn, @NonNull CustomBackgroundView scBackgroundView,
      @NonNull GlobalProgressBar scratchcardProgressBar) {
    // Reached only from bind once every lookup has succeeded; nothing reassigns these fields
    // afterwards.
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.backBtn = backBtn;
    this.bundleBanner = bundleBanner;
    this.bundleCard = bundleCard;
    this.customFontTextView10 = customFontTextView10;
    this.pinEd = pinEd;
    this.scBackBtn = scBackBtn;
    this.scBackgroundView = scBackgroundView;
    this.scratchcardProgressBar = scratchcardProgressBar;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, so the root gets no parent-derived layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attach true it would return the parent, and
    // bind would then look in the wrong view and cast it to CustomBackgroundView.
    View root = inflater.inflate(R.layout.fragment_scratch_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break below jumps past the return to the exception after this block, leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.activate_btn;
      CustomFontButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      // Lookups follow the order written, so if several views are absent the message names the
      // earliest one, here activate_btn before backBtn.
      id = R.id.backBtn;
      CustomFontTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bundle_banner;
      ImageView bundleBanner = ViewBindings.findChildViewById(rootView, id);
      if (bundleBanner == null) {
        break missingId;
      }

      id = R.id.bundle_card;
      CardView bundleCard = ViewBindings.findChildViewById(rootView, id);
      if (bundleCard == null) {
        break missingId;
      }

      id = R.id.customFontTextView10;
      CustomFontTextView customFontTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView10 == null) {
        break missingId;
      }

      id = R.id.pinEd;
      CustomFontEditText pinEd = ViewBindings.findChildViewById(rootView, id);
      if (pinEd == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
      CustomToolbar scBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scBackBtn == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so this field needs no null check; a root
      // of another class throws ClassCastException here.
      CustomBackgroundView scBackgroundView = (CustomBackgroundView) rootView;

      id = R.id.scratchcard_progress_bar;
      GlobalProgressBar scratchcardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scratchcardProgressBar == null) {
        break missingId;
      }

      return new FragmentScratchCardBinding((CustomBackgroundView) rootView, activateBtn, backBtn,
          bundleBanner, bundleCard, customFontTextView10, pinEd, scBackBtn, scBackgroundView,
          scratchcardProgressBar);
    }
    // getResourceName gives the full name of the failed id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
