/*
 * Binds the item_transfer layout, whose root is a CardView also exposed as card, plus an image and
 * a title. inflate creates the tree and forwards it to bind. bind takes the root as card, looks up
 * the two children, and constructs the object only if both exist; otherwise it throws with the
 * missing child's resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ItemTransferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind takes it from the root, not from a child search, so it cannot be
   * the missing view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CustomFontTextView tvTitle;

  private ItemTransferBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageView6, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imageView6 = imageView6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the CardView root as the returned view, which bind's casts require.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any missing child could be reported.
      CardView card = (CardView) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTransferBinding((CardView) rootView, card, imageView6, tvTitle);
    }
    // id is set only by the two lookups, so it names imageView6 or tv_title, whichever was absent
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
