/*
 * Wraps the channel-list fragment layout: a list inside a swipe-to-refresh container, plus a card
 * with an image and two texts. inflate builds the tree and passes the root to bind. bind resolves
 * seven child views in a fixed order and throws, naming the first ID it cannot find. This class
 * does not choose whether the list or the card is shown. The references it holds stay fixed for
 * the instance's life, so changes made through them reach the same views that were laid out.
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
import com.garsarel.chat.utils.CustomFontTextView;

public final class FragmentAllChatChannelListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, narrowed to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final CustomFontTextView noChatDetailsTxt;

  @NonNull
  public final CustomFontTextView noChatTxt;

  @NonNull
  public final CardView nochatCardView;

  @NonNull
  public final ImageView nochatImg;

  @NonNull
  public final RecyclerView recyclerGroupAllChatList;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroupChannelList;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private FragmentAllChatChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide, @NonNull CustomFontTextView noChatDetailsTxt,
      @NonNull CustomFontTextView noChatTxt, @NonNull CardView nochatCardView,
      @NonNull ImageView nochatImg, @NonNull RecyclerView recyclerGroupAllChatList,
      @NonNull SwipeRefreshLayout swipeLayoutGroupChannelList) {
    this.rootView = rootView;
    this.guide = guide;
    this.noChatDetailsTxt = noChatDetailsTxt;
    this.noChatTxt = noChatTxt;
    this.nochatCardView = nochatCardView;
    this.nochatImg = nochatImg;
    this.recyclerGroupAllChatList = recyclerGroupAllChatList;
    this.swipeLayoutGroupChannelList = swipeLayoutGroupChannelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllChatChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllChatChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so it returns the layout root itself.
    // Attaching, when requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_chat_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllChatChannelListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in the order of the fields. For example, if both nochatImg and the RecyclerView
    // are missing, only nochatImg is reported, because it is checked first and the block is left
    // at once.
    missingId: {
      id = R.id.guide;
      // findChildViewById searches only the root's descendants, so an ID placed on the root itself
      // would not be found.
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.noChatDetailsTxt;
      CustomFontTextView noChatDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noChatDetailsTxt == null) {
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

      id = R.id.recycler_group_all_chat_list;
      RecyclerView recyclerGroupAllChatList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupAllChatList == null) {
        break missingId;
      }

      id = R.id.swipe_layout_group_channel_list;
      SwipeRefreshLayout swipeLayoutGroupChannelList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutGroupChannelList == null) {
        break missingId;
      }

      // Reached only on success. The cast throws ClassCastException if the layout's top element is
      // not a ConstraintLayout.
      return new FragmentAllChatChannelListBinding((ConstraintLayout) rootView, guide,
          noChatDetailsTxt, noChatTxt, nochatCardView, nochatImg, recyclerGroupAllChatList,
          swipeLayoutGroupChannelList);
    }
    // getResourceName gives the package:type/entry form, e.g. "<package>:id/guide" when the
    // guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
