/*
 * Binds the notifications screen so its views can be reached through typed fields. The root is a
 * custom background view that is also exposed as cbvNotification. Inside it sit an empty-state
 * layout, a progress bar, a toolbar, the notification list and two login labels. `inflate` builds
 * the layout and passes it to `bind`. `bind` casts the root and then finds the six other children
 * by ID, throwing on the first one it cannot find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbarNotification;
import com.garsarel.controllers.customViews.GlobalProgressBar;

/**
 * ViewBinding for {@link com.garsarel.R.layout#activity_notification}.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Holds the same object as cbvNotification; both are set from the one view passed to `bind`.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomBackgroundView cbvNotification;

  @NonNull
  public final LinearLayout layoutEmptyNotification;

  @NonNull
  public final GlobalProgressBar notificationProgressBar;

  @NonNull
  public final CustomToolbarNotification notificationToolbar;

  @NonNull
  public final RecyclerView notifications;

  @NonNull
  public final CustomFontTextView tvLogin;

  @NonNull
  public final CustomFontTextView tvLoginMsg;

  /**
   * Private; `bind` is the only caller, and it calls only once every lookup has returned a view.
   */
  private ActivityNotificationBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomBackgroundView cbvNotification,
      @NonNull LinearLayout layoutEmptyNotification,
      @NonNull GlobalProgressBar notificationProgressBar,
      @NonNull CustomToolbarNotification notificationToolbar, @NonNull RecyclerView notifications,
      @NonNull CustomFontTextView tvLogin, @NonNull CustomFontTextView tvLoginMsg) {
    this.rootView = rootView;
    this.cbvNotification = cbvNotification;
    this.layoutEmptyNotification = layoutEmptyNotification;
    this.notificationProgressBar = notificationProgressBar;
    this.notificationToolbar = notificationToolbar;
    this.notifications = notifications;
    this.tvLogin = tvLogin;
    this.tvLoginMsg = tvLoginMsg;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done by addView just
    // after, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly instead of searched for, since it is the bound view itself; no
      // break can happen here, and a root of the wrong type fails with ClassCastException before
      // any child lookup.
      CustomBackgroundView cbvNotification = (CustomBackgroundView) rootView;

      // From here each lookup sets `id` first, so a break leaves it pointing at the view that was
      // absent.
      id = R.id.layout_empty_notification;
      LinearLayout layoutEmptyNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyNotification == null) {
        break missingId;
      }

      id = R.id.notification_progress_bar;
      GlobalProgressBar notificationProgressBar = (GlobalProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      CustomToolbarNotification notificationToolbar = (CustomToolbarNotification) ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      id = R.id.notifications;
      RecyclerView notifications = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.tv_login;
      CustomFontTextView tvLogin = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_msg;
      CustomFontTextView tvLoginMsg = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as the cbvNotification
      // field, so the two fields always refer to one view.
      return new ActivityNotificationBinding((CustomBackgroundView) rootView, cbvNotification,
          layoutEmptyNotification, notificationProgressBar, notificationToolbar, notifications,
          tvLogin, tvLoginMsg);
    }
    // Turns the numeric ID into its resource name so the exception says which layout child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
