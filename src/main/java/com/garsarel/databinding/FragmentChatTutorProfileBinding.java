/*
 * Binds the fragment_chat_tutor_profile layout, rooted in a CustomBackgroundView, to typed fields.
 * The inflate overloads produce the tree, and bind resolves seventeen children by id in a fixed
 * order. bind stops at the first one absent and throws with its resource name; otherwise it passes
 * all of them to the private constructor. typeQuestionRoot is not looked up: it is the root
 * itself, the same object getRoot returns.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentChatTutorProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as typeQuestionRoot. A cast in bind requires the layout
   * root to be a CustomBackgroundView.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontTextView aboutNoteTxt;

  @NonNull
  public final CustomFontTextView aboutTitleTxt;

  @NonNull
  public final EmojiTextView countryFlag;

  @NonNull
  public final CustomFontTextView countryTxt;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomFontTextView nameTxt;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView qualificationRcl;

  @NonNull
  public final CustomFontTextView qualificationTitleTxt;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final CustomFontTextView ratingValueTxt;

  @NonNull
  public final View rockBottom;

  /**
   * Typed CustomToolbar in this layout, though the chat home binding uses the same id for an
   * ImageView; each binding's type follows its own layout.
   */
  @NonNull
  public final CustomToolbar scBackBtn;

  @NonNull
  public final View sideRockLeft;

  @NonNull
  public final View sideRockRight;

  @NonNull
  public final View topRock;

  @NonNull
  public final NestedScrollView tutorData;

  /**
   * Holds the same reference as rootView. bind takes it by cast because the child lookups never
   * match the root view.
   */
  @NonNull
  public final CustomBackgroundView typeQuestionRoot;

  /**
   * Private, so bind is the only way to construct one, and bind passes nothing unchecked. Each
   * argument is stored as is.
   */
  private FragmentChatTutorProfileBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontTextView aboutNoteTxt, @NonNull CustomFontTextView aboutTitleTxt,
      @NonNull EmojiTextView countryFlag, @NonNull CustomFontTextView countryTxt,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull CustomFontTextView nameTxt,
      @NonNull ImageView profileImage, @NonNull RecyclerView qualificationRcl,
      @NonNull CustomFontTextView qualificationTitleTxt, @NonNull AppCompatRatingBar ratingBar,
      @NonNull CustomFontTextView ratingValueTxt, @NonNull View rockBottom,
      @NonNull CustomToolbar scBackBtn, @NonNull View sideRockLeft, @NonNull View sideRockRight,
      @NonNull View topRock, @NonNull NestedScrollView tutorData,
      @NonNull CustomBackgroundView typeQuestionRoot) {
    this.rootView = rootView;
    this.aboutNoteTxt = aboutNoteTxt;
    this.aboutTitleTxt = aboutTitleTxt;
    this.countryFlag = countryFlag;
    this.countryTxt = countryTxt;
    this.gpbProgressBar = gpbProgressBar;
    this.nameTxt = nameTxt;
    this.profileImage = profileImage;
    this.qualificationRcl = qualificationRcl;
    this.qualificationTitleTxt = qualificationTitleTxt;
    this.ratingBar = ratingBar;
    this.ratingValueTxt = ratingValueTxt;
    this.rockBottom = rockBottom;
    this.scBackBtn = scBackBtn;
    this.sideRockLeft = sideRockLeft;
    this.sideRockRight = sideRockRight;
    this.topRock = topRock;
    this.tutorData = tutorData;
    this.typeQuestionRoot = typeQuestionRoot;
  }

  /**
   * Returns the root view given to bind; no copy is made.
   */
  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTutorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTutorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call. With true, inflate would return parent instead
    // of the layout root, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_chat_tutor_profile, parent, false);
    // Attaching is done by hand after inflation. This requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTutorProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id naming the view. Lookups run
    // in field order, so a layout missing both aboutNoteTxt and tutorData reports aboutNoteTxt.
    missingId: {
      id = R.id.aboutNoteTxt;
      CustomFontTextView aboutNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutNoteTxt == null) {
        break missingId;
      }

      id = R.id.aboutTitleTxt;
      CustomFontTextView aboutTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleTxt == null) {
        break missingId;
      }

      id = R.id.country_flag;
      // An EmojiTextView from androidx.emoji. The variable type must match the element in the
      // layout, or the assignment from the generic lookup throws ClassCastException.
      EmojiTextView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryTxt;
      CustomFontTextView countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      CustomFontTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.qualificationRcl;
      RecyclerView qualificationRcl = ViewBindings.findChildViewById(rootView, id);
      if (qualificationRcl == null) {
        break missingId;
      }

      id = R.id.qualificationTitleTxt;
      CustomFontTextView qualificationTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTitleTxt == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingValueTxt;
      CustomFontTextView ratingValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueTxt == null) {
        break missingId;
      }

      id = R.id.rock_bottom;
      View rockBottom = ViewBindings.findChildViewById(rootView, id);
      if (rockBottom == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
      // Same id as the back button in the chat home layout but a different class. Each binding
      // searches only the tree it was given, so the two do not clash.
      CustomToolbar scBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scBackBtn == null) {
        break missingId;
      }

      id = R.id.side_rock_left;
      View sideRockLeft = ViewBindings.findChildViewById(rootView, id);
      if (sideRockLeft == null) {
        break missingId;
      }

      id = R.id.side_rock_right;
      View sideRockRight = ViewBindings.findChildViewById(rootView, id);
      if (sideRockRight == null) {
        break missingId;
      }

      id = R.id.top_rock;
      View topRock = ViewBindings.findChildViewById(rootView, id);
      if (topRock == null) {
        break missingId;
      }

      id = R.id.tutorData;
      NestedScrollView tutorData = ViewBindings.findChildViewById(rootView, id);
      if (tutorData == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is the argument; only the cast can
      // fail.
      CustomBackgroundView typeQuestionRoot = (CustomBackgroundView) rootView;

      // Both the root field and typeQuestionRoot receive the same cast view.
      return new FragmentChatTutorProfileBinding((CustomBackgroundView) rootView, aboutNoteTxt,
          aboutTitleTxt, countryFlag, countryTxt, gpbProgressBar, nameTxt, profileImage,
          qualificationRcl, qualificationTitleTxt, ratingBar, ratingValueTxt, rockBottom,
          scBackBtn, sideRockLeft, sideRockRight, topRock, tutorData, typeQuestionRoot);
    }
    // getResourceName expands the int id, for example to com.garsarel:id/tutorData, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout lacking any of these seventeen ids at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
