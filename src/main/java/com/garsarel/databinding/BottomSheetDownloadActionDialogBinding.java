/*
 * Binds the bottom_sheet_download_action_dialog layout, giving typed access to its title, close
 * button, the delete, resume and cancel download actions, and a constraint Group that the resume
 * and cancel names suggest covers those two actions. Either inflate overload creates the tree and
 * forwards it to bind; bind checks each required view in order and throws on the first missing
 * one, so a returned instance always has every field set.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class BottomSheetDownloadActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelDownloadAction;

  @NonNull
  public final ImageButton closeDialogBtn;

  @NonNull
  public final TextView deleteDownloadAction;

  @NonNull
  public final TextView dialogTitle;

  /**
   * As a ConstraintLayout Group it is a helper rather than a visible control; changing its
   * visibility applies to the views it references.
   */
  @NonNull
  public final Group resumeCancelGroup;

  @NonNull
  public final TextView resumeDownloadAction;

  private BottomSheetDownloadActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelDownloadAction, @NonNull ImageButton closeDialogBtn,
      @NonNull TextView deleteDownloadAction, @NonNull TextView dialogTitle,
      @NonNull Group resumeCancelGroup, @NonNull TextView resumeDownloadAction) {
    this.rootView = rootView;
    this.cancelDownloadAction = cancelDownloadAction;
    this.closeDialogBtn = closeDialogBtn;
    this.deleteDownloadAction = deleteDownloadAction;
    this.dialogTitle = dialogTitle;
    this.resumeCancelGroup = resumeCancelGroup;
    this.resumeDownloadAction = resumeDownloadAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDownloadActionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDownloadActionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and done by hand below, so the root is never added twice.
    View root = inflater.inflate(R.layout.bottom_sheet_download_action_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDownloadActionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, a break leaves it on the first absent view; if
    // cancel_download_action and close_dialog_btn are found but delete_download_action is not,
    // that id is the one reported.
    missingId: {
      id = R.id.cancel_download_action;
      TextView cancelDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadAction == null) {
        break missingId;
      }

      id = R.id.close_dialog_btn;
      ImageButton closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.delete_download_action;
      TextView deleteDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteDownloadAction == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.resume_cancel_group;
      // A view with this id that is not a Group fails the assignment with a ClassCastException
      // instead of the missing-view error.
      Group resumeCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (resumeCancelGroup == null) {
        break missingId;
      }

      id = R.id.resume_download_action;
      TextView resumeDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (resumeDownloadAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws a ClassCastException at
      // this cast.
      return new BottomSheetDownloadActionDialogBinding((ConstraintLayout) rootView,
          cancelDownloadAction, closeDialogBtn, deleteDownloadAction, dialogTitle,
          resumeCancelGroup, resumeDownloadAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
