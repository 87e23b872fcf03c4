/*
 * Holds typed references to the views of the fragment_type_question layout so callers avoid
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing view tree to bind, and both paths end in bind. bind finds each required child
 * by id and hands them all to the private constructor. The root itself must be a
 * CustomBackgroundView and is exposed twice, through getRoot and the typeQuestionRoot field. If
 * any required child cannot be found, bind throws instead of returning a partly filled object.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentTypeQuestionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as typeQuestionRoot.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout optionRoot;

  @NonNull
  public final ImageView optionTypeQuestion;

  @NonNull
  public final ImageView optionUploadPicture;

  @NonNull
  public final View progress;

  @NonNull
  public final GlobalProgressBar progressBar;

  @NonNull
  public final CustomFontButton questionBtn;

  @NonNull
  public final CustomFontEditText questionET;

  @NonNull
  public final ImageView questionOption;

  @NonNull
  public final View rockBottom;

  @NonNull
  public final CustomToolbar scBackBtn;

  @NonNull
  public final View sideRockLeft;

  @NonNull
  public final View sideRockRight;

  /**
   * Not a separate child: bind fills it with the root view itself, so changes made through it also
   * affect getRoot().
   */
  @NonNull
  public final CustomBackgroundView typeQuestionRoot;

  private FragmentTypeQuestionBinding(@NonNull CustomBackgroundView rootView,
      @NonNull Guideline guideLine, @NonNull ConstraintLayout optionRoot,
      @NonNull ImageView optionTypeQuestion, @NonNull ImageView optionUploadPicture,
      @NonNull View progress, @NonNull GlobalProgressBar progressBar,
      @NonNull CustomFontButton questionBtn, @NonNull CustomFontEditText questionET,
      @NonNull ImageView questionOption, @NonNull View rockBottom,
      @NonNull CustomToolbar scBackBtn, @NonNull View sideRockLeft, @NonNull View sideRockRight,
      @NonNull CustomBackgroundView typeQuestionRoot) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.optionRoot = optionRoot;
    this.optionTypeQuestion = optionTypeQuestion;
    this.optionUploadPicture = optionUploadPicture;
    this.progress = progress;
    this.progressBar = progressBar;
    this.questionBtn = questionBtn;
    this.questionET = questionET;
    this.questionOption = questionOption;
    this.rockBottom = rockBottom;
    this.scBackBtn = scBackBtn;
    this.sideRockLeft = sideRockLeft;
    this.sideRockRight = sideRockRight;
    this.typeQuestionRoot = typeQuestionRoot;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentTypeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that fit it, while the false flag keeps
   * inflate from adding the view. The add happens here only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static FragmentTypeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeQuestionBinding bind(@NonNull View rootView) {
    // id records the last id looked up, so when a break jumps out of the labeled block it still
    // names the view that was not found.
    int id;
    // Each lookup is checked in turn and the first null leaves the block with break. The
    // statements after the block run only on that path, since the success path returns inside it.
    missingId: {
      id = R.id.guideLine;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // taken by cast further down rather than by id.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.optionRoot;
      ConstraintLayout optionRoot = ViewBindings.findChildViewById(rootView, id);
      if (optionRoot == null) {
        break missingId;
      }

      id = R.id.optionTypeQuestion;
      ImageView optionTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (optionTypeQuestion == null) {
        break missingId;
      }

      id = R.id.optionUploadPicture;
      ImageView optionUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (optionUploadPicture == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionBtn;
      CustomFontButton questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.questionET;
      CustomFontEditText questionET = ViewBindings.findChildViewById(rootView, id);
      if (questionET == null) {
        break missingId;
      }

      id = R.id.questionOption;
      ImageView questionOption = ViewBindings.findChildViewById(rootView, id);
      if (questionOption == null) {
        break missingId;
      }

      id = R.id.rock_bottom;
      View rockBottom = ViewBindings.findChildViewById(rootView, id);
      if (rockBottom == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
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

      // The cast requires the layout's root element to be a CustomBackgroundView; any other root
      // type fails here with ClassCastException.
      CustomBackgroundView typeQuestionRoot = (CustomBackgroundView) rootView;

      return new FragmentTypeQuestionBinding((CustomBackgroundView) rootView, guideLine,
          optionRoot, optionTypeQuestion, optionUploadPicture, progress, progressBar,
          questionBtn, questionET, questionOption, rockBottom, scBackBtn, sideRockLeft,
          sideRockRight, typeQuestionRoot);
    }
    // Example: if optionRoot is absent, id still holds R.id.optionRoot and getResourceName turns
    // it into a name ending in id/optionRoot. The message then reads Missing required view with
    // ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
