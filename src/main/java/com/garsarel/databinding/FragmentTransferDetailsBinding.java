/*
 * Binds the views of the fragment_transfer_details layout to typed fields: three buttons, a
 * toolbar, a scroll view and several text views. Either inflate method builds the tree and passes
 * its root to bind. bind looks up each child by ID and either returns a fully populated binding or
 * throws a NullPointerException naming the first ID not found. The root must be a
 * CustomBackgroundView; it is both getRoot's result and the mobileMoneyTransferDetailsBackground
 * field.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;

public final class FragmentTransferDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mobileMoneyTransferDetailsBackground.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnCancel;

  @NonNull
  public final CustomFontButton btnCopy;

  @NonNull
  public final CustomFontButton btnSendSms;

  @NonNull
  public final CustomToolbar ctbStatus;

  /**
   * Each customFontTextView field here is bound from the view whose ID has the same name, for
   * example customFontTextView1 from R.id.customFontTextView1.
   */
  @NonNull
  public final CustomFontTextView customFontTextView1;

  @NonNull
  public final CustomFontTextView customFontTextView2;

  @NonNull
  public final CustomFontTextView customFontTextView3;

  @NonNull
  public final CustomFontTextView customFontTextView4;

  @NonNull
  public final CustomFontTextView customFontTextView5;

  @NonNull
  public final CustomFontTextView customFontTextView6;

  @NonNull
  public final CustomFontTextView customFontTextView7;

  @NonNull
  public final CustomFontTextView customFontTextView9;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final CustomBackgroundView mobileMoneyTransferDetailsBackground;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final CustomFontTextView useTheReference;

  /**
   * Private; only bind calls it, after all lookups succeeded, so every field it stores is
   * non-null.
   */
  private FragmentTransferDetailsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnCancel, @NonNull CustomFontButton btnCopy,
      @NonNull CustomFontButton btnSendSms, @NonNull CustomToolbar ctbStatus,
      @NonNull CustomFontTextView customFontTextView1, @NonNull CustomFontTextView customFontTextView2,
      @NonNull CustomFontTextView customFontTextView3, @NonNull CustomFontTextView customFontTextView4,
      @NonNull CustomFontTextView customFontTextView5, @NonNull CustomFontTextView customFontTextView6,
      @NonNull CustomFontTextView customFontTextView7,
      @NonNull CustomFontTextView customFontTextView9,
      @NonNull CustomBackgroundView mobileMoneyTransferDetailsBackground,
      @NonNull NestedScrollView scrollView2, @NonNull CustomFontTextView useTheReference) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnSendSms = btnSendSms;
    this.ctbStatus = ctbStatus;
    this.customFontTextView1 = customFontTextView1;
    this.customFontTextView2 = customFontTextView2;
    this.customFontTextView3 = customFontTextView3;
    this.customFontTextView4 = customFontTextView4;
    this.customFontTextView5 = customFontTextView5;
    this.customFontTextView6 = customFontTextView6;
    this.customFontTextView7 = customFontTextView7;
    this.customFontTextView9 = customFontTextView9;
    this.mobileMoneyTransferDetailsBackground = mobileMoneyTransferDetailsBackground;
    this.scrollView2 = scrollView2;
    this.useTheReference = useTheReference;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized for a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; adding happens
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID whose view was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      CustomFontButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      CustomFontButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      CustomFontButton btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.ctb_status;
      CustomToolbar ctbStatus = rootView.findViewById(id);
      if (ctbStatus == null) {
        break missingId;
      }

      id = R.id.customFontTextView1;
      CustomFontTextView customFontTextView1 = rootView.findViewById(id);
      if (customFontTextView1 == null) {
        break missingId;
      }

      id = R.id.customFontTextView2;
      CustomFontTextView customFontTextView2 = rootView.findViewById(id);
      if (customFontTextView2 == null) {
        break missingId;
      }

      id = R.id.customFontTextView3;
      CustomFontTextView customFontTextView3 = rootView.findViewById(id);
      if (customFontTextView3 == null) {
        break missingId;
      }

      id = R.id.customFontTextView4;
      CustomFontTextView customFontTextView4 = rootView.findViewById(id);
      if (customFontTextView4 == null) {
        break missingId;
      }

      id = R.id.customFontTextView5;
      CustomFontTextView customFontTextView5 = rootView.findViewById(id);
      if (customFontTextView5 == null) {
        break missingId;
      }

      id = R.id.customFontTextView6;
      CustomFontTextView customFontTextView6 = rootView.findViewById(id);
      if (customFontTextView6 == null) {
        break missingId;
      }

      id = R.id.customFontTextView7;
      CustomFontTextView customFontTextView7 = rootView.findViewById(id);
      if (customFontTextView7 == null) {
        break missingId;
      }

      id = R.id.customFontTextView9;
      CustomFontTextView customFontTextView9 = rootView.findViewById(id);
      if (customFontTextView9 == null) {
        break missingId;
      }

      // The root is cast here, after twelve lookups, so a missing view among those is reported as
      // the NullPointerException before any ClassCastException from a root of another type.
      CustomBackgroundView mobileMoneyTransferDetailsBackground =
          (CustomBackgroundView) rootView;

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.use_the_reference;
      CustomFontTextView useTheReference = rootView.findViewById(id);
      if (useTheReference == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentTransferDetailsBinding((CustomBackgroundView) rootView, btnCancel,
          btnCopy, btnSendSms, ctbStatus, customFontTextView1, customFontTextView2,
          customFontTextView3, customFontTextView4, customFontTextView5, customFontTextView6,
          customFontTextView7, customFontTextView9, mobileMoneyTransferDetailsBackground,
          scrollView2, useTheReference);
    }
    // For example, if btn_copy is missing while btn_cancel is present, id is R.id.btn_copy at the
    // break. The message is then "Missing required view with ID: " followed by the resource name,
    // which ends in id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
