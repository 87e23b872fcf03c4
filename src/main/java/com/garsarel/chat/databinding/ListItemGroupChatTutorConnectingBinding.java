/*
 * Binds the list_item_group_chat_tutor_connecting layout, a ConstraintLayout root holding a
 * GifImageView and one text view. Both inflate overloads build the tree and pass it to bind. bind
 * requires both children and otherwise throws, naming the first one not found.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ListItemGroupChatTutorConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView imageTutorLoading;

  @NonNull
  public final CustomFontTextView textWaitAMoment;

  /**
   * Reached only after bind found both views, so neither field is null.
   */
  private ListItemGroupChatTutorConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView imageTutorLoading, @NonNull CustomFontTextView textWaitAMoment) {
    this.rootView = rootView;
    this.imageTutorLoading = imageTutorLoading;
    this.textWaitAMoment = textWaitAMoment;
  }

  /**
   * Returns bind's root, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ListItemGroupChatTutorConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false; attaching is done here with addView, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ListItemGroupChatTutorConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_group_chat_tutor_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if image_tutor_loading is found but text_wait_a_moment is not, id is
   * R.id.text_wait_a_moment when the block is left, and the exception names it.
   */
  @NonNull
  public static ListItemGroupChatTutorConnectingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.image_tutor_loading;
      GifImageView imageTutorLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageTutorLoading == null) {
        break missingId;
      }

      id = R.id.text_wait_a_moment;
      CustomFontTextView textWaitAMoment = ViewBindings.findChildViewById(rootView, id);
      if (textWaitAMoment == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new ListItemGroupChatTutorConnectingBinding((ConstraintLayout) rootView,
          imageTutorLoading, textWaitAMoment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
