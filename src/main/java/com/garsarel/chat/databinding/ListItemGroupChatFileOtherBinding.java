/*
 * Binds the views of the list_item_group_chat_file_other layout into one object, with a download
 * button, a profile image, a file-message container and four text views. Either inflate overload
 * builds the view tree from that layout and passes it to bind. bind finds each child by resource
 * id in a fixed order and builds the binding only when all seven are present. Otherwise it throws,
 * naming the first id it could not find. The object keeps no state beyond these final view
 * references.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class ListItemGroupChatFileOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGroupChatFileDownload;

  @NonNull
  public final ImageView imageGroupChatProfile;

  @NonNull
  public final LinearLayout layoutGroupChatFileMessage;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatFileName;

  @NonNull
  public final CustomFontTextView textGroupChatNickname;

  @NonNull
  public final CustomFontTextView textGroupChatTime;

  /**
   * Private, so every instance comes from bind. bind calls this only after all seven lookups
   * returned views, which is what makes the NonNull fields hold.
   */
  private ListItemGroupChatFileOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGroupChatFileDownload, @NonNull ImageView imageGroupChatProfile,
      @NonNull LinearLayout layoutGroupChatFileMessage, @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatFileName,
      @NonNull CustomFontTextView textGroupChatNickname,
      @NonNull CustomFontTextView textGroupChatTime) {
    this.rootView = rootView;
    this.buttonGroupChatFileDownload = buttonGroupChatFileDownload;
    this.imageGroupChatProfile = imageGroupChatProfile;
    this.layoutGroupChatFileMessage = layoutGroupChatFileMessage;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatFileName = textGroupChatFileName;
    this.textGroupChatNickname = textGroupChatNickname;
    this.textGroupChatTime = textGroupChatTime;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout because bind cast it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ListItemGroupChatFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent but always false lets it build layout params that suit parent,
   * while any attach happens below through addView. A true attachToParent therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ListItemGroupChatFileOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_file_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the lookups run in order, only the earliest missing view is reported. For example, if
   * the button and profile image are found but the file-message layout is not, id stays
   * R.id.layout_group_chat_file_message and the four text lookups never run.
   */
  @NonNull
  public static ListItemGroupChatFileOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.button_group_chat_file_download;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to Button on assignment, so a view with this id of another class throws
      // ClassCastException.
      Button buttonGroupChatFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupChatFileDownload == null) {
        break missingId;
      }

      id = R.id.image_group_chat_profile;
      ImageView imageGroupChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChatProfile == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_file_message;
      LinearLayout layoutGroupChatFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatFileMessage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_date;
      CustomFontTextView textGroupChatDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatDate == null) {
        break missingId;
      }

      id = R.id.text_group_chat_file_name;
      CustomFontTextView textGroupChatFileName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatFileName == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; a different root class fails here
      // with ClassCastException.
      return new ListItemGroupChatFileOtherBinding((RelativeLayout) rootView,
          buttonGroupChatFileDownload, imageGroupChatProfile, layoutGroupChatFileMessage,
          textGroupChatDate, textGroupChatFileName, textGroupChatNickname, textGroupChatTime);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/layout_group_chat_file_message rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
