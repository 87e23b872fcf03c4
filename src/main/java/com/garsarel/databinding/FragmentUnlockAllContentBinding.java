/*
 * Builds a typed holder for the fragment_unlock_all_content layout, whose root must be a
 * CustomBackgroundView. The inflate overloads produce the hierarchy and pass its root to bind,
 * which finds eleven children by id, takes one more field straight from the root, and passes them
 * all to the private constructor. Both rootView and cbvUnlockAllContent end up referring to the
 * root object. A missing child stops binding with a NullPointerException that names its id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentUnlockAllContentBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  /**
   * Holds the root view itself, not a child; bind assigns it by casting the root.
   */
  @NonNull
  public final CustomBackgroundView cbvUnlockAllContent;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout cpsCountry;

  @NonNull
  public final ConstraintLayout cpsGrade;

  @NonNull
  public final CustomToolbar ctbUnlockAllContent;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final AppCompatImageView icUnlockIcon;

  /**
   * Typed as the platform ScrollView, so the element with this id must be a ScrollView or a
   * subclass of it; a NestedScrollView would fail the typed assignment in bind, since it does not
   * extend ScrollView.
   */
  @NonNull
  public final ScrollView nsvUnlockAllContent;

  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final CustomFontTextView tvCountryName;

  @NonNull
  public final CustomFontTextView tvGradeName;

  /**
   * Only bind calls this, after all eleven lookups returned views, so rootView and
   * cbvUnlockAllContent get the same non-null root.
   */
  private FragmentUnlockAllContentBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnContinue, @NonNull CustomBackgroundView cbvUnlockAllContent,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout cpsCountry,
      @NonNull ConstraintLayout cpsGrade, @NonNull CustomToolbar ctbUnlockAllContent,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull AppCompatImageView icUnlockIcon,
      @NonNull ScrollView nsvUnlockAllContent, @NonNull RecyclerView rvInstructions,
      @NonNull CustomFontTextView tvCountryName, @NonNull CustomFontTextView tvGradeName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbvUnlockAllContent = cbvUnlockAllContent;
    this.clContainer = clContainer;
    this.cpsCountry = cpsCountry;
    this.cpsGrade = cpsGrade;
    this.ctbUnlockAllContent = ctbUnlockAllContent;
    this.gpbProgressBar = gpbProgressBar;
    this.icUnlockIcon = icUnlockIcon;
    this.nsvUnlockAllContent = nsvUnlockAllContent;
    this.rvInstructions = rvInstructions;
    this.tvCountryName = tvCountryName;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root stays unattached and has no layout params from a container.
   */
  @NonNull
  public static FragmentUnlockAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result, which bind needs; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_unlock_all_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockAllContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order fixes which id is reported when several views are absent.
    missingId: {
      id = R.id.btnContinue;
      CustomFontButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // This cast runs after the btnContinue lookup: a layout missing btnContinue reports that id
      // first, while one that has it but a root of another type throws ClassCastException here,
      // before any later lookup.
      CustomBackgroundView cbvUnlockAllContent = (CustomBackgroundView) rootView;

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cps_country;
      ConstraintLayout cpsCountry = rootView.findViewById(id);
      if (cpsCountry == null) {
        break missingId;
      }

      id = R.id.cps_grade;
      ConstraintLayout cpsGrade = rootView.findViewById(id);
      if (cpsGrade == null) {
        break missingId;
      }

      id = R.id.ctbUnlockAllContent;
      CustomToolbar ctbUnlockAllContent = rootView.findViewById(id);
      if (ctbUnlockAllContent == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.ic_unlock_icon;
      AppCompatImageView icUnlockIcon = rootView.findViewById(id);
      if (icUnlockIcon == null) {
        break missingId;
      }

      id = R.id.nsvUnlockAllContent;
      ScrollView nsvUnlockAllContent = rootView.findViewById(id);
      if (nsvUnlockAllContent == null) {
        break missingId;
      }

      id = R.id.rv_instructions;
      RecyclerView rvInstructions = rootView.findViewById(id);
      if (rvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      CustomFontTextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast above has passed.
      return new FragmentUnlockAllContentBinding((CustomBackgroundView) rootView, btnContinue,
          cbvUnlockAllContent, clContainer, cpsCountry, cpsGrade, ctbUnlockAllContent,
          gpbProgressBar, icUnlockIcon, nsvUnlockAllContent, rvInstructions, tvCountryName,
          tvGradeName);
    }
    // Only reached by a break, so id is the id of the view that was not found, turned into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder is returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
