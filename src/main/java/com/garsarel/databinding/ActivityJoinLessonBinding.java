/*
 * Holds typed references to the fifteen child views of the activity_join_lesson layout, plus its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which
 * resolves every child by id in a fixed order. bind stops at the first child that is missing and
 * reports its resource name in a NullPointerException. A binding therefore exists only when all
 * fifteen views were found, and so every public field is final and marked non-null.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.customViews.VideoContainer;

public final class ActivityJoinLessonBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenShareContainer;

  @NonNull
  public final ConstraintLayout clSendMsg;

  @NonNull
  public final CustomFontEditText etText;

  @NonNull
  public final FrameLayout flSendMesg;

  @NonNull
  public final VideoContainer flTutorScreenShare;

  @NonNull
  public final VideoContainer flTutorVideo;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView ivSendText;

  @NonNull
  public final LinearLayout llLiveLessonContainer;

  @NonNull
  public final LinearLayout llWaitingChatThread;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final CustomFontTextView tvAbortMsg;

  @NonNull
  public final CustomFontTextView tvTutorAway;

  @NonNull
  public final CustomFontTextView tvWaiting;

  @NonNull
  public final View vDividerChat;

  /**
   * Private, so bind is the only way to create a binding, and bind calls this only after every
   * lookup has succeeded. That is what makes the non-null field annotations hold.
   */
  private ActivityJoinLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenShareContainer, @NonNull ConstraintLayout clSendMsg,
      @NonNull CustomFontEditText etText, @NonNull FrameLayout flSendMesg,
      @NonNull VideoContainer flTutorScreenShare, @NonNull VideoContainer flTutorVideo,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull ImageView ivSendText,
      @NonNull LinearLayout llLiveLessonContainer, @NonNull LinearLayout llWaitingChatThread,
      @NonNull RecyclerView rvChat, @NonNull CustomFontTextView tvAbortMsg,
      @NonNull CustomFontTextView tvTutorAway, @NonNull CustomFontTextView tvWaiting,
      @NonNull View vDividerChat) {
    this.rootView = rootView;
    this.clScreenShareContainer = clScreenShareContainer;
    this.clSendMsg = clSendMsg;
    this.etText = etText;
    this.flSendMesg = flSendMesg;
    this.flTutorScreenShare = flTutorScreenShare;
    this.flTutorVideo = flTutorVideo;
    this.gpbProgressBar = gpbProgressBar;
    this.ivSendText = ivSendText;
    this.llLiveLessonContainer = llLiveLessonContainer;
    this.llWaitingChatThread = llWaitingChatThread;
    this.rvChat = rvChat;
    this.tvAbortMsg = tvAbortMsg;
    this.tvTutorAway = tvTutorAway;
    this.tvWaiting = tvWaiting;
    this.vDividerChat = vDividerChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters
    // during inflation while attaching stays a separate step. A true flag with a null parent
    // throws on the addView call.
    View root = inflater.inflate(R.layout.activity_join_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was attached. With attachToParent true, a
    // missing view throws after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJoinLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById, so when a lookup returns null the break leaves id
    // naming exactly that view, and the later lookups are skipped.
    missingId: {
      id = R.id.cl_screen_share_container;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      ConstraintLayout clScreenShareContainer = rootView.findViewById(R.id.cl_screen_share_container);
      if (clScreenShareContainer == null) {
        break missingId;
      }

      id = R.id.cl_send_msg;
      ConstraintLayout clSendMsg = rootView.findViewById(R.id.cl_send_msg);
      if (clSendMsg == null) {
        break missingId;
      }

      id = R.id.et_text;
      CustomFontEditText etText = rootView.findViewById(R.id.et_text);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_send_mesg;
      FrameLayout flSendMesg = rootView.findViewById(R.id.fl_send_mesg);
      if (flSendMesg == null) {
        break missingId;
      }

      id = R.id.fl_tutor_screen_share;
      VideoContainer flTutorScreenShare = rootView.findViewById(R.id.fl_tutor_screen_share);
      if (flTutorScreenShare == null) {
        break missingId;
      }

      id = R.id.fl_tutor_video;
      VideoContainer flTutorVideo = rootView.findViewById(R.id.fl_tutor_video);
      if (flTutorVideo == null) {
        break missingId;
      }

      id = R.id.gpbProgressBar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(R.id.gpbProgressBar);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_send_text;
      ImageView ivSendText = rootView.findViewById(R.id.iv_send_text);
      if (ivSendText == null) {
        break missingId;
      }

      id = R.id.ll_live_lesson_container;
      LinearLayout llLiveLessonContainer = rootView.findViewById(R.id.ll_live_lesson_container);
      if (llLiveLessonContainer == null) {
        break missingId;
      }

      id = R.id.ll_waiting_chat_thread;
      LinearLayout llWaitingChatThread = rootView.findViewById(R.id.ll_waiting_chat_thread);
      if (llWaitingChatThread == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(R.id.rv_chat);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_abort_msg;
      CustomFontTextView tvAbortMsg = rootView.findViewById(R.id.tv_abort_msg);
      if (tvAbortMsg == null) {
        break missingId;
      }

      id = R.id.tv_tutor_away;
      CustomFontTextView tvTutorAway = rootView.findViewById(R.id.tv_tutor_away);
      if (tvTutorAway == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      CustomFontTextView tvWaiting = rootView.findViewById(R.id.tv_waiting);
      if (tvWaiting == null) {
        break missingId;
      }

      // This is the last check. If both this view and et_text were missing, the exception would
      // name et_text, because that lookup comes first.
      id = R.id.v_divider_chat;
      View vDividerChat = rootView.findViewById(R.id.v_divider_chat);
      if (vDividerChat == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityJoinLessonBinding((ConstraintLayout) rootView, clScreenShareContainer,
          clSendMsg, etText, flSendMesg, flTutorScreenShare, flTutorVideo, gpbProgressBar,
          ivSendText, llLiveLessonContainer, llWaitingChatThread, rvChat, tvAbortMsg, tvTutorAway,
          tvWaiting, vDividerChat);
    }
    // Reached only after a break, since the block otherwise returns. getResourceName turns the
    // integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
