/*
 * Binds the cancelled-subscription layout, whose root is a CustomBackgroundView, to typed
 * references. inflate builds the tree from R.layout.fragment_monthly_subscription_cancelled and
 * calls bind. bind looks up three child views by id and treats the root itself as the status
 * container. Any absent id stops binding with a NullPointerException naming it.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentMonthlySubscriptionCancelledBinding implements ViewBinding {
  /**
   * rootView and cbvCancellationStatus hold the same object, since bind uses the root for both.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnClose;

  @NonNull
  public final CustomBackgroundView cbvCancellationStatus;

  @NonNull
  public final AppCompatImageView icStatusIcon;

  @NonNull
  public final CustomFontTextView tvStatusTitle;

  private FragmentMonthlySubscriptionCancelledBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnClose, @NonNull CustomBackgroundView cbvCancellationStatus,
      @NonNull AppCompatImageView icStatusIcon, @NonNull CustomFontTextView tvStatusTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbvCancellationStatus = cbvCancellationStatus;
    this.icStatusIcon = icStatusIcon;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlySubscriptionCancelledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlySubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding manually keeps the layout root as what bind
    // receives; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_monthly_subscription_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlySubscriptionCancelledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id on the failing view; only a full set of views reaches
    // the return.
    missingId: {
      id = R.id.btn_close;
      CustomFontButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No id lookup: the status container is the root, so this step cannot break out, but a root
      // of another class throws ClassCastException.
      CustomBackgroundView cbvCancellationStatus = (CustomBackgroundView) rootView;

      id = R.id.ic_status_icon;
      AppCompatImageView icStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (icStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      CustomFontTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new FragmentMonthlySubscriptionCancelledBinding((CustomBackgroundView) rootView,
          btnClose, cbvCancellationStatus, icStatusIcon, tvStatusTitle);
    }
    // Resolves the last id tried into its resource name for the message, e.g. R.id.ic_status_icon
    // when the button was found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
