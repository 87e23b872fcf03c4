/*
 * Gives typed access to the views of the fragment_call_us_status layout, whose root is a
 * CustomBackgroundView. Both inflate overloads create the tree and end in bind, which looks up
 * each required child by ID in a fixed order and then calls the private constructor. The first ID
 * that cannot be found stops binding with a NullPointerException that names it. The root is stored
 * both as the root view and as cbvCallUsStatus, so those two references are the same object.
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

public final class FragmentCallUsStatusBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnClose;

  /**
   * Same instance as rootView: bind fills it by casting the root rather than searching the
   * children.
   */
  @NonNull
  public final CustomBackgroundView cbvCallUsStatus;

  @NonNull
  public final CustomToolbar ctbCallUsStatus;

  @NonNull
  public final AppCompatImageView icCallUsStatusIcon;

  @NonNull
  public final CustomFontTextView tvCallUsStatusMsg;

  @NonNull
  public final CustomFontTextView tvCallUsStatusTitle;

  @NonNull
  public final CustomFontTextView tvNumber;

  @NonNull
  public final CustomFontTextView tvRequestAVisit;

  private FragmentCallUsStatusBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnClose, @NonNull CustomBackgroundView cbvCallUsStatus,
      @NonNull CustomToolbar ctbCallUsStatus, @NonNull AppCompatImageView icCallUsStatusIcon,
      @NonNull CustomFontTextView tvCallUsStatusMsg,
      @NonNull CustomFontTextView tvCallUsStatusTitle, @NonNull CustomFontTextView tvNumber,
      @NonNull CustomFontTextView tvRequestAVisit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbvCallUsStatus = cbvCallUsStatus;
    this.ctbCallUsStatus = ctbCallUsStatus;
    this.icCallUsStatusIcon = icCallUsStatusIcon;
    this.tvCallUsStatusMsg = tvCallUsStatusMsg;
    this.tvCallUsStatusTitle = tvCallUsStatusTitle;
    this.tvNumber = tvNumber;
    this.tvRequestAVisit = tvRequestAVisit;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's own root view. If attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_call_us_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in the order btn_close, ctb_call_us_status, ic_call_us_status_icon, and then the
    // text views, so when several views are absent the error names the earliest. For example, with
    // tv_number and tv_request_a_visit both missing, the break at tv_number reports that one.
    missingId: {
      id = R.id.btn_close;
      CustomFontButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Not a lookup: the root itself is this view, so it is cast directly and id is left
      // unchanged. A root of another type fails here with a ClassCastException.
      CustomBackgroundView cbvCallUsStatus = (CustomBackgroundView) rootView;

      id = R.id.ctb_call_us_status;
      CustomToolbar ctbCallUsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ctbCallUsStatus == null) {
        break missingId;
      }

      id = R.id.ic_call_us_status_icon;
      AppCompatImageView icCallUsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (icCallUsStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_call_us_status_msg;
      CustomFontTextView tvCallUsStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUsStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_call_us_status_title;
      CustomFontTextView tvCallUsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      CustomFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_request_a_visit;
      CustomFontTextView tvRequestAVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAVisit == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The arguments follow the constructor's
      // parameter order, and because several share a type, a swapped pair would compile and bind
      // the wrong views.
      return new FragmentCallUsStatusBinding((CustomBackgroundView) rootView, btnClose,
          cbvCallUsStatus, ctbCallUsStatus, icCallUsStatusIcon, tvCallUsStatusMsg,
          tvCallUsStatusTitle, tvNumber, tvRequestAVisit);
    }
    // The name comes from the ID still held in id, in the form package:id/entry, for example
    // package:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
