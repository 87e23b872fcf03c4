/*
 * Gives typed access to the class-choice dialog layout: a RelativeLayout root with a continue
 * button, a RecyclerView of classes, and quit and title text views. inflate builds the tree and
 * delegates to bind, which checks each of the four children by id. bind returns a binding holding
 * all of them, or throws naming the first id it did not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class DialogChooseClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnContinue;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final CustomFontTextView tvQuit;

  @NonNull
  public final CustomFontTextView tvTitle;

  private DialogChooseClassBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnContinue, @NonNull RecyclerView rvClassList,
      @NonNull CustomFontTextView tvQuit, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvClassList = rvClassList;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the root can still be bound after an optional
    // addView. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order btn_continue, rv_class_list, tv_quit, tv_title. id tracks the
    // current lookup, so the first null decides which name the exception reports.
    missingId: {
      id = R.id.btn_continue;
      CustomFontButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_class_list;
      RecyclerView rvClassList = ViewBindings.findChildViewById(rootView, id);
      if (rvClassList == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      CustomFontTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws if bind is given a root of another type.
      return new DialogChooseClassBinding((RelativeLayout) rootView, btnContinue, rvClassList,
          tvQuit, tvTitle);
    }
    // The resource name replaces the int id so the failure message can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
