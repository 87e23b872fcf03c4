/*
 * Wraps one inflated list_item_open_chat_file layout, exposing its RelativeLayout root, two image
 * views and six text views as typed final fields. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind searches for the eight ids in a fixed order and
 * builds the holder through the private constructor only once all are found. The first id that is
 * absent ends the search and becomes the name in a NullPointerException, so no partly filled
 * holder ever exists.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ListItemOpenChatFileBinding implements ViewBinding {
  /**
   * The root's declared type matches the cast in bind, so the layout must keep a RelativeLayout at
   * its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOpenChatFileThumbnail;

  @NonNull
  public final ImageView imageOpenChatProfile;

  @NonNull
  public final CustomFontTextView textOpenChatDate;

  @NonNull
  public final CustomFontTextView textOpenChatFileName;

  @NonNull
  public final CustomFontTextView textOpenChatFileSize;

  @NonNull
  public final CustomFontTextView textOpenChatMessage;

  @NonNull
  public final CustomFontTextView textOpenChatNickname;

  @NonNull
  public final CustomFontTextView textOpenChatTime;

  /**
   * Private; bind passes views it has already checked, so every field is non-null after
   * construction.
   */
  private ListItemOpenChatFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageOpenChatFileThumbnail, @NonNull ImageView imageOpenChatProfile,
      @NonNull CustomFontTextView textOpenChatDate,
      @NonNull CustomFontTextView textOpenChatFileName,
      @NonNull CustomFontTextView textOpenChatFileSize,
      @NonNull CustomFontTextView textOpenChatMessage,
      @NonNull CustomFontTextView textOpenChatNickname,
      @NonNull CustomFontTextView textOpenChatTime) {
    this.rootView = rootView;
    this.imageOpenChatFileThumbnail = imageOpenChatFileThumbnail;
    this.imageOpenChatProfile = imageOpenChatProfile;
    this.textOpenChatDate = textOpenChatDate;
    this.textOpenChatFileName = textOpenChatFileName;
    this.textOpenChatFileSize = textOpenChatFileSize;
    this.textOpenChatMessage = textOpenChatMessage;
    this.textOpenChatNickname = textOpenChatNickname;
    this.textOpenChatTime = textOpenChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpenChatFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so no layout params
    // are built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpenChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view, which bind needs;
    // attaching then happens by hand, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_open_chat_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds all eight ids beneath it; a view with a matching id but another
   * class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ListItemOpenChatFileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Order matters only for the error: if the thumbnail and the time view were both missing, the
    // first break fires at the thumbnail and the message names image_open_chat_file_thumbnail.
    missingId: {
      id = R.id.image_open_chat_file_thumbnail;
      ImageView imageOpenChatFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChatFileThumbnail == null) {
        break missingId;
      }

      id = R.id.image_open_chat_profile;
      ImageView imageOpenChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenChatProfile == null) {
        break missingId;
      }

      id = R.id.text_open_chat_date;
      CustomFontTextView textOpenChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatDate == null) {
        break missingId;
      }

      id = R.id.text_open_chat_file_name;
      CustomFontTextView textOpenChatFileName = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatFileName == null) {
        break missingId;
      }

      id = R.id.text_open_chat_file_size;
      CustomFontTextView textOpenChatFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatFileSize == null) {
        break missingId;
      }

      id = R.id.text_open_chat_message;
      CustomFontTextView textOpenChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatMessage == null) {
        break missingId;
      }

      id = R.id.text_open_chat_nickname;
      CustomFontTextView textOpenChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatNickname == null) {
        break missingId;
      }

      id = R.id.text_open_chat_time;
      CustomFontTextView textOpenChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textOpenChatTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ListItemOpenChatFileBinding((RelativeLayout) rootView, imageOpenChatFileThumbnail,
          imageOpenChatProfile, textOpenChatDate, textOpenChatFileName, textOpenChatFileSize,
          textOpenChatMessage, textOpenChatNickname, textOpenChatTime);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
