/*
 * Binds the views of the contact-us screen layout to typed, non-null fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass a root they already inflated straight to bind. bind looks
 * up each required child id in a fixed order. It stops at the first id that is absent and throws
 * with that id's resource name, so a constructed instance holds every view. The root itself fills
 * both the private root field and cbvContactUs.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontRadioButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as cbvContactUs, since bind stores the root into
   * both.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnBackToLearning;

  @NonNull
  public final CustomFontRadioButton btnCallUs;

  @NonNull
  public final CustomFontRadioButton btnEmail;

  @NonNull
  public final CustomFontRadioButton btnWhatsapp;

  @NonNull
  public final CustomBackgroundView cbvContactUs;

  @NonNull
  public final CustomToolbar ctbContactUs;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final RadioGroup rgContactOptions;

  @NonNull
  public final CustomFontTextView tvContactUsDescription;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private ActivityContactUsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnBackToLearning, @NonNull CustomFontRadioButton btnCallUs,
      @NonNull CustomFontRadioButton btnEmail, @NonNull CustomFontRadioButton btnWhatsapp,
      @NonNull CustomBackgroundView cbvContactUs, @NonNull CustomToolbar ctbContactUs,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull RadioGroup rgContactOptions, @NonNull CustomFontTextView tvContactUsDescription) {
    this.rootView = rootView;
    this.btnBackToLearning = btnBackToLearning;
    this.btnCallUs = btnCallUs;
    this.btnEmail = btnEmail;
    this.btnWhatsapp = btnWhatsapp;
    this.cbvContactUs = cbvContactUs;
    this.ctbContactUs = ctbContactUs;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.rgContactOptions = rgContactOptions;
    this.tvContactUsDescription = tvContactUsDescription;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent; the caller sets them or adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so the parent only supplies layout
    // params during inflation; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming that exact view. With several views missing, the first in this order is reported: if
    // btn_email and guide_end are both absent, btn_email is named.
    missingId: {
      id = R.id.btn_back_to_learning;
      CustomFontButton btnBackToLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLearning == null) {
        break missingId;
      }

      id = R.id.btn_call_us;
      CustomFontRadioButton btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_email;
      CustomFontRadioButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      CustomFontRadioButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // No lookup here, because this field is the root itself; the layout's root must be a
      // CustomBackgroundView or the cast throws ClassCastException.
      CustomBackgroundView cbvContactUs = (CustomBackgroundView) rootView;

      id = R.id.ctb_contact_us;
      CustomToolbar ctbContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ctbContactUs == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.rg_contact_options;
      RadioGroup rgContactOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgContactOptions == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_description;
      CustomFontTextView tvContactUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsDescription == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new ActivityContactUsBinding((CustomBackgroundView) rootView, btnBackToLearning,
          btnCallUs, btnEmail, btnWhatsapp, cbvContactUs, ctbContactUs, guideEnd, guideStart,
          rgContactOptions, tvContactUsDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
