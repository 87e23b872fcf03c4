/*
 * Binds the view_send_otp layout. Its FrameLayout root also serves as the flSendOtp field,
 * alongside an image and a custom-font text view inside it. inflate builds the tree and defers to
 * bind, which casts the root, looks up the two children and throws naming the first one that is
 * absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewSendOtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSendOtp;

  @NonNull
  public final ImageView ivOtp;

  @NonNull
  public final CustomFontTextView tvOtp;

  private ViewSendOtpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSendOtp,
      @NonNull ImageView ivOtp, @NonNull CustomFontTextView tvOtp) {
    this.rootView = rootView;
    this.flSendOtp = flSendOtp;
    this.ivOtp = ivOtp;
    this.tvOtp = tvOtp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root. With attachToParent
    // true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.view_send_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    FrameLayout flSendOtp = (FrameLayout) rootView;

    int id;
    missingId: {
      // If iv_otp is missing, the break leaves id on iv_otp and tv_otp is not checked, so the
      // message names iv_otp.
      id = R.id.iv_otp;
      ImageView ivOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivOtp == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      CustomFontTextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      // flSendOtp and rootView are the same object, taken from the root by cast rather than found
      // by id, so getRoot() and flSendOtp refer to one view.
      return new ViewSendOtpBinding((FrameLayout) rootView, flSendOtp, ivOtp, tvOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
