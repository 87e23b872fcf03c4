/*
 * Binds an image-message row with a RelativeLayout root to five typed views: file thumbnail,
 * profile image, date, nickname and time. inflate builds the row from the layout and delegates to
 * bind. bind resolves each id in a fixed order and calls the private constructor only when every
 * view was found. The first missing one ends binding with a NullPointerException carrying that
 * id's resource name.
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

/** ViewBinding class for the R.layout.list_item_group_chat_file_image_other layout file. */
public final class ListItemGroupChatFileImageOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGroupChatFileThumbnail;

  /**
   * A second ImageView distinct from the thumbnail, found under its own id.
   */
  @NonNull
  public final ImageView imageGroupChatProfile;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  /**
   * Nickname text view; its lookup comes fourth, after the date and before the time.
   */
  @NonNull
  public final CustomFontTextView textGroupChatNickname;

  @NonNull
  public final CustomFontTextView textGroupChatTime;

  /**
   * Takes views that bind has already resolved, so nothing here is null.
   */
  private ListItemGroupChatFileImageOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGroupChatFileThumbnail, @NonNull ImageView imageGroupChatProfile,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatNickname,
      @NonNull CustomFontTextView textGroupChatTime) {
    this.rootView = rootView;
    this.imageGroupChatFileThumbnail = imageGroupChatFileThumbnail;
    this.imageGroupChatProfile = imageGroupChatProfile;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatNickname = textGroupChatNickname;
    this.textGroupChatTime = textGroupChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ListItemGroupChatFileImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so the parent only provides layout params. The root is attached
   * with addView only when attachToParent is true.
   */
  @NonNull
  public static ListItemGroupChatFileImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_image_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is thumbnail, profile, date, nickname, time. A row missing both profile and
   * nickname is reported as missing image_group_chat_profile.
   */
  @NonNull
  public static ListItemGroupChatFileImageOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_group_chat_file_thumbnail;
      // The result is cast to ImageView by the generic lookup, so a non-image view under this id
      // throws ClassCastException.
      ImageView imageGroupChatFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChatFileThumbnail == null) {
        break missingId;
      }

      id = R.id.image_group_chat_profile;
      ImageView imageGroupChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChatProfile == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      CustomFontTextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_nickname;
      CustomFontTextView textGroupChatNickname = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatNickname == null) {
        break missingId;
      }

      id = R.id.text_group_chat_time;
      CustomFontTextView textGroupChatTime = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ListItemGroupChatFileImageOtherBinding((RelativeLayout) rootView,
          imageGroupChatFileThumbnail, imageGroupChatProfile, textGroupChatDate,
          textGroupChatNickname, textGroupChatTime);
    }
    // Only reached via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
