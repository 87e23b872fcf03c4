/*
 * Binds the dummy_group_chat layout to typed final fields, so callers can reach its views without
 * looking them up again. Either inflate overload builds the view tree and passes it to bind, and
 * callers may also call bind on a tree they inflated themselves. bind resolves each required child
 * id in a fixed order and, only when all are found, passes them to the private constructor. A
 * missing child id, a root that is not a ConstraintLayout, or a child of the wrong class makes
 * bind throw instead of returning a partial binding.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DummyGroupChatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same object as layoutGroupChatRoot, so
   * both references point at the one inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton buttonGroupChatUpload;

  @NonNull
  public final ImageButton buttonVoice;

  @NonNull
  public final ConstraintLayout chatBody;

  @NonNull
  public final CustomFontTextView connectingTxt;

  @NonNull
  public final ImageView dummyMessageImage;

  @NonNull
  public final CustomFontTextView dummyMessageText;

  @NonNull
  public final Toolbar dummyToolbar;

  @NonNull
  public final CustomFontEditText edittextGroupChatMessage;

  @NonNull
  public final ConstraintLayout layoutGroupChatChatbox;

  /**
   * Not found by id: bind assigns the root view itself here, so this view can never be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout layoutGroupChatRoot;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendMessageBtn;

  @NonNull
  public final ConstraintLayout senderChat;

  @NonNull
  public final CustomFontTextView waitTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without checking.
   */
  private DummyGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton buttonGroupChatUpload,
      @NonNull ImageButton buttonVoice, @NonNull ConstraintLayout chatBody,
      @NonNull CustomFontTextView connectingTxt, @NonNull ImageView dummyMessageImage,
      @NonNull CustomFontTextView dummyMessageText, @NonNull Toolbar dummyToolbar,
      @NonNull CustomFontEditText edittextGroupChatMessage,
      @NonNull ConstraintLayout layoutGroupChatChatbox,
      @NonNull ConstraintLayout layoutGroupChatRoot, @NonNull ImageView loader,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull Button sendMessageBtn, @NonNull ConstraintLayout senderChat,
      @NonNull CustomFontTextView waitTxt) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonGroupChatUpload = buttonGroupChatUpload;
    this.buttonVoice = buttonVoice;
    this.chatBody = chatBody;
    this.connectingTxt = connectingTxt;
    this.dummyMessageImage = dummyMessageImage;
    this.dummyMessageText = dummyMessageText;
    this.dummyToolbar = dummyToolbar;
    this.edittextGroupChatMessage = edittextGroupChatMessage;
    this.layoutGroupChatChatbox = layoutGroupChatChatbox;
    this.layoutGroupChatRoot = layoutGroupChatRoot;
    this.loader = loader;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.sendMessageBtn = sendMessageBtn;
    this.senderChat = senderChat;
    this.waitTxt = waitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent to build layout
    // params from and the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; inflation never attaches.
    // Attaching by hand below means bind always receives the inflated root, because inflating with
    // attach set would return the parent instead.
    View root = inflater.inflate(R.layout.dummy_group_chat, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyGroupChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. For example, if button_voice is
      // missing, the two earlier views are found, id still holds R.id.button_voice at the break,
      // and the exception names that view even if later ids are missing too.
      id = R.id.app_bar_layout;
      // The generic result is cast to AppBarLayout at this assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view exception; every
      // later typed lookup behaves the same way.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_group_chat_upload;
      ImageButton buttonGroupChatUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupChatUpload == null) {
        break missingId;
      }

      id = R.id.button_voice;
      ImageButton buttonVoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoice == null) {
        break missingId;
      }

      id = R.id.chat_body;
      ConstraintLayout chatBody = ViewBindings.findChildViewById(rootView, id);
      if (chatBody == null) {
        break missingId;
      }

      id = R.id.connectingTxt;
      CustomFontTextView connectingTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectingTxt == null) {
        break missingId;
      }

      id = R.id.dummy_message_image;
      ImageView dummyMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyMessageImage == null) {
        break missingId;
      }

      id = R.id.dummy_message_text;
      CustomFontTextView dummyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dummyMessageText == null) {
        break missingId;
      }

      id = R.id.dummy_toolbar;
      Toolbar dummyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dummyToolbar == null) {
        break missingId;
      }

      id = R.id.edittext_group_chat_message;
      CustomFontEditText edittextGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_chatbox;
      ConstraintLayout layoutGroupChatChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatChatbox == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // the first ten lookups have succeeded.
      ConstraintLayout layoutGroupChatRoot = (ConstraintLayout) rootView;

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      Button sendMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.sender_chat;
      ConstraintLayout senderChat = ViewBindings.findChildViewById(rootView, id);
      if (senderChat == null) {
        break missingId;
      }

      id = R.id.waitTxt;
      CustomFontTextView waitTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups succeed; rootView is passed twice, once as the
      // root and once as layoutGroupChatRoot.
      return new DummyGroupChatBinding((ConstraintLayout) rootView, appBarLayout,
          buttonGroupChatUpload, buttonVoice, chatBody, connectingTxt, dummyMessageImage,
          dummyMessageText, dummyToolbar, edittextGroupChatMessage, layoutGroupChatChatbox,
          layoutGroupChatRoot, loader, profileImage, progressBar, sendMessageBtn, senderChat,
          waitTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. This local variable shares the label's name, which Java allows because
    // labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
