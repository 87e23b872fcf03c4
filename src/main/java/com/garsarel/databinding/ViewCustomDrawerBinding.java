/*
 * Gives typed access to the view_custom_drawer layout: nine child views plus the ConstraintLayout
 * root, which is also exposed as clRoot. The inflate overloads delegate to bind. bind resolves the
 * children by ID in a fixed order, casts the root between the first and second lookups, and throws
 * naming the first ID it cannot find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.IrregularImageView;

/**
 * Holds only final references, so a binding stays tied to one view tree for its lifetime.
 */
public final class ViewCustomDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView btnCodingSchool;

  /**
   * Same object as the private rootView, made public under this name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibProfile;

  @NonNull
  public final IrregularImageView ibProfileIrregular;

  @NonNull
  public final ImageView ivBackgroundOne;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final RecyclerView rvNavList;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvViewProfile;

  private ViewCustomDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView btnCodingSchool, @NonNull ConstraintLayout clRoot,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibProfile,
      @NonNull IrregularImageView ibProfileIrregular, @NonNull ImageView ivBackgroundOne,
      @NonNull LinearLayout llNameContainer, @NonNull RecyclerView rvNavList,
      @NonNull CustomFontTextView tvName, @NonNull CustomFontTextView tvViewProfile) {
    this.rootView = rootView;
    this.btnCodingSchool = btnCodingSchool;
    this.clRoot = clRoot;
    this.ibClose = ibClose;
    this.ibProfile = ibProfile;
    this.ibProfileIrregular = ibProfileIrregular;
    this.ivBackgroundOne = ivBackgroundOne;
    this.llNameContainer = llNameContainer;
    this.rvNavList = rvNavList;
    this.tvName = tvName;
    this.tvViewProfile = tvViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only informs layout params; attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_coding_school;
      // Lookup results are narrowed to each field's declared type at assignment, so an ID found on
      // a view of another class throws ClassCastException instead of reaching the missing-ID path.
      CustomFontTextView btnCodingSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnCodingSchool == null) {
        break missingId;
      }

      // The cast comes after the btn_coding_school lookup. If that view is absent, the result is
      // the missing-ID exception; only when it is present does a non-ConstraintLayout root throw
      // ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_profile;
      ImageButton ibProfile = ViewBindings.findChildViewById(rootView, id);
      if (ibProfile == null) {
        break missingId;
      }

      id = R.id.ib_profile_irregular;
      IrregularImageView ibProfileIrregular = ViewBindings.findChildViewById(rootView, id);
      if (ibProfileIrregular == null) {
        break missingId;
      }

      id = R.id.iv_background_one;
      ImageView ivBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundOne == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.rv_nav_list;
      // Only a reference is taken; no adapter or layout manager is set on the list here.
      RecyclerView rvNavList = ViewBindings.findChildViewById(rootView, id);
      if (rvNavList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_profile;
      CustomFontTextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // The root is passed twice in effect: as the cast rootView and through clRoot, which is the
      // same object.
      return new ViewCustomDrawerBinding((ConstraintLayout) rootView, btnCodingSchool, clRoot,
          ibClose, ibProfile, ibProfileIrregular, ivBackgroundOne, llNameContainer, rvNavList,
          tvName, tvViewProfile);
    }
    // If, say, ll_name_container is missing, the five lookups before it succeeded and id names
    // ll_name_container in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
