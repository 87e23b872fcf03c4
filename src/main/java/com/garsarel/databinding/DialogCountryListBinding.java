/*
 * Binds the country-picker dialog layout, whose LinearLayout root holds a search field, a
 * RecyclerView of countries and a no-results text view. The inflate overloads create the views and
 * pass the root to bind. bind resolves the three children by id and exposes the root twice, once
 * as getRoot and once as llCountryList. A missing child makes bind throw with that child's
 * resource name.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cfetSearchCountry;

  @NonNull
  public final LinearLayout llCountryList;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final CustomFontTextView tvNoSearchFound;

  private DialogCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cfetSearchCountry, @NonNull LinearLayout llCountryList,
      @NonNull RecyclerView rvCountryList, @NonNull CustomFontTextView tvNoSearchFound) {
    this.rootView = rootView;
    this.cfetSearchCountry = cfetSearchCountry;
    this.llCountryList = llCountryList;
    this.rvCountryList = rvCountryList;
    this.tvNoSearchFound = tvNoSearchFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. It is added to only when attachToParent is true,
    // and in that case it must be non-null.
    View root = inflater.inflate(R.layout.dialog_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so the break leaves it holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.cfet_search_country;
      EditText cfetSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (cfetSearchCountry == null) {
        break missingId;
      }

      // The root layout itself is the country list container.
      LinearLayout llCountryList = (LinearLayout) rootView;

      // No lookup guards llCountryList, so it can never be the reported missing view. It is the
      // same object that getRoot returns, so changing one changes the other.
      id = R.id.rv_country_list;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tv_no_search_found;
      CustomFontTextView tvNoSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchFound == null) {
        break missingId;
      }

      // Both the root argument and llCountryList are the same cast rootView; the cast throws if
      // the root is not a LinearLayout.
      return new DialogCountryListBinding((LinearLayout) rootView, cfetSearchCountry,
          llCountryList, rvCountryList, tvNoSearchFound);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
