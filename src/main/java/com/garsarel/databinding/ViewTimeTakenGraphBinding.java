/*
 * Binds the view_time_taken_graph layout, a LinearLayout holding a RecyclerView list and an x-axis
 * view. inflate builds the tree and calls bind. bind finds both children by id in turn and either
 * returns an instance with both set or throws naming the first missing one.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.graph.timeTakenGraph.TimeTakenXAxisView;

public final class ViewTimeTakenGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeTakenList;

  @NonNull
  public final TimeTakenXAxisView timeTakenXAxis;

  private ViewTimeTakenGraphBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTimeTakenList, @NonNull TimeTakenXAxisView timeTakenXAxis) {
    this.rootView = rootView;
    this.rvTimeTakenList = rvTimeTakenList;
    this.timeTakenXAxis = timeTakenXAxis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeTakenGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeTakenGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_taken_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeTakenGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If rv_time_taken_list resolves but time_taken_x_axis does not, id is left at
    // R.id.time_taken_x_axis and that name appears in the exception.
    missingId: {
      id = R.id.rv_time_taken_list;
      RecyclerView rvTimeTakenList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeTakenList == null) {
        break missingId;
      }

      id = R.id.time_taken_x_axis;
      TimeTakenXAxisView timeTakenXAxis = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenXAxis == null) {
        break missingId;
      }

      // This requires a LinearLayout root; the cast fails with ClassCastException for any other
      // root type.
      return new ViewTimeTakenGraphBinding((LinearLayout) rootView, rvTimeTakenList,
          timeTakenXAxis);
    }
    // getResourceName supplies the readable name for the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
