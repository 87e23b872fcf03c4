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
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * The root is a CustomBackgroundView and is exposed twice: getRoot() and cbvGetGarsarel return the
 * same object.
 */
public final class FragmentRenewBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  @NonNull
  public final CustomBackgroundView cbvGetGarsarel;

  @NonNull
  public final CustomToolbar ctbGetGarsarel;

  @NonNull
  public final RecyclerView dongleInstructions;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final RecyclerView renewalPlans;

  @NonNull
  public final CustomFontTextView tvCancel;

  private FragmentRenewBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnContinue, @NonNull CustomBackgroundView cbvGetGarsarel,
      @NonNull CustomToolbar ctbGetGarsarel, @NonNull RecyclerView dongleInstructions,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull RecyclerView renewalPlans,
      @NonNull CustomFontTextView tvCancel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbvGetGarsarel = cbvGetGarsarel;
    this.ctbGetGarsarel = ctbGetGarsarel;
    this.dongleInstructions = dongleInstructions;
    this.gpbProgressBar = gpbProgressBar;
    this.renewalPlans = renewalPlans;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_renew, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_continue;
      CustomFontButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // cbvGetGarsarel is the root itself, so it needs no lookup and cannot be missing. This cast
      // runs before the remaining lookups, so a root of another type throws ClassCastException
      // even when later views are also absent.
      CustomBackgroundView cbvGetGarsarel = (CustomBackgroundView) rootView;

      id = R.id.ctb_get_garsarel;
      CustomToolbar ctbGetGarsarel = rootView.findViewById(id);
      if (ctbGetGarsarel == null) {
        break missingId;
      }

      id = R.id.dongle_instructions;
      RecyclerView dongleInstructions = rootView.findViewById(id);
      if (dongleInstructions == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.renewal_plans;
      RecyclerView renewalPlans = rootView.findViewById(id);
      if (renewalPlans == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomFontTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This cast repeats the one made for cbvGetGarsarel, so it cannot fail once that one has
      // passed.
      return new FragmentRenewBinding((CustomBackgroundView) rootView, btnContinue, cbvGetGarsarel,
          ctbGetGarsarel, dongleInstructions, gpbProgressBar, renewalPlans, tvCancel);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
