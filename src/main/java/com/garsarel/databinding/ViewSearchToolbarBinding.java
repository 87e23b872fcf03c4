/*
 * Exposes the views of the view_search_toolbar layout: a search text field, a back button, a menu
 * icon, a LinearLayout bar and a guideline, all under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind requires every one of the five ids to resolve before it builds
 * the instance, whose fields are all final.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class ViewSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageButton ibBackButton;

  @NonNull
  public final ImageView ibMenuItem;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * The guideline is a layout helper, yet bind still treats it as required, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline topGuideline;

  private ViewSearchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchText, @NonNull ImageButton ibBackButton,
      @NonNull ImageView ibMenuItem, @NonNull LinearLayout searchBar,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.ibBackButton = ibBackButton;
    this.ibMenuItem = ibMenuItem;
    this.searchBar = searchBar;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in this call. When attachToParent is true the root is added to parent
    // afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The five ids are checked in this order, and the first null stops the search with id pointing
    // at that child. So a layout lacking both search_bar and top_guideline reports only
    // search_bar.
    missingId: {
      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.ib_back_button;
      ImageButton ibBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ibBackButton == null) {
        break missingId;
      }

      id = R.id.ib_menu_item;
      ImageView ibMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ibMenuItem == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new ViewSearchToolbarBinding((ConstraintLayout) rootView, etSearchText, ibBackButton,
          ibMenuItem, searchBar, topGuideline);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the exception
    // names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
