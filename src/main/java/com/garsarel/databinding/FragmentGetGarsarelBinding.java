/*
 * Binds the views of the fragment_get_garsarel layout the same way. inflate attaches the root to a
 * parent if asked and calls bind. bind looks up four children by id and throws a
 * NullPointerException naming the first missing one. One field, cbvGetGarsarel, is not found by
 * lookup but is the root view itself.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * Instances come only from bind, and every field is final and non-null once built.
 */
public final class FragmentGetGarsarelBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  @NonNull
  public final CustomBackgroundView cbvGetGarsarel;

  @NonNull
  public final CustomToolbar ctbGetGarsarel;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final RecyclerView rvNgnPlanList;

  /**
   * The constructor only stores references, relying on bind for every check. The first and third
   * arguments arrive as the same object.
   */
  private FragmentGetGarsarelBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnContinue, @NonNull CustomBackgroundView cbvGetGarsarel,
      @NonNull CustomToolbar ctbGetGarsarel, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull RecyclerView rvNgnPlanList) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbvGetGarsarel = cbvGetGarsarel;
    this.ctbGetGarsarel = ctbGetGarsarel;
    this.gpbProgressBar = gpbProgressBar;
    this.rvNgnPlanList = rvNgnPlanList;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout params are not resolved against a
   * parent.
   */
  @NonNull
  public static FragmentGetGarsarelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetGarsarelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_garsarel, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException before
    // bind runs. If bind fails after a successful attach, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetGarsarelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break jumps past the return to the error code, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_continue;
      CustomFontButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root of fragment_get_garsarel is itself the cbv_get_garsarel view, so it is taken by
      // cast, because a child lookup would not reach it. cbvGetGarsarel and rootView are therefore
      // the same object. A root of another type fails here with ClassCastException, once
      // btn_continue has been found.
      CustomBackgroundView cbvGetGarsarel = (CustomBackgroundView) rootView;

      id = R.id.ctb_get_garsarel;
      CustomToolbar ctbGetGarsarel = ViewBindings.findChildViewById(rootView, id);
      if (ctbGetGarsarel == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_ngn_plan_list;
      RecyclerView rvNgnPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvNgnPlanList == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast has already ensured that this one succeeds.
      return new FragmentGetGarsarelBinding((CustomBackgroundView) rootView, btnContinue,
          cbvGetGarsarel, ctbGetGarsarel, gpbProgressBar, rvNgnPlanList);
    }
    // For example, if only rv_ngn_plan_list is absent, the three earlier steps succeed and the
    // message names rv_ngn_plan_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
