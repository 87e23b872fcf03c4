/*
 * Wraps one inflated list_item_group_chat_user_other layout, giving typed fields for thirteen
 * child views and its RelativeLayout root. Either inflate overload turns the layout resource into
 * a view tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. A missing view stops the lookups
 * and raises a NullPointerException naming that id, so a holder either has all its fields set or
 * is never created. All fields are final and assigned once, so a holder stays tied to the one view
 * tree it was bound to.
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

/**
 * Implements ViewBinding so callers can reach the inflated root through getRoot without knowing
 * which layout produced it.
 */
public final class ListItemGroupChatUserOtherBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupChatMessageContainer;

  @NonNull
  public final ImageView imageGroupChatProfile;

  @NonNull
  public final ImageView imageUrlPreviewMain;

  @NonNull
  public final CustomFontTextView textGroupChatDate;

  @NonNull
  public final CustomFontTextView textGroupChatEdited;

  @NonNull
  public final CustomFontTextView textGroupChatMessage;

  @NonNull
  public final CustomFontTextView textGroupChatNickname;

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
   * Private, so bind is the only way to build a holder, and every argument has already been
   * checked non-null by then.
   */
  private ListItemGroupChatUserOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupChatMessageContainer,
      @NonNull ImageView imageGroupChatProfile, @NonNull ImageView imageUrlPreviewMain,
      @NonNull CustomFontTextView textGroupChatDate,
      @NonNull CustomFontTextView textGroupChatEdited,
      @NonNull CustomFontTextView textGroupChatMessage,
      @NonNull CustomFontTextView textGroupChatNickname,
      @NonNull CustomFontTextView textGroupChatTime, @NonNull ImageView textImageChatMessage,
      @NonNull CustomFontTextView textUrlPreviewDescription,
      @NonNull CustomFontTextView textUrlPreviewSiteName,
      @NonNull CustomFontTextView textUrlPreviewTitle, @NonNull LinearLayout urlPreviewContainer) {
    this.rootView = rootView;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.imageGroupChatProfile = imageGroupChatProfile;
    this.imageUrlPreviewMain = imageUrlPreviewMain;
    this.textGroupChatDate = textGroupChatDate;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatMessage = textGroupChatMessage;
    this.textGroupChatNickname = textGroupChatNickname;
    this.textGroupChatTime = textGroupChatTime;
    this.textImageChatMessage = textImageChatMessage;
    this.textUrlPreviewDescription = textUrlPreviewDescription;
    this.textUrlPreviewSiteName = textUrlPreviewSiteName;
    this.textUrlPreviewTitle = textUrlPreviewTitle;
    this.urlPreviewContainer = urlPreviewContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not built for
   * any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ListItemGroupChatUserOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupChatUserOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is the view bind must search; passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.list_item_group_chat_user_other, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the view has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as every required id exists
   * beneath it and the view itself is a RelativeLayout.
   */
  @NonNull
  public static ListItemGroupChatUserOtherBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step stores the id before searching, so a null result breaks out of this block with id
    // naming exactly that view, and later views are not checked. For example, if both
    // image_group_chat_profile and text_group_chat_time were absent, the break at the second
    // lookup fires first and the message names image_group_chat_profile.
    missingId: {
      id = R.id.group_chat_message_container;
      // findChildViewById is generic, so the type comes from this assignment; a view with the
      // right id but a different class fails with ClassCastException rather than null.
      LinearLayout groupChatMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.image_group_chat_profile;
      ImageView imageGroupChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageGroupChatProfile == null) {
        break missingId;
      }

      id = R.id.image_url_preview_main;
      ImageView imageUrlPreviewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlPreviewMain == null) {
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

      id = R.id.text_image_chat_message;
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

      id = R.id.url_preview_container;
      LinearLayout urlPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlPreviewContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ListItemGroupChatUserOtherBinding((RelativeLayout) rootView,
          groupChatMessageContainer, imageGroupChatProfile, imageUrlPreviewMain,
          textGroupChatDate, textGroupChatEdited, textGroupChatMessage, textGroupChatNickname,
          textGroupChatTime, textImageChatMessage, textUrlPreviewDescription,
          textUrlPreviewSiteName, textUrlPreviewTitle, urlPreviewContainer);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, since callers rely on the @NonNull return and fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
