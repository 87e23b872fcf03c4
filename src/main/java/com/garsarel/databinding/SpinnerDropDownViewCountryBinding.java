/*
 * Inflates or wraps the spinner_drop_down_view_country layout, a LinearLayout root holding an
 * EmojiTextView, a CustomFontTextView and a plain divider View. Both inflate overloads send the
 * root to bind. bind checks for the three children in order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it returns a holder with all references set.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class SpinnerDropDownViewCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView evCountryFlag;

  @NonNull
  public final CustomFontTextView tvCountryName;

  /**
   * Held as a plain View, so bind accepts any view class at this ID.
   */
  @NonNull
  public final View viewTopSectionDiv;

  private SpinnerDropDownViewCountryBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView evCountryFlag, @NonNull CustomFontTextView tvCountryName,
      @NonNull View viewTopSectionDiv) {
    this.rootView = rootView;
    this.evCountryFlag = evCountryFlag;
    this.tvCountryName = tvCountryName;
    this.viewTopSectionDiv = viewTopSectionDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownViewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but not attached, so bind always
    // receives the LinearLayout itself.
    View root = inflater.inflate(R.layout.spinner_drop_down_view_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownViewCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out here with id holding its ID, leading to the single throw at
    // the end.
    missingId: {
      id = R.id.ev_country_flag;
      EmojiTextView evCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (evCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomFontTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.view_top_section_div;
      View viewTopSectionDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSectionDiv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SpinnerDropDownViewCountryBinding((LinearLayout) rootView, evCountryFlag,
          tvCountryName, viewTopSectionDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
