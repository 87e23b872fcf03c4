/*
 * Binds the grade-selection screen: a CustomBackgroundView root with a continue button, a toolbar,
 * a CustomDropDown, a progress bar, a RecyclerView list, a cancel label and a plain View. inflate
 * builds the layout and hands it to bind. bind finds each of the seven children by ID. It either
 * returns a binding whose fields are all non-null, or throws and names the first absent ID.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomDropDown;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentChooseGradeBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  /**
   * This is set to the root itself by bind, so it and getRoot return one and the same view.
   */
  @NonNull
  public final CustomBackgroundView cbvChoosePackage;

  @NonNull
  public final CustomToolbar ctbChoosePackage;

  @NonNull
  public final CustomDropDown elvTerms;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final CustomFontTextView tvCancel;

  /**
   * This is typed as a plain View, so any view class under v_list_back is accepted. Callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View vListBack;

  private FragmentChooseGradeBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnContinue, @NonNull CustomBackgroundView cbvChoosePackage,
      @NonNull CustomToolbar ctbChoosePackage, @NonNull CustomDropDown elvTerms,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull RecyclerView rvPackageList,
      @NonNull CustomFontTextView tvCancel, @NonNull View vListBack) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbvChoosePackage = cbvChoosePackage;
    this.ctbChoosePackage = ctbChoosePackage;
    this.elvTerms = elvTerms;
    this.gpbProgressBar = gpbProgressBar;
    this.rvPackageList = rvPackageList;
    this.tvCancel = tvCancel;
    this.vListBack = vListBack;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only shapes layout parameters. The addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseGradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching, so when a break happens the reported name is the
    // view that was missing, not the last one found.
    missingId: {
      id = R.id.btn_continue;
      CustomFontButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // Because this is the root itself, it has no lookup or null check. A root of another class
      // throws ClassCastException here.
      CustomBackgroundView cbvChoosePackage = (CustomBackgroundView) rootView;

      id = R.id.ctb_choose_package;
      CustomToolbar ctbChoosePackage = rootView.findViewById(id);
      if (ctbChoosePackage == null) {
        break missingId;
      }

      id = R.id.elv_terms;
      CustomDropDown elvTerms = rootView.findViewById(id);
      if (elvTerms == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_package_list;
      RecyclerView rvPackageList = rootView.findViewById(id);
      if (rvPackageList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_list_back;
      // The declared type is View, so this assignment cannot fail on class. Only a missing view
      // ends the bind here.
      View vListBack = rootView.findViewById(id);
      if (vListBack == null) {
        break missingId;
      }

      return new FragmentChooseGradeBinding((CustomBackgroundView) rootView, btnContinue,
          cbvChoosePackage, ctbChoosePackage, elvTerms, gpbProgressBar, rvPackageList, tvCancel,
          vListBack);
    }
    // This runs only after a break. The numeric ID is turned into its package:type/name resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
