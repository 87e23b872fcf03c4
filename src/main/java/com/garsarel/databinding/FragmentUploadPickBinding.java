/*
 * Binds the views of the fragment_upload_pick layout to typed final fields so callers need no
 * lookups of their own. Either inflate overload inflates the layout and hands its root to bind.
 * bind finds each required child by id, stops at the first one missing and throws a
 * NullPointerException naming it, and otherwise builds the binding through the private
 * constructor. The root must be a CustomBackgroundView, and it is stored twice, as rootView and as
 * uploadPickRoot.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.viewHelpers.RoundedImageView;

public final class FragmentUploadPickBinding implements ViewBinding {
  /**
   * Layout root as cast in bind; it is exposed only through getRoot and is the same object as
   * uploadPickRoot.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton askQuestionBtn;

  @NonNull
  public final Button changePhoto;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final CustomFontEditText questionET;

  @NonNull
  public final RoundedImageView questionImage;

  @NonNull
  public final View rockBottom;

  @NonNull
  public final CustomToolbar scBackBtn;

  @NonNull
  public final View sideRockLeft;

  @NonNull
  public final View sideRockRight;

  @NonNull
  public final Spinner subjectSpinner;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final CustomBackgroundView uploadPickRoot;

  /**
   * Private, so instances come only from bind, which has already null-checked every child before
   * calling; the constructor itself only stores.
   */
  private FragmentUploadPickBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton askQuestionBtn, @NonNull Button changePhoto,
      @NonNull ImageView dropDown, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull CustomFontEditText questionET, @NonNull RoundedImageView questionImage,
      @NonNull View rockBottom, @NonNull CustomToolbar scBackBtn, @NonNull View sideRockLeft,
      @NonNull View sideRockRight, @NonNull Spinner subjectSpinner,
      @NonNull CustomBackgroundView uploadPickRoot) {
    this.rootView = rootView;
    this.askQuestionBtn = askQuestionBtn;
    this.changePhoto = changePhoto;
    this.dropDown = dropDown;
    this.gpbProgressBar = gpbProgressBar;
    this.questionET = questionET;
    this.questionImage = questionImage;
    this.rockBottom = rockBottom;
    this.scBackBtn = scBackBtn;
    this.sideRockLeft = sideRockLeft;
    this.sideRockRight = sideRockRight;
    this.subjectSpinner = subjectSpinner;
    this.uploadPickRoot = uploadPickRoot;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is always false here
    // because LayoutInflater returns the parent rather than the inflated root when it attaches,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_upload_pick, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // just tried, while full success returns from inside. Lookups run in field order, so only the
    // first missing view is reported; if change_photo and question_image are both absent, the
    // message names change_photo.
    missingId: {
      id = R.id.ask_question_btn;
      // The assignment casts findViewById's result to the declared type, so a view of another
      // class under this id throws ClassCastException instead of taking the break.
      CustomFontButton askQuestionBtn = rootView.findViewById(R.id.ask_question_btn);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.change_photo;
      Button changePhoto = rootView.findViewById(R.id.change_photo);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = rootView.findViewById(R.id.dropDown);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(R.id.gpb_progress_bar);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.question_ET;
      CustomFontEditText questionET = rootView.findViewById(R.id.question_ET);
      if (questionET == null) {
        break missingId;
      }

      id = R.id.question_image;
      RoundedImageView questionImage = rootView.findViewById(R.id.question_image);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.rock_bottom;
      View rockBottom = rootView.findViewById(R.id.rock_bottom);
      if (rockBottom == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
      CustomToolbar scBackBtn = rootView.findViewById(R.id.sc_back_btn);
      if (scBackBtn == null) {
        break missingId;
      }

      id = R.id.side_rock_left;
      View sideRockLeft = rootView.findViewById(R.id.side_rock_left);
      if (sideRockLeft == null) {
        break missingId;
      }

      id = R.id.side_rock_right;
      View sideRockRight = rootView.findViewById(R.id.side_rock_right);
      if (sideRockRight == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      Spinner subjectSpinner = rootView.findViewById(R.id.subject_spinner);
      if (subjectSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a CustomBackgroundView; no id
      // lookup is involved for the root.
      CustomBackgroundView uploadPickRoot = (CustomBackgroundView) rootView;

      return new FragmentUploadPickBinding((CustomBackgroundView) rootView, askQuestionBtn,
          changePhoto, dropDown, gpbProgressBar, questionET, questionImage, rockBottom, scBackBtn,
          sideRockLeft, sideRockRight, subjectSpinner, uploadPickRoot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
