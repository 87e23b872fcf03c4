/*
 * Binds a FrameLayout-rooted layout to two LinearLayout children and two CustomFontTextView
 * children. inflate creates the tree and bind runs the four lookups in a fixed order, returning a
 * binding only when all succeed. Otherwise it throws NullPointerException naming the first ID not
 * found. The binding keeps these references alongside the root that getRoot returns.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutNeedHelpDialogBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two LinearLayout fields are the first IDs bind checks, so they are the first to be
   * reported when missing.
   */
  @NonNull
  public final LinearLayout btnCallUsNow;

  @NonNull
  public final LinearLayout btnChatOnWhatsapp;

  @NonNull
  public final CustomFontTextView customFontTextView22;

  @NonNull
  public final CustomFontTextView customFontTextView23;

  private LayoutNeedHelpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnCallUsNow, @NonNull LinearLayout btnChatOnWhatsapp,
      @NonNull CustomFontTextView customFontTextView22,
      @NonNull CustomFontTextView customFontTextView23) {
    this.rootView = rootView;
    this.btnCallUsNow = btnCallUsNow;
    this.btnChatOnWhatsapp = btnChatOnWhatsapp;
    this.customFontTextView22 = customFontTextView22;
    this.customFontTextView23 = customFontTextView23;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeedHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeedHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.layout_need_help_dialog, parent, false);
    // A true flag with a null parent calls addView on null, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeedHelpDialogBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup, so the error names the first missing view.
    int id;
    // Each lookup's result is tested before the next one starts, so a later ID is never searched
    // once an earlier one fails.
    missingId: {
      id = R.id.btn_call_us_now;
      LinearLayout btnCallUsNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUsNow == null) {
        break missingId;
      }

      id = R.id.btn_chat_on_whatsapp;
      LinearLayout btnChatOnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnChatOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.customFontTextView22;
      CustomFontTextView customFontTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView22 == null) {
        break missingId;
      }

      id = R.id.customFontTextView23;
      CustomFontTextView customFontTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView23 == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException even after all
      // four lookups succeed.
      return new LayoutNeedHelpDialogBinding((FrameLayout) rootView, btnCallUsNow, btnChatOnWhatsapp,
          customFontTextView22, customFontTextView23);
    }
    // Reached only through a break, so id is always the ID of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
