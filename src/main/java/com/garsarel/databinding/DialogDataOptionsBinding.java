/*
 * Binds the data-options dialog layout. Its RelativeLayout root carries two buttons, a
 * ConstraintLayout, an icon, an instruction RecyclerView and four text views for title, message,
 * no-internet notice and quit. Both inflate overloads produce the view tree and pass it to bind.
 * bind tries the nine children one at a time in a fixed order and constructs the binding only
 * after every lookup succeeds. The first failing lookup ends the search and turns into a
 * NullPointerException that names the view's resource.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

/**
 * Fields are public and final, set only by the private constructor, which bind calls once all nine
 * views are non-null. A caller therefore never sees a binding with a partly filled set of views.
 */
public final class DialogDataOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontButton btnFirst;

  @NonNull
  public final CustomFontButton btnSecond;

  @NonNull
  public final ConstraintLayout clDataOption;

  @NonNull
  public final ImageView ivDataDialogIcon;

  @NonNull
  public final RecyclerView rvInsertInstruction;

  @NonNull
  public final CustomFontTextView tvMessage;

  @NonNull
  public final CustomFontTextView tvNoInternet;

  @NonNull
  public final CustomFontTextView tvQuit;

  @NonNull
  public final CustomFontTextView tvTitle;

  private DialogDataOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontButton btnFirst, @NonNull CustomFontButton btnSecond,
      @NonNull ConstraintLayout clDataOption, @NonNull ImageView ivDataDialogIcon,
      @NonNull RecyclerView rvInsertInstruction, @NonNull CustomFontTextView tvMessage,
      @NonNull CustomFontTextView tvNoInternet, @NonNull CustomFontTextView tvQuit,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.clDataOption = clDataOption;
    this.ivDataDialogIcon = ivDataDialogIcon;
    this.rvInsertInstruction = rvInsertInstruction;
    this.tvMessage = tvMessage;
    this.tvNoInternet = tvNoInternet;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself rather than the
    // parent. Attaching is then done separately, and a true attachToParent needs a non-null parent
    // for addView to work.
    View root = inflater.inflate(R.layout.dialog_data_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the lookups is btn_first, btn_second, cl_data_option, iv_data_dialog_icon,
    // rv_insert_instruction, tv_message, tv_no_internet, tv_quit, tv_title. If both tv_message and
    // tv_quit are absent, for example, the loop breaks at tv_message, and only that id reaches the
    // exception.
    missingId: {
      id = R.id.btn_first;
      CustomFontButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      CustomFontButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.cl_data_option;
      ConstraintLayout clDataOption = ViewBindings.findChildViewById(rootView, id);
      if (clDataOption == null) {
        break missingId;
      }

      id = R.id.iv_data_dialog_icon;
      ImageView ivDataDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDataDialogIcon == null) {
        break missingId;
      }

      id = R.id.rv_insert_instruction;
      RecyclerView rvInsertInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInsertInstruction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      CustomFontTextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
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

      // Runs only after all nine lookups succeed. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new DialogDataOptionsBinding((RelativeLayout) rootView, btnFirst, btnSecond,
          clDataOption, ivDataDialogIcon, rvInsertInstruction, tvMessage, tvNoInternet, tvQuit,
          tvTitle);
    }
    // Looks up the readable name of the stored id so the exception identifies which of the nine
    // views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
