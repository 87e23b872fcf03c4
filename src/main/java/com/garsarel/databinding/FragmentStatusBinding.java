/*
 * Binds the status screen layout to typed fields: a close button, a toolbar, a progress bar, an
 * icon, and title and message text views, all inside a CustomBackgroundView root. Both inflate
 * overloads end in bind. bind checks each child id in order and constructs the binding only if
 * every one is present; otherwise it throws, naming the first missing id. The root is also exposed
 * as cbvStatus.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnClose;

  /**
   * The same object as rootView, so getRoot() and cbvStatus return one view.
   */
  @NonNull
  public final CustomBackgroundView cbvStatus;

  @NonNull
  public final CustomToolbar ctbStatus;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final AppCompatImageView icStatusIcon;

  @NonNull
  public final CustomFontTextView tvStatusMsg;

  @NonNull
  public final CustomFontTextView tvStatusTitle;

  private FragmentStatusBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnClose, @NonNull CustomBackgroundView cbvStatus,
      @NonNull CustomToolbar ctbStatus, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull AppCompatImageView icStatusIcon, @NonNull CustomFontTextView tvStatusMsg,
      @NonNull CustomFontTextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbvStatus = cbvStatus;
    this.ctbStatus = ctbStatus;
    this.gpbProgressBar = gpbProgressBar;
    this.icStatusIcon = icStatusIcon;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The optional addView
    // below does the attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_close, ctb_status, gpb_progress_bar, ic_status_icon,
    // tv_status_msg, tv_status_title. The first null result breaks out of the block with id still
    // set, so if both the icon and the title are missing, the message names ic_status_icon.
    missingId: {
      id = R.id.btn_close;
      CustomFontButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is not searched for by id. It is cast directly, so a root of another class fails
      // with a ClassCastException before any later lookup.
      CustomBackgroundView cbvStatus = (CustomBackgroundView) rootView;

      id = R.id.ctb_status;
      CustomToolbar ctbStatus = ViewBindings.findChildViewById(rootView, id);
      if (ctbStatus == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.ic_status_icon;
      AppCompatImageView icStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (icStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      CustomFontTextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      CustomFontTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. rootView is stored twice, as the private
      // root and through cbvStatus.
      return new FragmentStatusBinding((CustomBackgroundView) rootView, btnClose, cbvStatus,
          ctbStatus, gpbProgressBar, icStatusIcon, tvStatusMsg, tvStatusTitle);
    }
    // Builds the error text from the resource name of the id that failed. That id was the last one
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
