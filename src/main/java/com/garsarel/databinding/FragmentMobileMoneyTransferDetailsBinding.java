/*
 * Gives typed access to the views of the fragment_mobile_money_transfer_details layout: a toolbar,
 * a nested scroll view, a button and nine text views. inflate builds the tree from the layout and
 * hands its root to bind. bind finds twelve children by id, reuses the root as
 * mobileMoneyTransferDetailsBackground, and constructs the object through the private constructor.
 * References are final and set once. If any looked-up child is absent, bind throws a
 * NullPointerException naming it, so a returned binding has no null field.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;
import com.garsarel.controllers.customViews.CustomToolbar;

public final class FragmentMobileMoneyTransferDetailsBinding implements ViewBinding {
  /**
   * Root view, shared with mobileMoneyTransferDetailsBackground.
   */
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final CustomFontButton btnBackToLearning;

  @NonNull
  public final CustomToolbar ctbStatus;

  /**
   * One of eight numbered text views, customFontTextView2 to customFontTextView9. Each has its own
   * id and its own lookup in bind.
   */
  @NonNull
  public final CustomFontTextView customFontTextView2;

  @NonNull
  public final CustomFontTextView customFontTextView3;

  @NonNull
  public final CustomFontTextView customFontTextView4;

  @NonNull
  public final CustomFontTextView customFontTextView5;

  @NonNull
  public final CustomFontTextView customFontTextView6;

  @NonNull
  public final CustomFontTextView customFontTextView7;

  @NonNull
  public final CustomFontTextView customFontTextView8;

  @NonNull
  public final CustomFontTextView customFontTextView9;

  /**
   * Not looked up: bind casts the root to fill it, so it is the same object getRoot returns.
   */
  @NonNull
  public final CustomBackgroundView mobileMoneyTransferDetailsBackground;

  /**
   * A NestedScrollView found by id inside the root, separate from the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final CustomFontTextView useTheReference;

  /**
   * Stores the references in field order. Only bind calls it, and only after each lookup has
   * returned a view.
   */
  private FragmentMobileMoneyTransferDetailsBinding(@NonNull CustomBackgroundView rootView,
      @NonNull CustomFontButton btnBackToLearning, @NonNull CustomToolbar ctbStatus,
      @NonNull CustomFontTextView customFontTextView2,
      @NonNull CustomFontTextView customFontTextView3,
      @NonNull CustomFontTextView customFontTextView4,
      @NonNull CustomFontTextView customFontTextView5,
      @NonNull CustomFontTextView customFontTextView6,
      @NonNull CustomFontTextView customFontTextView7,
      @NonNull CustomFontTextView customFontTextView8,
      @NonNull CustomFontTextView customFontTextView9,
      @NonNull CustomBackgroundView mobileMoneyTransferDetailsBackground,
      @NonNull NestedScrollView scrollView2, @NonNull CustomFontTextView useTheReference) {
    this.rootView = rootView;
    this.btnBackToLearning = btnBackToLearning;
    this.ctbStatus = ctbStatus;
    this.customFontTextView2 = customFontTextView2;
    this.customFontTextView3 = customFontTextView3;
    this.customFontTextView4 = customFontTextView4;
    this.customFontTextView5 = customFontTextView5;
    this.customFontTextView6 = customFontTextView6;
    this.customFontTextView7 = customFontTextView7;
    this.customFontTextView8 = customFontTextView8;
    this.customFontTextView9 = customFontTextView9;
    this.mobileMoneyTransferDetailsBackground = mobileMoneyTransferDetailsBackground;
    this.scrollView2 = scrollView2;
    this.useTheReference = useTheReference;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller adds the root to a
   * container afterwards.
   */
  @NonNull
  public static FragmentMobileMoneyTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Passing false stops
    // it attaching, so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.fragment_mobile_money_transfer_details, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twelve ids resolve under rootView, and rootView must itself be
   * a CustomBackgroundView. If customFontTextView5 and scrollView2 are both absent, the error
   * names customFontTextView5 because it is checked first.
   */
  @NonNull
  public static FragmentMobileMoneyTransferDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block knows which one failed.
      id = R.id.btnBackToLearning;
      CustomFontButton btnBackToLearning = rootView.findViewById(id);
      if (btnBackToLearning == null) {
        break missingId;
      }

      id = R.id.ctbStatus;
      CustomToolbar ctbStatus = rootView.findViewById(id);
      if (ctbStatus == null) {
        break missingId;
      }

      id = R.id.customFontTextView2;
      CustomFontTextView customFontTextView2 = rootView.findViewById(id);
      if (customFontTextView2 == null) {
        break missingId;
      }

      id = R.id.customFontTextView3;
      CustomFontTextView customFontTextView3 = rootView.findViewById(id);
      if (customFontTextView3 == null) {
        break missingId;
      }

      id = R.id.customFontTextView4;
      CustomFontTextView customFontTextView4 = rootView.findViewById(id);
      if (customFontTextView4 == null) {
        break missingId;
      }

      id = R.id.customFontTextView5;
      CustomFontTextView customFontTextView5 = rootView.findViewById(id);
      if (customFontTextView5 == null) {
        break missingId;
      }

      id = R.id.customFontTextView6;
      CustomFontTextView customFontTextView6 = rootView.findViewById(id);
      if (customFontTextView6 == null) {
        break missingId;
      }

      id = R.id.customFontTextView7;
      CustomFontTextView customFontTextView7 = rootView.findViewById(id);
      if (customFontTextView7 == null) {
        break missingId;
      }

      id = R.id.customFontTextView8;
      CustomFontTextView customFontTextView8 = rootView.findViewById(id);
      if (customFontTextView8 == null) {
        break missingId;
      }

      id = R.id.customFontTextView9;
      CustomFontTextView customFontTextView9 = rootView.findViewById(id);
      if (customFontTextView9 == null) {
        break missingId;
      }

      // This cast runs after the ten lookups above, so a wrong root type surfaces as
      // ClassCastException only when those children exist.
      CustomBackgroundView mobileMoneyTransferDetailsBackground = (CustomBackgroundView) rootView;

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.useTheReference;
      CustomFontTextView useTheReference = rootView.findViewById(id);
      if (useTheReference == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again for the
      // rootView argument.
      return new FragmentMobileMoneyTransferDetailsBinding((CustomBackgroundView) rootView,
          btnBackToLearning, ctbStatus, customFontTextView2, customFontTextView3,
          customFontTextView4, customFontTextView5, customFontTextView6, customFontTextView7,
          customFontTextView8, customFontTextView9, mobileMoneyTransferDetailsBackground,
          scrollView2, useTheReference);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
