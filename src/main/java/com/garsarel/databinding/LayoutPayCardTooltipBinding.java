/*
 * Binds the layout_pay_card_tooltip layout, whose root is itself the one CustomFontTextView, so no
 * child lookup is needed. inflate passes the inflated root to bind, which null-checks and casts
 * it. getRoot and tvToolTip then refer to the same view.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutPayCardTooltipBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView tvToolTip;

  private LayoutPayCardTooltipBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView tvToolTip) {
    this.rootView = rootView;
    this.tvToolTip = tvToolTip;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayCardTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayCardTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens after inflation, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_card_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayCardTooltipBinding bind(@NonNull View rootView) {
    // With no findViewById call there is no id to report, so a null root is rejected here with the
    // parameter name; a cast of null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type; the same object fills both
    // rootView and tvToolTip.
    CustomFontTextView tvToolTip = (CustomFontTextView) rootView;

    return new LayoutPayCardTooltipBinding((CustomFontTextView) rootView, tvToolTip);
  }
}
