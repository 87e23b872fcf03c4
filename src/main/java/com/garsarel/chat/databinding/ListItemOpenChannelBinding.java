/*
 * Wraps one inflated list_item_open_channel layout, exposing its LinearLayout root and three typed
 * child views. The inflate overloads build the tree and pass its root to bind, which finds each
 * child by id in order and builds the holder only if all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.garsarel.chat.utils.CustomFontTextView;

/**
 * Instances come only from bind, so each field refers to a view inside the tree returned by
 * getRoot.
 */
public final class ListItemOpenChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOpenChannelListDecorator;

  @NonNull
  public final CustomFontTextView textOpenChannelListName;

  @NonNull
  public final CustomFontTextView textOpenChannelListParticipantCount;

  private ListItemOpenChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOpenChannelListDecorator,
      @NonNull CustomFontTextView textOpenChannelListName,
      @NonNull CustomFontTextView textOpenChannelListParticipantCount) {
    this.rootView = rootView;
    this.imageOpenChannelListDecorator = imageOpenChannelListDecorator;
    this.textOpenChannelListName = textOpenChannelListName;
    this.textOpenChannelListParticipantCount = textOpenChannelListParticipantCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view, not parent; attaching, when
    // asked, follows as a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_open_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpenChannelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null; if the decorator image is missing,
    // the name and participant count views are never searched for.
    missingId: {
      id = R.id.image_open_channel_list_decorator;
      ImageView imageOpenChannelListDecorator = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChannelListDecorator == null) {
        break missingId;
      }

      id = R.id.text_open_channel_list_name;
      CustomFontTextView textOpenChannelListName = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChannelListName == null) {
        break missingId;
      }

      id = R.id.text_open_channel_list_participant_count;
      CustomFontTextView textOpenChannelListParticipantCount = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChannelListParticipantCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, else ClassCastException.
      return new ListItemOpenChannelBinding((LinearLayout) rootView,
          imageOpenChannelListDecorator, textOpenChannelListName,
          textOpenChannelListParticipantCount);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example its full resource name ending in text_open_channel_list_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
