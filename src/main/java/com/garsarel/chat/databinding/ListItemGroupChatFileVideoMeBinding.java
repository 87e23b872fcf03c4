/*
 * Binds the list_item_group_chat_file_video_me layout, which holds a card, a thumbnail image, a
 * MessageStatusView and date and time text views. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind finds each of the five children by id in a fixed order and
 * returns a binding only when all are present; otherwise it throws for the first one absent. Only
 * the final view references are kept.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;
import com.garsarel.chat.widget.MessageStatusView;

public final class ListItemGroupChatFileVideoMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final ImageView imageGroupChatFileThumbnail;

  @NonNull
  public final MessageStatusView messageStatusGroupChat;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatTime;

  /**
   * Called only from bind after all five lookups succeeded, so no field can hold null.
   */
  private ListItemGroupChatFileVideoMeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGroupChatMessage, @NonNull ImageView imageGroupChatFileThumbnail,
      @NonNull MessageStatusView messageStatusGroupChat,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatTime) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.imageGroupChatFileThumbnail = imageGroupChatFileThumbnail;
    this.messageStatusGroupChat = messageStatusGroupChat;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatTime = textGroupChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout_ attributes get no params from a
   * container, and the caller adds getRoot() somewhere later.
   */
  @NonNull
  public static ListItemGroupChatFileVideoMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater. The root is added with addView after
   * inflation, so parent must be non-null when the flag is true.
   */
  @NonNull
  public static ListItemGroupChatFileVideoMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_video_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the card and thumbnail are found but message_status_group_chat is not, the block
   * is left with id set to R.id.message_status_group_chat, and the date and time lookups never
   * run.
   */
  @NonNull
  public static ListItemGroupChatFileVideoMeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.image_group_chat_file_thumbnail;
      ImageView imageGroupChatFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChatFileThumbnail == null) {
        break missingId;
      }

      id = R.id.message_status_group_chat;
      // The lookup's generic return is cast to MessageStatusView on assignment; a view of another
      // class under this id throws ClassCastException.
      MessageStatusView messageStatusGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusGroupChat == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      CustomFontTextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_time;
      CustomFontTextView textGroupChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the bound tree has another
      // root class.
      return new ListItemGroupChatFileVideoMeBinding((RelativeLayout) rootView,
          cardGroupChatMessage, imageGroupChatFileThumbnail, messageStatusGroupChat,
          textGroupChatDate, textGroupChatTime);
    }
    // Only reached through a break, so id names exactly one missing view and the message shows its
    // resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
