/*
 * Builds a typed holder for the fragment_type_pick layout, whose root must be a
 * CustomBackgroundView. The inflate overloads create the hierarchy and pass its root to bind,
 * which finds twelve child views by id in a fixed order, then hands them, together with the root,
 * to the private constructor. The root is stored twice, as the private rootView returned by
 * getRoot and as the public typePickRoot field, and both hold the same object. Any child that
 * cannot be found ends binding with a NullPointerException that names its id.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;
import com.garsarel.controllers.viewHelpers.RoundedImageView;

public final class FragmentTypePickBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton askQuestionBtn;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final RoundedImageView imageContent;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CustomFontTextView imageNote;

  @NonNull
  public final CustomFontEditText questionEt;

  /**
   * Declared as plain View, as are sideRockLeft and sideRockRight, so the layout may use any view
   * class for these ids without the typed lookup failing.
   */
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
   * Same object as rootView, taken in bind from the root itself rather than found by a lookup.
   */
  @NonNull
  public final CustomBackgroundView typePickRoot;

  /**
   * Called only from bind once every lookup succeeded; rootView and typePickRoot receive the same
   * reference.
   */
  private FragmentTypePickBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton askQuestionBtn, @NonNull ImageView dropDown,
      @NonNull GlobalProgressBar gpbProgressBar, @NonNull RoundedImageView imageContent,
      @NonNull ImageView imageIcon, @NonNull CustomFontTextView imageNote,
      @NonNull CustomFontEditText questionEt, @NonNull View rockBottom,
      @NonNull CustomToolbar scBackBtn, @NonNull View sideRockLeft, @NonNull View sideRockRight,
      @NonNull Spinner subjectSpinner, @NonNull CustomBackgroundView typePickRoot) {
    this.rootView = rootView;
    this.askQuestionBtn = askQuestionBtn;
    this.dropDown = dropDown;
    this.gpbProgressBar = gpbProgressBar;
    this.imageContent = imageContent;
    this.imageIcon = imageIcon;
    this.imageNote = imageNote;
    this.questionEt = questionEt;
    this.rockBottom = rockBottom;
    this.scBackBtn = scBackBtn;
    this.sideRockLeft = sideRockLeft;
    this.sideRockRight = sideRockRight;
    this.subjectSpinner = subjectSpinner;
    this.typePickRoot = typePickRoot;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static FragmentTypePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of parent, so bind searches the
    // right hierarchy; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_type_pick, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypePickBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id the error reports when more than one view is missing.
    missingId: {
      id = R.id.askQuestionBtn;
      CustomFontButton askQuestionBtn = rootView.findViewById(id);
      if (askQuestionBtn == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = rootView.findViewById(id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.imageContent;
      RoundedImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageNote;
      CustomFontTextView imageNote = rootView.findViewById(id);
      if (imageNote == null) {
        break missingId;
      }

      id = R.id.questionEt;
      CustomFontEditText questionEt = rootView.findViewById(id);
      if (questionEt == null) {
        break missingId;
      }

      id = R.id.rock_bottom;
      View rockBottom = rootView.findViewById(id);
      if (rockBottom == null) {
        break missingId;
      }

      id = R.id.sc_back_btn;
      CustomToolbar scBackBtn = rootView.findViewById(id);
      if (scBackBtn == null) {
        break missingId;
      }

      id = R.id.side_rock_left;
      View sideRockLeft = rootView.findViewById(id);
      if (sideRockLeft == null) {
        break missingId;
      }

      id = R.id.side_rock_right;
      View sideRockRight = rootView.findViewById(id);
      if (sideRockRight == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      Spinner subjectSpinner = rootView.findViewById(id);
      if (subjectSpinner == null) {
        break missingId;
      }

      // No findViewById is needed because this entry is the root; the cast throws
      // ClassCastException if the layout's root is another type, which can only happen after all
      // twelve lookups have passed.
      CustomBackgroundView typePickRoot = (CustomBackgroundView) rootView;

      return new FragmentTypePickBinding((CustomBackgroundView) rootView, askQuestionBtn, dropDown,
          gpbProgressBar, imageContent, imageIcon, imageNote, questionEt, rockBottom, scBackBtn,
          sideRockLeft, sideRockRight, subjectSpinner, typePickRoot);
    }
    // id keeps the last value assigned before the break, so it is the missing view's id; if only
    // subjectSpinner is absent, for example, every earlier lookup passes and the message names
    // subjectSpinner's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
