/*
 * Binds the fragment_choose_option layout, whose root is a CustomBackgroundView, to typed final
 * fields for its toolbar, progress bar, group, banks image, payment list and two text views. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves seven children one
 * after another, stops at the first one not found, and turns its id into the exception message.
 * The same root object is stored twice, as rootView and as cbvOnlinePayment.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentChooseOptionBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  /**
   * Same object as rootView: bind fills it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final CustomBackgroundView cbvOnlinePayment;

  @NonNull
  public final CustomToolbar ctbOnlinePayment;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final Group groupRecurrentViews;

  @NonNull
  public final ImageView imgAvailableBanks;

  @NonNull
  public final RecyclerView rvMakePayment;

  @NonNull
  public final CustomFontTextView tvAvailableBanks;

  @NonNull
  public final CustomFontTextView tvNote;

  private FragmentChooseOptionBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvOnlinePayment, @NonNull CustomToolbar ctbOnlinePayment,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull Group groupRecurrentViews,
      @NonNull ImageView imgAvailableBanks, @NonNull RecyclerView rvMakePayment,
      @NonNull CustomFontTextView tvAvailableBanks, @NonNull CustomFontTextView tvNote) {
    this.rootView = rootView;
    this.cbvOnlinePayment = cbvOnlinePayment;
    this.ctbOnlinePayment = ctbOnlinePayment;
    this.gpbProgressBar = gpbProgressBar;
    this.groupRecurrentViews = groupRecurrentViews;
    this.imgAvailableBanks = imgAvailableBanks;
    this.rvMakePayment = rvMakePayment;
    this.tvAvailableBanks = tvAvailableBanks;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent build the root's layout params; the
    // attach happens below. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup. ViewBindings.findChildViewById searches only below the view it
      // is given, so the root cannot be found that way and is taken by cast instead. A root of
      // another type throws ClassCastException before any child is checked.
      CustomBackgroundView cbvOnlinePayment = (CustomBackgroundView) rootView;

      // Lookups run in the order below. For example, if the toolbar is present but
      // gpb_progress_bar is missing, id holds R.id.gpb_progress_bar at the break and the exception
      // names that id, even if later views are also missing.
      id = R.id.ctb_online_payment;
      CustomToolbar ctbOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (ctbOnlinePayment == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.group_recurrent_views;
      Group groupRecurrentViews = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurrentViews == null) {
        break missingId;
      }

      id = R.id.img_available_banks;
      ImageView imgAvailableBanks = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailableBanks == null) {
        break missingId;
      }

      id = R.id.rv_make_payment;
      RecyclerView rvMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (rvMakePayment == null) {
        break missingId;
      }

      id = R.id.tv_available_banks;
      CustomFontTextView tvAvailableBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBanks == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new FragmentChooseOptionBinding((CustomBackgroundView) rootView, cbvOnlinePayment,
          ctbOnlinePayment, gpbProgressBar, groupRecurrentViews, imgAvailableBanks, rvMakePayment,
          tvAvailableBanks, tvNote);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
