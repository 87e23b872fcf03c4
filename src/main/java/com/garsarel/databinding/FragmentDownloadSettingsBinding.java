/*
 * Holds typed references to the views of the download settings layout, found once under a
 * ScrollView root so callers can reach them without repeated lookups. Both inflate overloads turn
 * the layout resource into a view tree and hand its root to bind. bind looks up each id in a fixed
 * order and casts it to its expected class. Only when all are found does it pass them to the
 * private constructor. After that the object only hands out the views it holds, and the view
 * instances are shared with whoever holds the root. A missing id ends binding with a
 * NullPointerException that names the resource.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.viewHelpers.slider.GarsaRelSlider;

/**
 * Implements ViewBinding so getRoot exposes the top-level view. The class is final and its
 * constructor private, so bind is the only way to get an instance, and every public field is
 * non-null once bind returns.
 */
public final class FragmentDownloadSettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as GarsaRelSlider, so bind casts the view under allowed_storage_for_downloads_seekbar to
   * that class. A layout that puts another class under this id makes bind throw ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final GarsaRelSlider allowedStorageForDownloadsSeekbar;

  @NonNull
  public final TextView allowedStorageForDownloadsTitle;

  @NonNull
  public final TextView automaticallyDeleteVideosLabel;

  /**
   * bind looks this group and the four AppCompatRadioButton fields up separately under the root,
   * so it does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup automaticallyDeleteVideosRg;

  @NonNull
  public final TextView availablePhoneStorageTitle;

  @NonNull
  public final TextView availablePhoneStorageValue;

  @NonNull
  public final ImageButton backToDownloadsBtn;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Declared as Barrier despite its name, so the cast in bind requires the view under
   * bottom_horizontal_guideline to be a Barrier; a Guideline there fails with ClassCastException.
   */
  @NonNull
  public final Barrier bottomHorizontalGuideline;

  @NonNull
  public final Guideline bottomLeftGuideline;

  @NonNull
  public final Guideline bottomRightGuideline;

  @NonNull
  public final Button deleteLessonsBtn;

  /**
   * Typed as plain View, so bind does no cast here and any view class under this id is accepted.
   */
  @NonNull
  public final View deleteLessonsTitleSeparator;

  @NonNull
  public final TextView deleteVideosTitle;

  @NonNull
  public final TextView downloadOverWifiLabel;

  /**
   * bind casts to SwitchCompat, so the view under download_over_wifi_switch must be that class or
   * a subclass of it.
   */
  @NonNull
  public final SwitchCompat downloadOverWifiSwitch;

  @NonNull
  public final TextView downloadSettingsTitle;

  /**
   * The cast requires AppCompatRadioButton or a subclass; a plain RadioButton under
   * fourteen_days_rb would fail the cast in bind.
   */
  @NonNull
  public final AppCompatRadioButton fourteenDaysRb;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView maxDiskStorageSizeAllowed;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final Guideline middleLeftGuideline;

  @NonNull
  public final Guideline middleRightGuideline;

  @NonNull
  public final TextView minDiskStorageSizeAllowed;

  @NonNull
  public final AppCompatRadioButton neverRb;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatRadioButton sevenDaysRb;

  @NonNull
  public final TextView storageSettingsTitle;

  /**
   * Like deleteLessonsTitleSeparator, held as plain View and bound without a cast.
   */
  @NonNull
  public final View storageSettingsTitleSeparator;

  @NonNull
  public final TextView storageUsedByLessonTitle;

  @NonNull
  public final TextView storageUsedByLessonValue;

  @NonNull
  public final AppCompatRadioButton thirtyDaysRb;

  /**
   * Fields are final, so callers cannot swap in other views, but they can still change the state
   * of the views themselves.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final Guideline topHorizontalGuideline;

  /**
   * Only stores references and checks nothing, relying on bind to pass non-null views. Adding a
   * view means changing the field list, this parameter list and the call in bind together.
   */
  private FragmentDownloadSettingsBinding(@NonNull ScrollView rootView,
      @NonNull GarsaRelSlider allowedStorageForDownloadsSeekbar,
      @NonNull TextView allowedStorageForDownloadsTitle,
      @NonNull TextView automaticallyDeleteVideosLabel,
      @NonNull RadioGroup automaticallyDeleteVideosRg,
      @NonNull TextView availablePhoneStorageTitle, @NonNull TextView availablePhoneStorageValue,
      @NonNull ImageButton backToDownloadsBtn, @NonNull ConstraintLayout bottomContainer,
      @NonNull Barrier bottomHorizontalGuideline, @NonNull Guideline bottomLeftGuideline,
      @NonNull Guideline bottomRightGuideline, @NonNull Button deleteLessonsBtn,
      @NonNull View deleteLessonsTitleSeparator, @NonNull TextView deleteVideosTitle,
      @NonNull TextView downloadOverWifiLabel, @NonNull SwitchCompat downloadOverWifiSwitch,
      @NonNull TextView downloadSettingsTitle, @NonNull AppCompatRadioButton fourteenDaysRb,
      @NonNull Guideline leftGuideline, @NonNull TextView maxDiskStorageSizeAllowed,
      @NonNull ConstraintLayout middleContainer, @NonNull Guideline middleLeftGuideline,
      @NonNull Guideline middleRightGuideline, @NonNull TextView minDiskStorageSizeAllowed,
      @NonNull AppCompatRadioButton neverRb, @NonNull Guideline rightGuideline,
      @NonNull AppCompatRadioButton sevenDaysRb, @NonNull TextView storageSettingsTitle,
      @NonNull View storageSettingsTitleSeparator, @NonNull TextView storageUsedByLessonTitle,
      @NonNull TextView storageUsedByLessonValue, @NonNull AppCompatRadioButton thirtyDaysRb,
      @NonNull ConstraintLayout topContainer, @NonNull Guideline topHorizontalGuideline) {
    // Many parameters share a type (several TextView and Guideline), so swapping two arguments in
    // the call from bind would still compile but bind the wrong views to these fields.
    this.rootView = rootView;
    this.allowedStorageForDownloadsSeekbar = allowedStorageForDownloadsSeekbar;
    this.allowedStorageForDownloadsTitle = allowedStorageForDownloadsTitle;
    this.automaticallyDeleteVideosLabel = automaticallyDeleteVideosLabel;
    this.automaticallyDeleteVideosRg = automaticallyDeleteVideosRg;
    this.availablePhoneStorageTitle = availablePhoneStorageTitle;
    this.availablePhoneStorageValue = availablePhoneStorageValue;
    this.backToDownloadsBtn = backToDownloadsBtn;
    this.bottomContainer = bottomContainer;
    this.bottomHorizontalGuideline = bottomHorizontalGuideline;
    this.bottomLeftGuideline = bottomLeftGuideline;
    this.bottomRightGuideline = bottomRightGuideline;
    this.deleteLessonsBtn = deleteLessonsBtn;
    this.deleteLessonsTitleSeparator = deleteLessonsTitleSeparator;
    this.deleteVideosTitle = deleteVideosTitle;
    this.downloadOverWifiLabel = downloadOverWifiLabel;
    this.downloadOverWifiSwitch = downloadOverWifiSwitch;
    this.downloadSettingsTitle = downloadSettingsTitle;
    this.fourteenDaysRb = fourteenDaysRb;
    this.leftGuideline = leftGuideline;
    this.maxDiskStorageSizeAllowed = maxDiskStorageSizeAllowed;
    this.middleContainer = middleContainer;
    this.middleLeftGuideline = middleLeftGuideline;
    this.middleRightGuideline = middleRightGuideline;
    this.minDiskStorageSizeAllowed = minDiskStorageSizeAllowed;
    this.neverRb = neverRb;
    this.rightGuideline = rightGuideline;
    this.sevenDaysRb = sevenDaysRb;
    this.storageSettingsTitle = storageSettingsTitle;
    this.storageSettingsTitleSeparator = storageSettingsTitleSeparator;
    this.storageUsedByLessonTitle = storageUsedByLessonTitle;
    this.storageUsedByLessonValue = storageUsedByLessonValue;
    this.thirtyDaysRb = thirtyDaysRb;
    this.topContainer = topContainer;
    this.topHorizontalGuideline = topHorizontalGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Does no lookup; it returns the ScrollView stored by the constructor, the same object on
    // every call.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no parent-derived layout params for the inflated
    // root, so its layout_ attributes are not applied until some later parent supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. It also makes
    // inflate return the inflated root itself instead of parent, which bind needs because it casts
    // that root to ScrollView.
    View root = inflater.inflate(R.layout.fragment_download_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout's own root view while still adding it
      // to parent when asked.
      parent.addView(root);
    }
    // The root is added before bind runs, so when attachToParent is true it stays in parent even
    // if bind then throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. The root itself must be a ScrollView, which is
   * checked only by the cast before the constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentDownloadSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the return to the exception code below;
    // reaching the end of the block means every lookup succeeded. Lookups run in field order, so
    // the first missing id in that order is reported. For example, if both never_rb and
    // top_container are absent, the break after never_rb fires first and the message names
    // never_rb.
    missingId: {
      id = R.id.allowed_storage_for_downloads_seekbar;
      // findChildViewById returns null when no view under rootView has the id. Casting that null
      // is allowed, so this line throws only when a view is found but is of the wrong class; a
      // missing view is left to the null check.
      GarsaRelSlider allowedStorageForDownloadsSeekbar = (GarsaRelSlider) ViewBindings.findChildViewById(rootView, id);
      if (allowedStorageForDownloadsSeekbar == null) {
        break missingId;
      }

      id = R.id.allowed_storage_for_downloads_title;
      TextView allowedStorageForDownloadsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allowedStorageForDownloadsTitle == null) {
        break missingId;
      }

      id = R.id.automatically_delete_videos_label;
      TextView automaticallyDeleteVideosLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (automaticallyDeleteVideosLabel == null) {
        break missingId;
      }

      id = R.id.automatically_delete_videos_rg;
      RadioGroup automaticallyDeleteVideosRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (automaticallyDeleteVideosRg == null) {
        break missingId;
      }

      id = R.id.available_phone_storage_title;
      TextView availablePhoneStorageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availablePhoneStorageTitle == null) {
        break missingId;
      }

      id = R.id.available_phone_storage_value;
      TextView availablePhoneStorageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availablePhoneStorageValue == null) {
        break missingId;
      }

      id = R.id.back_to_downloads_btn;
      ImageButton backToDownloadsBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backToDownloadsBtn == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_horizontal_guideline;
      // This cast needs a Barrier, matching the field type rather than the Guideline its name
      // suggests.
      Barrier bottomHorizontalGuideline = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_left_guideline;
      Guideline bottomLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_right_guideline;
      Guideline bottomRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomRightGuideline == null) {
        break missingId;
      }

      id = R.id.delete_lessons_btn;
      Button deleteLessonsBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteLessonsBtn == null) {
        break missingId;
      }

      id = R.id.delete_lessons_title_separator;
      // No cast is needed because the field is a plain View, so only absence can stop binding at
      // this id.
      View deleteLessonsTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deleteLessonsTitleSeparator == null) {
        break missingId;
      }

      id = R.id.delete_videos_title;
      TextView deleteVideosTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteVideosTitle == null) {
        break missingId;
      }

      id = R.id.download_over_wifi_label;
      TextView downloadOverWifiLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadOverWifiLabel == null) {
        break missingId;
      }

      id = R.id.download_over_wifi_switch;
      SwitchCompat downloadOverWifiSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (downloadOverWifiSwitch == null) {
        break missingId;
      }

      id = R.id.download_settings_title;
      TextView downloadSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadSettingsTitle == null) {
        break missingId;
      }

      id = R.id.fourteen_days_rb;
      AppCompatRadioButton fourteenDaysRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fourteenDaysRb == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.max_disk_storage_size_allowed;
      TextView maxDiskStorageSizeAllowed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxDiskStorageSizeAllowed == null) {
        break missingId;
      }

      id = R.id.middle_container;
      ConstraintLayout middleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.middle_left_guideline;
      Guideline middleLeftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleLeftGuideline == null) {
        break missingId;
      }

      id = R.id.middle_right_guideline;
      Guideline middleRightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleRightGuideline == null) {
        break missingId;
      }

      id = R.id.min_disk_storage_size_allowed;
      TextView minDiskStorageSizeAllowed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minDiskStorageSizeAllowed == null) {
        break missingId;
      }

      // A failure here skips every lookup after it, so only this id ends up in the message even if
      // later ids are missing too.
      id = R.id.never_rb;
      AppCompatRadioButton neverRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (neverRb == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.seven_days_rb;
      AppCompatRadioButton sevenDaysRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysRb == null) {
        break missingId;
      }

      id = R.id.storage_settings_title;
      TextView storageSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storageSettingsTitle == null) {
        break missingId;
      }

      id = R.id.storage_settings_title_separator;
      View storageSettingsTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (storageSettingsTitleSeparator == null) {
        break missingId;
      }

      id = R.id.storage_used_by_lesson_title;
      TextView storageUsedByLessonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storageUsedByLessonTitle == null) {
        break missingId;
      }

      id = R.id.storage_used_by_lesson_value;
      TextView storageUsedByLessonValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storageUsedByLessonValue == null) {
        break missingId;
      }

      id = R.id.thirty_days_rb;
      AppCompatRadioButton thirtyDaysRb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysRb == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Last lookup; passing its null check means all views were found and control reaches the
      // return below.
      id = R.id.top_horizontal_guideline;
      Guideline topHorizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, so a root of another class fails with
      // ClassCastException even when every child view exists. The arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentDownloadSettingsBinding((ScrollView) rootView,
          allowedStorageForDownloadsSeekbar, allowedStorageForDownloadsTitle,
          automaticallyDeleteVideosLabel, automaticallyDeleteVideosRg, availablePhoneStorageTitle,
          availablePhoneStorageValue, backToDownloadsBtn, bottomContainer,
          bottomHorizontalGuideline, bottomLeftGuideline, bottomRightGuideline, deleteLessonsBtn,
          deleteLessonsTitleSeparator, deleteVideosTitle, downloadOverWifiLabel,
          downloadOverWifiSwitch, downloadSettingsTitle, fourteenDaysRb, leftGuideline,
          maxDiskStorageSizeAllowed, middleContainer, middleLeftGuideline, middleRightGuideline,
          minDiskStorageSizeAllowed, neverRb, rightGuideline, sevenDaysRb, storageSettingsTitle,
          storageSettingsTitleSeparator, storageUsedByLessonTitle, storageUsedByLessonValue,
          thirtyDaysRb, topContainer, topHorizontalGuideline);
    }
    // Reached only through a break. id still holds the value assigned just before the failed
    // lookup, so it names the missing view. getResourceName returns a package:type/entry string,
    // for example ending in id/never_rb. The local variable missingId does not clash with the
    // label of the same name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with null fields; callers get either a
    // complete binding or this exception with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
