/*
 * Wraps the group channel list layout in typed, final references to nine child views and a
 * ConstraintLayout root. A caller gets an instance in one of two ways: one of the two inflate
 * methods, which both end in bind, or passing an already inflated root straight to bind. bind
 * looks up each view once by id. If any view is absent it throws a NullPointerException naming the
 * first missing id, so every instance it returns holds all nine views.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontButton;
import com.garsarel.chat.utils.CustomFontTextView;

public final class FragmentGroupChannelListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView askQuestionChatTxt;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final CustomFontTextView noChatTxt;

  @NonNull
  public final CardView nochatCardView;

  @NonNull
  public final ImageView nochatImg;

  @NonNull
  public final CustomFontTextView recentChatTxt;

  @NonNull
  public final RecyclerView recyclerGroupChannelList;

  @NonNull
  public final CustomFontButton seeAllBtn;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroupChannelList;

  private FragmentGroupChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView askQuestionChatTxt, @NonNull Guideline guide,
      @NonNull CustomFontTextView noChatTxt, @NonNull CardView nochatCardView,
      @NonNull ImageView nochatImg, @NonNull CustomFontTextView recentChatTxt,
      @NonNull RecyclerView recyclerGroupChannelList, @NonNull CustomFontButton seeAllBtn,
      @NonNull SwipeRefreshLayout swipeLayoutGroupChannelList) {
    this.rootView = rootView;
    this.askQuestionChatTxt = askQuestionChatTxt;
    this.guide = guide;
    this.noChatTxt = noChatTxt;
    this.nochatCardView = nochatCardView;
    this.nochatImg = nochatImg;
    this.recentChatTxt = recentChatTxt;
    this.recyclerGroupChannelList = recyclerGroupChannelList;
    this.seeAllBtn = seeAllBtn;
    this.swipeLayoutGroupChannelList = swipeLayoutGroupChannelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's XML
    // layout width, height and margins are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params. Attaching, when
    // asked for, is done by the explicit addView below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_group_channel_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChannelListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // Lookups run in field order and stop at the first miss. The error therefore names only the
    // earliest missing view, even when several are missing.
    missingId: {
      id = R.id.askQuestionChatTxt;
      CustomFontTextView askQuestionChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionChatTxt == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.noChatTxt;
      CustomFontTextView noChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (noChatTxt == null) {
        break missingId;
      }

      id = R.id.nochatCardView;
      CardView nochatCardView = ViewBindings.findChildViewById(rootView, id);
      if (nochatCardView == null) {
        break missingId;
      }

      id = R.id.nochatImg;
      ImageView nochatImg = ViewBindings.findChildViewById(rootView, id);
      if (nochatImg == null) {
        break missingId;
      }

      id = R.id.recentChatTxt;
      CustomFontTextView recentChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentChatTxt == null) {
        break missingId;
      }

      id = R.id.recycler_group_channel_list;
      RecyclerView recyclerGroupChannelList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupChannelList == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      CustomFontButton seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.swipe_layout_group_channel_list;
      SwipeRefreshLayout swipeLayoutGroupChannelList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutGroupChannelList == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not the missing-view
      // error.
      return new FragmentGroupChannelListBinding((ConstraintLayout) rootView, askQuestionChatTxt,
          guide, noChatTxt, nochatCardView, nochatImg, recentChatTxt, recyclerGroupChannelList,
          seeAllBtn, swipeLayoutGroupChannelList);
    }
    // Suppose noChatTxt and seeAllBtn are both absent. When the block is left, id still holds
    // R.id.noChatTxt, and the message becomes Missing required view with ID: followed by a name of
    // the form package:id/noChatTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
