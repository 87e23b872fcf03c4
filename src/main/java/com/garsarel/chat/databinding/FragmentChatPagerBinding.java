/*
 * Wraps the chat pager screen's layout: an app bar, a toolbar, a user-name label, a tab strip with
 * a divider, and a ViewPager2. inflate builds the tree and passes its root to bind. bind checks
 * six children in order and throws on the first one missing. The class only hands out these
 * references; it does not connect the tabs to the pager.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontTextView;

public final class FragmentChatPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 chatViewPager;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarGroupChannel;

  @NonNull
  public final CustomFontTextView userName;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private FragmentChatPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 chatViewPager,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarGroupChannel, @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatViewPager = chatViewPager;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.toolbarGroupChannel = toolbarGroupChannel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return is the layout root. A non-null parent is
    // then needed only when attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.fragment_chat_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that failed. With a
    // full pass, the return inside the block is taken and the throw below is skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chatViewPager;
      ViewPager2 chatViewPager = ViewBindings.findChildViewById(rootView, id);
      if (chatViewPager == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      // Typed as a plain View, so this lookup checks only that the ID exists, not what kind of
      // view it is.
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_group_channel;
      Toolbar toolbarGroupChannel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroupChannel == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new FragmentChatPagerBinding((ConstraintLayout) rootView, appBarLayout, chatViewPager,
          tabDivider, tabLayout, toolbarGroupChannel, userName);
    }
    // Example: if only userName is missing, the first five lookups pass and the message ends with
    // "<package>:id/userName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
