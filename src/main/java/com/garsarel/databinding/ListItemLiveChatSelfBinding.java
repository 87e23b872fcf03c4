/*
 * Holds typed references to the four child views of a row inflated from
 * R.layout.list_item_live_chat_self, rooted in a LinearLayout, with the same field set as the
 * other live chat row holder. The inflate overloads produce the root, and bind resolves
 * ll_chat_data, tv_message, tv_name and tv_name_initials in that order. It returns a holder only
 * when every lookup succeeds, and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ListItemLiveChatSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llChatData;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvNameInitials;

  private ListItemLiveChatSelfBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llChatData, @NonNull CustomFontTextView tvMessage,
      @NonNull CustomFontTextView tvName, @NonNull CustomFontTextView tvNameInitials) {
    this.rootView = rootView;
    this.llChatData = llChatData;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNameInitials = tvNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params derived from a parent; the caller must attach
    // it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_live_chat_self, parent, false);
    // With a null parent this throws, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveChatSelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_chat_data;
      ConstraintLayout llChatData = rootView.findViewById(id);
      if (llChatData == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomFontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_initials;
      CustomFontTextView tvNameInitials = rootView.findViewById(id);
      if (tvNameInitials == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all four lookups have already passed.
      return new ListItemLiveChatSelfBinding((LinearLayout) rootView, llChatData, tvMessage, tvName,
          tvNameInitials);
    }
    // getResourceName gives the failed id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
