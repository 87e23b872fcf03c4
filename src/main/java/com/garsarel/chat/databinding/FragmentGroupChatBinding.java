/*
 * Binds the group chat layout to twenty-two public, final view fields plus a private
 * ConstraintLayout root, filled once by bind. Both inflate methods inflate fragment_group_chat and
 * then hand the result to bind. bind searches the ids in a fixed order; on the first id it cannot
 * find, it throws a NullPointerException naming that id. A caller therefore gets either a binding
 * with every field set or no binding at all.
 */
package com.garsarel.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garsarel.chat.R;
import com.garsarel.chat.utils.CustomFontButton;
import com.garsarel.chat.utils.CustomFontTextView;

public final class FragmentGroupChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public layoutGroupChatRoot field.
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
  public final CustomFontButton cancelRecordTxt;

  @NonNull
  public final ConstraintLayout chatBody;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CustomFontTextView countdownTxt;

  @NonNull
  public final EditText edittextGroupChatMessage;

  @NonNull
  public final ImageView icVoice;

  @NonNull
  public final ImageView icVoice1;

  @NonNull
  public final ImageView icVoice2;

  @NonNull
  public final ConstraintLayout layoutGroupChatChatbox;

  /**
   * Never looked up by id, because it is the root itself. bind fills it by casting rootView, so it
   * and getRoot always give one view.
   */
  @NonNull
  public final ConstraintLayout layoutGroupChatRoot;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * A ConstraintLayout Group draws nothing of its own. Setting its visibility applies to every
   * view it references, so the fields here give control over sets of views at once.
   */
  @NonNull
  public final Group recordGroup;

  @NonNull
  public final RecyclerView recyclerGroupChat;

  @NonNull
  public final CustomFontButton sendMessageBtn;

  @NonNull
  public final Group textGroup;

  @NonNull
  public final CustomFontTextView textGroupChatCurrentEvent;

  @NonNull
  public final Toolbar toolbarGroupChannel;

  @NonNull
  public final CustomFontTextView userName;

  private FragmentGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton buttonGroupChatUpload,
      @NonNull ImageButton buttonVoice, @NonNull CustomFontButton cancelRecordTxt,
      @NonNull ConstraintLayout chatBody, @NonNull Chronometer chronometer,
      @NonNull CustomFontTextView countdownTxt, @NonNull EditText edittextGroupChatMessage,
      @NonNull ImageView icVoice, @NonNull ImageView icVoice1, @NonNull ImageView icVoice2,
      @NonNull ConstraintLayout layoutGroupChatChatbox,
      @NonNull ConstraintLayout layoutGroupChatRoot, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout profileLayout, @NonNull Group recordGroup,
      @NonNull RecyclerView recyclerGroupChat, @NonNull CustomFontButton sendMessageBtn,
      @NonNull Group textGroup, @NonNull CustomFontTextView textGroupChatCurrentEvent,
      @NonNull Toolbar toolbarGroupChannel, @NonNull CustomFontTextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonGroupChatUpload = buttonGroupChatUpload;
    this.buttonVoice = buttonVoice;
    this.cancelRecordTxt = cancelRecordTxt;
    this.chatBody = chatBody;
    this.chronometer = chronometer;
    this.countdownTxt = countdownTxt;
    this.edittextGroupChatMessage = edittextGroupChatMessage;
    this.icVoice = icVoice;
    this.icVoice1 = icVoice1;
    this.icVoice2 = icVoice2;
    this.layoutGroupChatChatbox = layoutGroupChatChatbox;
    this.layoutGroupChatRoot = layoutGroupChatRoot;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.recordGroup = recordGroup;
    this.recyclerGroupChat = recyclerGroupChat;
    this.sendMessageBtn = sendMessageBtn;
    this.textGroup = textGroup;
    this.textGroupChatCurrentEvent = textGroupChatCurrentEvent;
    this.toolbarGroupChannel = toolbarGroupChannel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent with a null parent throws
      // a NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // The order of the lookups fixes which id the error names when several views are missing:
    // always the first one in this sequence.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself.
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

      id = R.id.cancel_record_txt;
      CustomFontButton cancelRecordTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecordTxt == null) {
        break missingId;
      }

      id = R.id.chat_body;
      ConstraintLayout chatBody = ViewBindings.findChildViewById(rootView, id);
      if (chatBody == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.countdownTxt;
      CustomFontTextView countdownTxt = ViewBindings.findChildViewById(rootView, id);
      if (countdownTxt == null) {
        break missingId;
      }

      id = R.id.edittext_group_chat_message;
      EditText edittextGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.ic_voice;
      ImageView icVoice = ViewBindings.findChildViewById(rootView, id);
      if (icVoice == null) {
        break missingId;
      }

      id = R.id.ic_voice1;
      ImageView icVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (icVoice1 == null) {
        break missingId;
      }

      id = R.id.ic_voice2;
      ImageView icVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (icVoice2 == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_chatbox;
      ConstraintLayout layoutGroupChatChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatChatbox == null) {
        break missingId;
      }

      // Taken directly from rootView instead of looked up, because the child search cannot return
      // the root. This cast runs mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException before profile_image is checked.
      ConstraintLayout layoutGroupChatRoot = (ConstraintLayout) rootView;

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.record_group;
      // Groups are found by id like ordinary children, so a layout without record_group fails here
      // just as for a missing widget.
      Group recordGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordGroup == null) {
        break missingId;
      }

      id = R.id.recycler_group_chat;
      RecyclerView recyclerGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupChat == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      CustomFontButton sendMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.text_group;
      Group textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.text_group_chat_current_event;
      CustomFontTextView textGroupChatCurrentEvent = ViewBindings.findChildViewById(rootView, id);
      if (textGroupChatCurrentEvent == null) {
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

      // rootView is cast again for the private root field. Both casts act on the same object, so
      // it cannot fail at this point once the earlier cast has passed.
      return new FragmentGroupChatBinding((ConstraintLayout) rootView, appBarLayout,
          buttonGroupChatUpload, buttonVoice, cancelRecordTxt, chatBody, chronometer, countdownTxt,
          edittextGroupChatMessage, icVoice, icVoice1, icVoice2, layoutGroupChatChatbox,
          layoutGroupChatRoot, profileImage, profileLayout, recordGroup, recyclerGroupChat,
          sendMessageBtn, textGroup, textGroupChatCurrentEvent, toolbarGroupChannel, userName);
    }
    // If, say, chronometer is missing, id holds R.id.chronometer, none of the later ids are
    // searched, and getResourceName turns it into a package:id/chronometer name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
