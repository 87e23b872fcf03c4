/*
 * Binds the layout_notification_large layout, giving typed fields for a card view, two text views
 * and an image under a ConstraintLayout root. inflate produces the root and passes it to bind.
 * bind looks up the four children in order, stopping at the first missing one to throw a
 * NullPointerException naming its id. When all four are found it passes them to the private
 * constructor, and getRoot returns the root.
 */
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

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class LayoutNotificationLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomFontTextView notificationDetails;

  @NonNull
  public final CustomFontTextView notificationHeader;

  @NonNull
  public final AppCompatImageView notificationImage;

  /**
   * Stores the views only; every argument has already been null-checked by bind.
   */
  private LayoutNotificationLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CustomFontTextView notificationDetails,
      @NonNull CustomFontTextView notificationHeader,
      @NonNull AppCompatImageView notificationImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.notificationDetails = notificationDetails;
    this.notificationHeader = notificationHeader;
    this.notificationImage = notificationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies layout params but does not attach, so the inflated
    // root itself comes back for bind.
    View root = inflater.inflate(R.layout.layout_notification_large, parent, false);
    // Attaching is manual here; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Labeled block: each miss breaks to the throw with id holding the id just tried. If both
    // notification_header and notification_image are missing, only notification_header is
    // reported, because it is checked first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.notificationDetails;
      // The id spellings differ in style (notificationDetails, notification_header); the error
      // message uses the id's own spelling.
      CustomFontTextView notificationDetails = rootView.findViewById(R.id.notificationDetails);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notification_header;
      CustomFontTextView notificationHeader = rootView.findViewById(R.id.notification_header);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notification_image;
      AppCompatImageView notificationImage = rootView.findViewById(R.id.notification_image);
      if (notificationImage == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new LayoutNotificationLargeBinding((ConstraintLayout) rootView, cardView,
          notificationDetails, notificationHeader, notificationImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
