/*
 * Gives typed access to the three VectorMasterView children of the list_item_practice_ques_index
 * layout under its FrameLayout root. The inflate overloads create the view tree and delegate to
 * bind, which finds each child by ID in a fixed order and either returns a fully populated
 * instance or throws naming the first ID it could not find.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdsmdg.harjot.vectormaster.VectorMasterView;
import com.garsarel.R;

public final class ListItemPracticeQuesIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VectorMasterView vmvCorrect;

  @NonNull
  public final VectorMasterView vmvIncorrect;

  @NonNull
  public final VectorMasterView vmvUnattempted;

  private ListItemPracticeQuesIndexBinding(@NonNull FrameLayout rootView,
      @NonNull VectorMasterView vmvCorrect, @NonNull VectorMasterView vmvIncorrect,
      @NonNull VectorMasterView vmvUnattempted) {
    this.rootView = rootView;
    this.vmvCorrect = vmvCorrect;
    this.vmvIncorrect = vmvIncorrect;
    this.vmvUnattempted = vmvUnattempted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPracticeQuesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPracticeQuesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent; parent, if given,
    // only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.list_item_practice_ques_index, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPracticeQuesIndexBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.vmv_correct;
      VectorMasterView vmvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (vmvCorrect == null) {
        break missingId;
      }

      id = R.id.vmv_incorrect;
      VectorMasterView vmvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (vmvIncorrect == null) {
        break missingId;
      }

      id = R.id.vmv_unattempted;
      VectorMasterView vmvUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (vmvUnattempted == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ListItemPracticeQuesIndexBinding((FrameLayout) rootView, vmvCorrect, vmvIncorrect,
          vmvUnattempted);
    }
    // For example, if vmv_incorrect is absent, id still holds R.id.vmv_incorrect and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
