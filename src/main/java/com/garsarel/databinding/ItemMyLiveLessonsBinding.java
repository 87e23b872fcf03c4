package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemMyLiveLessonsBinding implements ViewBinding {
  /**
   * The same object as bg, because bind passes the one cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bg;

  @NonNull
  public final AppCompatImageView ivLiveLessonBanner;

  /**
   * Typed ConstraintLayout despite its prefix; if the view with that id has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivLiveLessonHeader;

  /**
   * Holds the LottieAnimationView found under the root; this class only stores the reference and
   * does nothing else with it.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final CustomFontTextView tvLiveBadge;

  @NonNull
  public final CustomFontTextView tvLiveLessonSubject;

  @NonNull
  public final CustomFontTextView tvLiveLessonTitle;

  @NonNull
  public final CustomFontTextView tvStartTime;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private ItemMyLiveLessonsBinding(@NonNull CardView rootView, @NonNull CardView bg,
      @NonNull AppCompatImageView ivLiveLessonBanner,
      @NonNull ConstraintLayout ivLiveLessonHeader, @NonNull LottieAnimationView lottieAnim,
      @NonNull CustomFontTextView tvLiveBadge, @NonNull CustomFontTextView tvLiveLessonSubject,
      @NonNull CustomFontTextView tvLiveLessonTitle, @NonNull CustomFontTextView tvStartTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivLiveLessonBanner = ivLiveLessonBanner;
    this.ivLiveLessonHeader = ivLiveLessonHeader;
    this.lottieAnim = lottieAnim;
    this.tvLiveBadge = tvLiveBadge;
    this.tvLiveLessonSubject = tvLiveLessonSubject;
    this.tvLiveLessonTitle = tvLiveLessonTitle;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind always receives the card root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_live_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveLessonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is taken as bg without any lookup; a root that is not a CardView fails here with
      // ClassCastException.
      CardView bg = (CardView) rootView;

      // Each lookup searches below rootView and returns null for an absent id, which breaks out
      // with id set to that view.
      id = R.id.iv_live_lesson_banner;
      AppCompatImageView ivLiveLessonBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLessonBanner == null) {
        break missingId;
      }

      id = R.id.iv_live_lesson_header;
      ConstraintLayout ivLiveLessonHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLessonHeader == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // Checked before the subject, title and start-time labels, so if several are missing the
      // message names the earliest one in this order.
      id = R.id.tv_live_badge;
      CustomFontTextView tvLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_subject;
      CustomFontTextView tvLiveLessonSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonSubject == null) {
        break missingId;
      }

      id = R.id.tv_live_lesson_title;
      CustomFontTextView tvLiveLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomFontTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ItemMyLiveLessonsBinding((CardView) rootView, bg, ivLiveLessonBanner,
          ivLiveLessonHeader, lottieAnim, tvLiveBadge, tvLiveLessonSubject, tvLiveLessonTitle,
          tvStartTime);
    }
    // Converts the int id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
