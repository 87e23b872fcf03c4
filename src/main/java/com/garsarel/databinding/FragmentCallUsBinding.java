/*
 * Gives typed access to the views of the fragment_call_us layout, whose root is a
 * CustomBackgroundView. inflate creates the tree and passes it to bind, which checks each required
 * child by ID in order. It then builds the object through the private constructor, or throws a
 * NullPointerException naming the first ID it could not find. The root also serves as the
 * cbvCallUs view, so getRoot() and cbvCallUs return the same instance.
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
import com.garsarel.controllers.customViews.CustomToolbar;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentCallUsBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnCallUsNow;

  /**
   * This is the same object as rootView: bind assigns it by casting the root, not through a child
   * lookup.
   */
  @NonNull
  public final CustomBackgroundView cbvCallUs;

  @NonNull
  public final CustomToolbar ctbCallUs;

  @NonNull
  public final GlobalProgressBar gpbProgressBar;

  @NonNull
  public final AppCompatImageView icCallUsIcon;

  @NonNull
  public final CustomFontTextView tvCallUsMsg;

  private FragmentCallUsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnCallUsNow, @NonNull CustomBackgroundView cbvCallUs,
      @NonNull CustomToolbar ctbCallUs, @NonNull GlobalProgressBar gpbProgressBar,
      @NonNull AppCompatImageView icCallUsIcon, @NonNull CustomFontTextView tvCallUsMsg) {
    this.rootView = rootView;
    this.btnCallUsNow = btnCallUsNow;
    this.cbvCallUs = cbvCallUs;
    this.ctbCallUs = ctbCallUs;
    this.gpbProgressBar = gpbProgressBar;
    this.icCallUsIcon = icCallUsIcon;
    this.tvCallUsMsg = tvCallUsMsg;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so root stays the layout's root view. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_call_us_now;
      CustomFontButton btnCallUsNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUsNow == null) {
        break missingId;
      }

      // There is no null check or id assignment here because the root itself is this view, and the
      // child lookups would not find it. A root of another class throws a ClassCastException at
      // this cast.
      CustomBackgroundView cbvCallUs = (CustomBackgroundView) rootView;

      id = R.id.ctb_call_us;
      CustomToolbar ctbCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ctbCallUs == null) {
        break missingId;
      }

      id = R.id.gpb_progress_bar;
      GlobalProgressBar gpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gpbProgressBar == null) {
        break missingId;
      }

      id = R.id.ic_call_us_icon;
      AppCompatImageView icCallUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (icCallUsIcon == null) {
        break missingId;
      }

      id = R.id.tv_call_us_msg;
      CustomFontTextView tvCallUsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUsMsg == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. rootView appears twice, once
      // as the root and once as cbvCallUs.
      return new FragmentCallUsBinding((CustomBackgroundView) rootView, btnCallUsNow, cbvCallUs,
          ctbCallUs, gpbProgressBar, icCallUsIcon, tvCallUsMsg);
    }
    // id still holds the last ID assigned before the break, which is the missing one, because the
    // cbvCallUs step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
