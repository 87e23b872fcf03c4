/*
 * Binds the parent-details form so its views can be reached through typed fields. A scroll-view
 * root holds a save button, a cancel label, name and phone inputs, country-code and gender pickers
 * with their labels, a flag view, three images, a progress bar and a subject label. `inflate`
 * builds the layout and passes it to `bind`; `bind` also accepts an existing view. `bind` searches
 * for eighteen children by ID in a fixed order and builds the holder only if all of them exist.
 * The first missing child ends the search and is named in a NullPointerException.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * ViewBinding for {@link com.garsarel.R.layout#activity_parent_info}.
 */
public final class ActivityParentInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontButton btnSave;

  @NonNull
  public final CustomFontTextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CustomFontTextView customFontTextView11;

  @NonNull
  public final CustomFontTextView customFontTextView12;

  /**
   * Uses the text view class from the chat package, not the imported one with the same simple
   * name, so the full name is needed here and in every other place this type appears.
   */
  @NonNull
  public final com.garsarel.chat.utils.CustomFontTextView dialingCode;

  /**
   * dpCountryCode and dpGenderType are held as plain containers; any picker behaviour is attached
   * by callers, since this class only finds them.
   */
  @NonNull
  public final ConstraintLayout dpCountryCode;

  @NonNull
  public final ConstraintLayout dpGenderType;

  @NonNull
  public final CustomFontEditText edParentFullName;

  @NonNull
  public final CustomFontEditText edPhoneNumber;

  @NonNull
  public final EmojiTextView evCountryFlagMain;

  /**
   * Like dialingCode, this is the chat-package text view; the binding fails only if the ID is
   * absent. A view of the other text view class under this ID instead throws ClassCastException
   * from the cast in `bind`.
   */
  @NonNull
  public final com.garsarel.chat.utils.CustomFontTextView genderTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final GlobalProgressBar progressBar;

  @NonNull
  public final CustomFontTextView tvSubjects;

  /**
   * Private, and called only by `bind` once all eighteen lookups have returned a view, so every
   * public field is non-null for the binding's life.
   */
  private ActivityParentInfoBinding(@NonNull ScrollView rootView, @NonNull CustomFontButton btnSave,
      @NonNull CustomFontTextView cancel, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CustomFontTextView customFontTextView11,
      @NonNull CustomFontTextView customFontTextView12,
      @NonNull com.garsarel.chat.utils.CustomFontTextView dialingCode,
      @NonNull ConstraintLayout dpCountryCode, @NonNull ConstraintLayout dpGenderType,
      @NonNull CustomFontEditText edParentFullName, @NonNull CustomFontEditText edPhoneNumber,
      @NonNull EmojiTextView evCountryFlagMain,
      @NonNull com.garsarel.chat.utils.CustomFontTextView genderTitle,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull GlobalProgressBar progressBar, @NonNull CustomFontTextView tvSubjects) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cancel = cancel;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.customFontTextView11 = customFontTextView11;
    this.customFontTextView12 = customFontTextView12;
    this.dialingCode = dialingCode;
    this.dpCountryCode = dpCountryCode;
    this.dpGenderType = dpGenderType;
    this.edParentFullName = edParentFullName;
    this.edPhoneNumber = edPhoneNumber;
    this.evCountryFlagMain = evCountryFlagMain;
    this.genderTitle = genderTitle;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.progressBar = progressBar;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the view is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and attaches below, so a true attachToParent
    // with a null parent has no parent to add to.
    View root = inflater.inflate(R.layout.activity_parent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups follow the constructor's field order; with both btn_save and tv_subjects absent,
      // only btn_save is reported, because the first null breaks out at once.
      id = R.id.btn_save;
      CustomFontButton btnSave = (CustomFontButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomFontTextView cancel = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.customFontTextView11;
      CustomFontTextView customFontTextView11 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView11 == null) {
        break missingId;
      }

      id = R.id.customFontTextView12;
      CustomFontTextView customFontTextView12 = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView12 == null) {
        break missingId;
      }

      id = R.id.dialing_code;
      // The cast goes to the chat-package class; findChildViewById returns null when the ID is
      // absent, which breaks out, but a found view of another type fails at this cast.
      com.garsarel.chat.utils.CustomFontTextView dialingCode = (com.garsarel.chat.utils.CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialingCode == null) {
        break missingId;
      }

      id = R.id.dp_country_code;
      ConstraintLayout dpCountryCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dpCountryCode == null) {
        break missingId;
      }

      id = R.id.dp_gender_type;
      ConstraintLayout dpGenderType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dpGenderType == null) {
        break missingId;
      }

      id = R.id.ed_parent_full_name;
      CustomFontEditText edParentFullName = (CustomFontEditText) ViewBindings.findChildViewById(rootView, id);
      if (edParentFullName == null) {
        break missingId;
      }

      id = R.id.ed_phone_number;
      CustomFontEditText edPhoneNumber = (CustomFontEditText) ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ev_country_flag_main;
      EmojiTextView evCountryFlagMain = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (evCountryFlagMain == null) {
        break missingId;
      }

      id = R.id.gender_title;
      com.garsarel.chat.utils.CustomFontTextView genderTitle = (com.garsarel.chat.utils.CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // The three numbered image views are checked one after another like every other child; a
      // layout that drops any one of them makes the whole bind throw.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GlobalProgressBar progressBar = (GlobalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      CustomFontTextView tvSubjects = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ScrollView; any other type throws
      // ClassCastException here, after all the children were found.
      return new ActivityParentInfoBinding((ScrollView) rootView, btnSave, cancel, constraintLayout3,
          constraintLayout4, customFontTextView11, customFontTextView12, dialingCode, dpCountryCode,
          dpGenderType, edParentFullName, edPhoneNumber, evCountryFlagMain, genderTitle, imageView2,
          imageView3, imageView4, progressBar, tvSubjects);
    }
    // Only reached by a break, so `id` is the first missing ID in lookup order; for example, a
    // missing gender_title yields a message ending in id/gender_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
