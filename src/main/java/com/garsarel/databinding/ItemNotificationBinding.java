/*
 * Binds the notification card layout, turning the root card, an AppCompatImageView, two image
 * views and four text views into public final fields. inflate creates the tree and hands its root
 * to bind. bind walks the child IDs in a fixed order, uses the root itself as cvNotification, and
 * builds the object only once every lookup has succeeded. On a missing child it throws with that
 * child's resource name, so callers never receive a partial binding.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * Same object as cvNotification, since bind passes the root for both arguments.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * Never searched for among the children, so it can never be the view reported as missing.
   */
  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final ImageView mvMore;

  @NonNull
  public final ImageView mvNotificationLogo;

  @NonNull
  public final CustomFontTextView notificationDetails;

  @NonNull
  public final CustomFontTextView tvNotificationTime;

  @NonNull
  public final CustomFontTextView tvNotificationTitle;

  @NonNull
  public final CustomFontTextView tvNotificationType;

  private ItemNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull MaterialCardView cvNotification, @NonNull ImageView mvMore,
      @NonNull ImageView mvNotificationLogo, @NonNull CustomFontTextView notificationDetails,
      @NonNull CustomFontTextView tvNotificationTime,
      @NonNull CustomFontTextView tvNotificationTitle,
      @NonNull CustomFontTextView tvNotificationType) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.cvNotification = cvNotification;
    this.mvMore = mvMore;
    this.mvNotificationLogo = mvNotificationLogo;
    this.notificationDetails = notificationDetails;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationType = tvNotificationType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root rather than the parent, which the
    // casts in bind rely on. The parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      // Cast before the remaining lookups. A root that is not a MaterialCardView therefore fails
      // here with ClassCastException, even when a later child such as mv_more is also absent.
      MaterialCardView cvNotification = (MaterialCardView) rootView;

      id = R.id.mv_more;
      ImageView mvMore = ViewBindings.findChildViewById(rootView, id);
      if (mvMore == null) {
        break missingId;
      }

      id = R.id.mv_notification_logo;
      ImageView mvNotificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (mvNotificationLogo == null) {
        break missingId;
      }

      id = R.id.notification_details;
      CustomFontTextView notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      CustomFontTextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      CustomFontTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_type;
      CustomFontTextView tvNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. Both casts refer to one object, so
      // getRoot() and cvNotification return the same view.
      return new ItemNotificationBinding((MaterialCardView) rootView, appCompatImageView6,
          cvNotification, mvMore, mvNotificationLogo, notificationDetails, tvNotificationTime,
          tvNotificationTitle, tvNotificationType);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.tv_notification_time
    // when every earlier child was found but that one was not; getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
