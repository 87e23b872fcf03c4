/*
 * Binds the fragment_profile_edit layout into one holder of typed, final view references. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up twenty-seven views
 * by ID in a fixed order and builds the holder through the private constructor. If any one lookup
 * returns null, no instance is made and a NullPointerException names the missing ID. Every field
 * is fixed at construction and reads the same view for the life of the binding, so a new view in
 * the layout needs a field, a constructor parameter, an assignment and a lookup here.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.chat.utils.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomEditText;
import com.garsarel.controllers.customViews.CustomFontEditText;
import com.garsarel.controllers.customViews.CustomToolbarText;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is typed FrameLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBackgroundView cbvProfileEdit;

  @NonNull
  public final CustomEditText cetFirstName;

  @NonNull
  public final CustomEditText cetLastName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomToolbarText ctToolbar;

  @NonNull
  public final CustomFontTextView dialingCode;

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

  @NonNull
  public final CustomFontTextView genderTitle;

  @NonNull
  public final CustomFontTextView genderTitle2;

  @NonNull
  public final CustomFontTextView genderTitle3;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivProfilePicEdit;

  @NonNull
  public final NestedScrollView nsvProfileEdit;

  @NonNull
  public final TextView tvDummy;

  /**
   * Fully qualified because the imported CustomFontTextView is the com.garsarel.chat.utils class.
   * dialingCode and the genderTitle fields use that class, and these three fields use the
   * customViews one. Changing the import would change the types of both groups.
   */
  @NonNull
  public final com.garsarel.controllers.customViews.CustomFontTextView tvParentNameError;

  @NonNull
  public final com.garsarel.controllers.customViews.CustomFontTextView tvParentPhoneError;

  @NonNull
  public final com.garsarel.controllers.customViews.CustomFontTextView tvSubjects;

  /**
   * view, view1 and view2 are typed as plain View, so callers get only View methods on them. Any
   * layout class with these IDs passes the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the argument order in bind's return
   * statement. Several parameters share a type, so a swap would still compile but bind views to
   * the wrong fields.
   */
  private FragmentProfileEditBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBackgroundView cbvProfileEdit, @NonNull CustomEditText cetFirstName,
      @NonNull CustomEditText cetLastName, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CustomToolbarText ctToolbar,
      @NonNull CustomFontTextView dialingCode, @NonNull ConstraintLayout dpCountryCode,
      @NonNull ConstraintLayout dpGenderType, @NonNull CustomFontEditText edParentFullName,
      @NonNull CustomFontEditText edPhoneNumber, @NonNull EmojiTextView evCountryFlagMain,
      @NonNull CustomFontTextView genderTitle, @NonNull CustomFontTextView genderTitle2,
      @NonNull CustomFontTextView genderTitle3, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull ImageView imageView3, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivProfilePicEdit, @NonNull NestedScrollView nsvProfileEdit,
      @NonNull TextView tvDummy,
      @NonNull com.garsarel.controllers.customViews.CustomFontTextView tvParentNameError,
      @NonNull com.garsarel.controllers.customViews.CustomFontTextView tvParentPhoneError,
      @NonNull com.garsarel.controllers.customViews.CustomFontTextView tvSubjects,
      @NonNull View view, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cbvProfileEdit = cbvProfileEdit;
    this.cetFirstName = cetFirstName;
    this.cetLastName = cetLastName;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ctToolbar = ctToolbar;
    this.dialingCode = dialingCode;
    this.dpCountryCode = dpCountryCode;
    this.dpGenderType = dpGenderType;
    this.edParentFullName = edParentFullName;
    this.edPhoneNumber = edPhoneNumber;
    this.evCountryFlagMain = evCountryFlagMain;
    this.genderTitle = genderTitle;
    this.genderTitle2 = genderTitle2;
    this.genderTitle3 = genderTitle3;
    this.gpbProgressBar = gpbProgressBar;
    this.imageView3 = imageView3;
    this.ivAvatar = ivAvatar;
    this.ivProfilePicEdit = ivProfilePicEdit;
    this.nsvProfileEdit = nsvProfileEdit;
    this.tvDummy = tvDummy;
    this.tvParentNameError = tvParentNameError;
    this.tvParentPhoneError = tvParentPhoneError;
    this.tvSubjects = tvSubjects;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * This returns the same FrameLayout on every call. It is the view a fragment would hand back as
   * its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, lets the inflater derive layout params for the root. The
    // false keeps the inflater from attaching it, so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it needs a non-null parent. The root is
      // added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below. The lookups run from cbv_profile_edit down to view2, so the error always names the
    // earliest missing view in that order.
    missingId: {
      id = R.id.cbv_profile_edit;
      // findChildViewById searches the views below rootView and returns its result cast to the
      // declared type. A view with this ID but an unrelated class would fail with a
      // ClassCastException, not break out of the block.
      CustomBackgroundView cbvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbvProfileEdit == null) {
        break missingId;
      }

      id = R.id.cet_first_name;
      CustomEditText cetFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cetFirstName == null) {
        break missingId;
      }

      id = R.id.cet_last_name;
      CustomEditText cetLastName = ViewBindings.findChildViewById(rootView, id);
      if (cetLastName == null) {
        break missingId;
      }

      // IDs such as constraintLayout and imageView3 keep their camelCase resource names. The
      // fields and locals follow those names directly.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ct_toolbar;
      CustomToolbarText ctToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.dialing_code;
      // dialingCode and the three genderTitle locals use the imported chat.utils
      // CustomFontTextView. This must agree with the field types declared above.
      CustomFontTextView dialingCode = ViewBindings.findChildViewById(rootView, id);
      if (dialingCode == null) {
        break missingId;
      }

      id = R.id.dp_country_code;
      ConstraintLayout dpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (dpCountryCode == null) {
        break missingId;
      }

      id = R.id.dp_gender_type;
      ConstraintLayout dpGenderType = ViewBindings.findChildViewById(rootView, id);
      if (dpGenderType == null) {
        break missingId;
      }

      id = R.id.ed_parent_full_name;
      CustomFontEditText edParentFullName = ViewBindings.findChildViewById(rootView, id);
      if (edParentFullName == null) {
        break missingId;
      }

      id = R.id.ed_phone_number;
      CustomFontEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ev_country_flag_main;
      EmojiTextView evCountryFlagMain = ViewBindings.findChildViewById(rootView, id);
      if (evCountryFlagMain == null) {
        break missingId;
      }

      id = R.id.gender_title;
      CustomFontTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.gender_title2;
      CustomFontTextView genderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle2 == null) {
        break missingId;
      }

      id = R.id.gender_title3;
      CustomFontTextView genderTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle3 == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic_edit;
      ImageView ivProfilePicEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicEdit == null) {
        break missingId;
      }

      id = R.id.nsv_profile_edit;
      NestedScrollView nsvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_dummy;
      TextView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      id = R.id.tv_parent_name_error;
      // The local is declared with the fully qualified customViews class so its type matches the
      // tvParentNameError field. It is passed unchanged to the constructor.
      com.garsarel.controllers.customViews.CustomFontTextView tvParentNameError =
          ViewBindings.findChildViewById(rootView, id);
      if (tvParentNameError == null) {
        break missingId;
      }

      id = R.id.tv_parent_phone_error;
      com.garsarel.controllers.customViews.CustomFontTextView tvParentPhoneError =
          ViewBindings.findChildViewById(rootView, id);
      if (tvParentPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      com.garsarel.controllers.customViews.CustomFontTextView tvSubjects =
          ViewBindings.findChildViewById(rootView, id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup accepts any View here. The only failure it can raise is a missing ID.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when all twenty-seven lookups succeeded. The FrameLayout cast is the
      // last check, and it throws if the root is some other class.
      return new FragmentProfileEditBinding((FrameLayout) rootView, cbvProfileEdit, cetFirstName,
          cetLastName, constraintLayout, constraintLayout2, ctToolbar, dialingCode, dpCountryCode,
          dpGenderType, edParentFullName, edPhoneNumber, evCountryFlagMain, genderTitle,
          genderTitle2, genderTitle3, gpbProgressBar, imageView3, ivAvatar, ivProfilePicEdit,
          nsvProfileEdit, tvDummy, tvParentNameError, tvParentPhoneError, tvSubjects, view, view1,
          view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable. This runs only after a break, so id always holds the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. A missing view surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
