/*
 * Binds the list_item_group_chat_user_me layout into one object. Its twelve child views cover the
 * message container and text, the date, time, edited mark and message status, an image, and a link
 * preview with its own container, image, site name, title and description. Both inflate overloads
 * build the view tree and call bind. bind looks up all twelve children by id in a fixed order and
 * constructs the binding only if none is missing. If one is missing, it throws, naming the first
 * missing id. The object keeps nothing but final references to these views.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;
import com.garsarel.chat.widget.MessageStatusView;

public final class ListItemGroupChatUserMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupChatMessageContainer;

  @NonNull
  public final ImageView imageUrlPreviewMain;

  @NonNull
  public final MessageStatusView messageStatusGroupChat;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatEdited;

  @NonNull
  public final CustomFontTextView textGroupChatMessage;

  @NonNull
  public final CustomFontTextView textGroupChatTime;

  @NonNull
  public final ImageView textImageChatMessage;

  @NonNull
  public final CustomFontTextView textUrlPreviewDescription;

  @NonNull
  public final CustomFontTextView textUrlPreviewSiteName;

  @NonNull
  public final CustomFontTextView textUrlPreviewTitle;

  @NonNull
  public final LinearLayout urlPreviewContainer;

  /**
   * Private, so the only way in is bind, which calls this only after every one of the twelve
   * lookups succeeded; that is what backs the NonNull marks on the fields.
   */
  private ListItemGroupChatUserMeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupChatMessageContainer, @NonNull ImageView imageUrlPreviewMain,
      @NonNull MessageStatusView messageStatusGroupChat,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatEdited,
      @NonNull CustomFontTextView textGroupChatMessage,
      @NonNull CustomFontTextView textGroupChatTime, @NonNull ImageView textImageChatMessage,
      @NonNull CustomFontTextView textUrlPreviewDescription,
      @NonNull CustomFontTextView textUrlPreviewSiteName,
      @NonNull CustomFontTextView textUrlPreviewTitle,
      @NonNull LinearLayout urlPreviewContainer) {
    this.rootView = rootView;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.imageUrlPreviewMain = imageUrlPreviewMain;
    this.messageStatusGroupChat = messageStatusGroupChat;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatMessage = textGroupChatMessage;
    this.textGroupChatTime = textGroupChatTime;
    this.textImageChatMessage = textImageChatMessage;
    this.textUrlPreviewDescription = textUrlPreviewDescription;
    this.textUrlPreviewSiteName = textUrlPreviewSiteName;
    this.textUrlPreviewTitle = textUrlPreviewTitle;
    this.urlPreviewContainer = urlPreviewContainer;
  }

  /**
   * Returns the view bind was given, typed as RelativeLayout because bind cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not applied and the view stays unattached
   * until a caller adds getRoot().
   */
  @NonNull
  public static ListItemGroupChatUserMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params, with attach always false; adding
   * happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemGroupChatUserMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_user_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor's parameter order, so when several views are missing only the
   * earliest is reported. Example: if the first four are found but text_group_chat_edited is
   * absent, id is R.id.text_group_chat_edited when the block is left, and the remaining seven
   * lookups never run.
   */
  @NonNull
  public static ListItemGroupChatUserMeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.group_chat_message_container;
      // findChildViewById searches beneath rootView, not rootView itself, and its generic result
      // is cast on assignment. A view with this id of another class therefore throws
      // ClassCastException rather than returning null.
      LinearLayout groupChatMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.image_url_preview_main;
      ImageView imageUrlPreviewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlPreviewMain == null) {
        break missingId;
      }

      id = R.id.message_status_group_chat;
      MessageStatusView messageStatusGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusGroupChat == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      CustomFontTextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_edited;
      CustomFontTextView textGroupChatEdited = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatEdited == null) {
        break missingId;
      }

      id = R.id.text_group_chat_message;
      CustomFontTextView textGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_time;
      CustomFontTextView textGroupChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      id = R.id.text_image_chat_message;
      // The view under this id is declared and cast as an ImageView, so the layout must supply an
      // ImageView or subclass here.
      ImageView textImageChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textImageChatMessage == null) {
        break missingId;
      }

      id = R.id.text_url_preview_description;
      CustomFontTextView textUrlPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textUrlPreviewDescription == null) {
        break missingId;
      }

      id = R.id.text_url_preview_site_name;
      CustomFontTextView textUrlPreviewSiteName = ViewBindings.findChildViewById(rootView, id);
      if (textUrlPreviewSiteName == null) {
        break missingId;
      }

      id = R.id.text_url_preview_title;
      CustomFontTextView textUrlPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUrlPreviewTitle == null) {
        break missingId;
      }

      // Last of the twelve checks; reaching the return below means every field has a view.
      id = R.id.url_preview_container;
      LinearLayout urlPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewContainer == null) {
        break missingId;
      }

      // A bound tree whose root is not a RelativeLayout fails this cast with ClassCastException
      // even after all children were found.
      return new ListItemGroupChatUserMeBinding((RelativeLayout) rootView,
          groupChatMessageContainer, imageUrlPreviewMain, messageStatusGroupChat, textGroupChatDate,
          textGroupChatEdited, textGroupChatMessage, textGroupChatTime, textImageChatMessage,
          textUrlPreviewDescription, textUrlPreviewSiteName, textUrlPreviewTitle,
          urlPreviewContainer);
    }
    // Only reachable by a break, so id holds the single missing view's resource id, and the
    // message shows its package:type/entry name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
