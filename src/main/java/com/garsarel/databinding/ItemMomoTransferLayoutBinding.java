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

public final class ItemMomoTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a text label like the other two fields.
   */
  @NonNull
  public final CustomFontTextView tvCopy;

  @NonNull
  public final CustomFontTextView tvMomoNumber;

  @NonNull
  public final CustomFontTextView tvProvider;

  /**
   * Private; bind builds the instance only after all three labels are found.
   */
  private ItemMomoTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvCopy, @NonNull CustomFontTextView tvMomoNumber,
      @NonNull CustomFontTextView tvProvider) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvMomoNumber = tvMomoNumber;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind receives the layout
    // root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_momo_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomoTransferLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root itself is not a field here; only the three labels are searched for below
      // rootView.
      id = R.id.tv_copy;
      CustomFontTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // If tv_copy is present but both later ids are missing, only tv_momo_number is reported,
      // because the block exits at the first gap.
      id = R.id.tv_momo_number;
      CustomFontTextView tvMomoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMomoNumber == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      CustomFontTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three labels were found.
      return new ItemMomoTransferLayoutBinding((ConstraintLayout) rootView, tvCopy, tvMomoNumber,
          tvProvider);
    }
    // Converts the int id that caused the break into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
