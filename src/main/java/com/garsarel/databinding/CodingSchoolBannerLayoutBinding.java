/*
 * Inflates or wraps coding_school_banner_layout and exposes six child views by type: an image
 * button, a CustomFontButton from the app's own custom views, two image views and two text views.
 * Both inflate overloads funnel into bind. bind finds the views in the order the fields are
 * declared and either returns a binding with all six set or throws for the first one missing.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;

public final class CodingSchoolBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cancel;

  /**
   * The view at coding_school_btn must be a CustomFontButton or a subclass, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontButton codingSchoolBtn;

  /**
   * Typed as an AppCompatImageView, so the header_title entry in the layout has to be an image
   * view.
   */
  @NonNull
  public final AppCompatImageView headerTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvDesc;

  private CodingSchoolBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cancel, @NonNull CustomFontButton codingSchoolBtn,
      @NonNull AppCompatImageView headerTitle, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.codingSchoolBtn = codingSchoolBtn;
    this.headerTitle = headerTitle;
    this.image = image;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodingSchoolBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the banner is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodingSchoolBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coding_school_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodingSchoolBannerLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // id is updated before each search, so after a break it names the first absent view. For
    // example, if cancel is present but coding_school_btn is missing, the message names
    // coding_school_btn and the later views are never looked up.
    missingId: {
      id = R.id.cancel;
      AppCompatImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coding_school_btn;
      CustomFontButton codingSchoolBtn = ViewBindings.findChildViewById(rootView, id);
      if (codingSchoolBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatImageView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new CodingSchoolBannerLayoutBinding((ConstraintLayout) rootView, cancel,
          codingSchoolBtn, headerTitle, image, tvBack, tvDesc);
    }
    // Turns the numeric id into its resource name so the exception text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
