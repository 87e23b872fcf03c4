/*
 * Binds a LinearLayout holding three ImageView dots, found by id in the order one, two, three. It
 * is used on its own through inflate and also as a nested binding. ListItemAllChatChannelBinding
 * passes the view it finds for its typing indicator container to bind here.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;

public final class LayoutTypingIndicatorBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind casts the root. A root of another type throws
   * ClassCastException, but only after all three dots are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typingIndicatorDot1;

  @NonNull
  public final ImageView typingIndicatorDot2;

  @NonNull
  public final ImageView typingIndicatorDot3;

  private LayoutTypingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typingIndicatorDot1, @NonNull ImageView typingIndicatorDot2,
      @NonNull ImageView typingIndicatorDot3) {
    this.rootView = rootView;
    this.typingIndicatorDot1 = typingIndicatorDot1;
    this.typingIndicatorDot2 = typingIndicatorDot2;
    this.typingIndicatorDot3 = typingIndicatorDot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. Attaching happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypingIndicatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Because the dots are checked in order, a layout missing dots 2 and 3 reports only
    // typing_indicator_dot_2.
    missingId: {
      id = R.id.typing_indicator_dot_1;
      ImageView typingIndicatorDot1 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot1 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_2;
      ImageView typingIndicatorDot2 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot2 == null) {
        break missingId;
      }

      id = R.id.typing_indicator_dot_3;
      ImageView typingIndicatorDot3 = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicatorDot3 == null) {
        break missingId;
      }

      return new LayoutTypingIndicatorBinding((LinearLayout) rootView, typingIndicatorDot1,
          typingIndicatorDot2, typingIndicatorDot3);
    }
    // When reached through the list item binding, this exception carries a dot's id, not the
    // container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
