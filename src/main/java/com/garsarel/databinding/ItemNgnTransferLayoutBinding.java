/*
 * Keeps typed references to the six text views of the item_ngn_transfer_layout layout so callers
 * reach them as fields instead of repeating ID searches. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every child by ID and only then calls the
 * private constructor, so each instance holds non-null references from a single tree. A missing
 * child makes bind throw rather than return a partly filled object.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemNgnTransferLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout only after all six
   * lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView customFontTextView19;

  @NonNull
  public final CustomFontTextView customFontTextView20;

  @NonNull
  public final CustomFontTextView customFontTextView21;

  @NonNull
  public final CustomFontTextView tvAccountName;

  @NonNull
  public final CustomFontTextView tvAccountNumber;

  @NonNull
  public final CustomFontTextView tvBankName;

  /**
   * Private, so bind is the only caller. The arguments are stored unchecked because bind has
   * already rejected every null.
   */
  private ItemNgnTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView customFontTextView19,
      @NonNull CustomFontTextView customFontTextView20,
      @NonNull CustomFontTextView customFontTextView21,
      @NonNull CustomFontTextView tvAccountName, @NonNull CustomFontTextView tvAccountNumber,
      @NonNull CustomFontTextView tvBankName) {
    this.rootView = rootView;
    this.customFontTextView19 = customFontTextView19;
    this.customFontTextView20 = customFontTextView20;
    this.customFontTextView21 = customFontTextView21;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNgnTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNgnTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent; the parent still supplies layout parameters. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ngn_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNgnTransferLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      id = R.id.customFontTextView19;
      CustomFontTextView customFontTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView19 == null) {
        break missingId;
      }

      id = R.id.customFontTextView20;
      CustomFontTextView customFontTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView20 == null) {
        break missingId;
      }

      id = R.id.customFontTextView21;
      CustomFontTextView customFontTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView21 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      CustomFontTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      CustomFontTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      CustomFontTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new ItemNgnTransferLayoutBinding((ConstraintLayout) rootView, customFontTextView19,
          customFontTextView20, customFontTextView21, tvAccountName, tvAccountNumber, tvBankName);
    }
    // Reached only through a break, with id still naming the failed lookup. For example, if the
    // first three text views are found but tv_account_name is not, the message ends with that ID's
    // resource name in package:id/tv_account_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
