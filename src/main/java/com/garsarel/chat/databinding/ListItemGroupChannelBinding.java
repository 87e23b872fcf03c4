/*
 * Wraps one inflated channel-list row and keeps direct references to five of its child views plus
 * a nested typing-indicator binding, so callers never search the tree again. Instances come only
 * from the static factories. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each child by id, wraps the typing-indicator subtree in its own binding, and
 * only then calls the private constructor. The first child that cannot be found stops binding with
 * an exception naming its id.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

/** ViewBinding class for the R.layout.list_item_group_channel layout file. */
public final class ListItemGroupChannelBinding implements ViewBinding {
  /**
   * Root of the row, exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by LayoutTypingIndicatorBinding.bind on the view found under this id, so the indicator's
   * own child views are reached through this object.
   */
  @NonNull
  public final LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator;

  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final CustomFontTextView textGroupChannelListDate;

  @NonNull
  public final CustomFontTextView textGroupChannelListMessage;

  @NonNull
  public final CustomFontTextView textGroupChannelListSubject;

  @NonNull
  public final CustomFontTextView textGroupChannelListUnreadCount;

  /**
   * Only reached from bind after every lookup has returned a view, so no field of a returned
   * binding is null.
   */
  private ListItemGroupChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator,
      @NonNull ImageView subjectIcon, @NonNull CustomFontTextView textGroupChannelListDate,
      @NonNull CustomFontTextView textGroupChannelListMessage,
      @NonNull CustomFontTextView textGroupChannelListSubject,
      @NonNull CustomFontTextView textGroupChannelListUnreadCount) {
    this.rootView = rootView;
    this.containerGroupChannelListTypingIndicator = containerGroupChannelListTypingIndicator;
    this.subjectIcon = subjectIcon;
    this.textGroupChannelListDate = textGroupChannelListDate;
    this.textGroupChannelListMessage = textGroupChannelListMessage;
    this.textGroupChannelListSubject = textGroupChannelListSubject;
    this.textGroupChannelListUnreadCount = textGroupChannelListUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so no container layout params are made for the
   * root.
   */
  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets the parent supply matching layout params without attaching.
   * The root is added with addView only when attachToParent is set. Either way the returned
   * binding wraps the same root.
   */
  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in the shared variable before looking it up. Breaking out of the
   * labelled block therefore leaves the failing id in that variable for the error message.
   */
  @NonNull
  public static ListItemGroupChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_group_channel_list_typing_indicator;
      View containerGroupChannelListTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListTypingIndicator == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so a view missing inside the typing
      // indicator is reported from there before any later id here is checked.
      LayoutTypingIndicatorBinding binding_containerGroupChannelListTypingIndicator = LayoutTypingIndicatorBinding.bind(containerGroupChannelListTypingIndicator);

      id = R.id.subjectIcon;
      ImageView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_date;
      CustomFontTextView textGroupChannelListDate = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListDate == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_message;
      CustomFontTextView textGroupChannelListMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListMessage == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_subject;
      CustomFontTextView textGroupChannelListSubject = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListSubject == null) {
        break missingId;
      }

      id = R.id.text_group_channel_list_unread_count;
      CustomFontTextView textGroupChannelListUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChannelListUnreadCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, for example a
      // root taken from a different layout.
      return new ListItemGroupChannelBinding((ConstraintLayout) rootView,
          binding_containerGroupChannelListTypingIndicator, subjectIcon,
          textGroupChannelListDate, textGroupChannelListMessage,
          textGroupChannelListSubject, textGroupChannelListUnreadCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing icon is reported with a name ending in id/subjectIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
