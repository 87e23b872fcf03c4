/*
 * Holds typed references to the four child views of one live chat row, rooted in a LinearLayout.
 * Each inflate overload inflates R.layout.list_item_live_chat and hands the root to bind. bind
 * finds each child by id in a fixed order and builds the holder only when all four are found. The
 * first id that finds nothing ends the search and is named in a NullPointerException.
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

public final class ListItemLiveChatBinding implements ViewBinding {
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

  private ListItemLiveChatBinding(@NonNull LinearLayout rootView,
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
  public static ListItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. With false, inflate
    // returns the inflated row rather than the parent, so the row is what gets bound below.
    View root = inflater.inflate(R.layout.list_item_live_chat, parent, false);
    // A true flag needs a non-null parent, as addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveChatBinding bind(@NonNull View rootView) {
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

      return new ListItemLiveChatBinding((LinearLayout) rootView, llChatData, tvMessage, tvName,
          tvNameInitials);
    }
    // Only a break reaches here, so id holds the one lookup that failed. For example, if tv_name
    // is absent, the message names tv_name and tv_name_initials is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
