/*
 * Wraps the quest layout, whose root is a NestedScrollView, and exposes its loader, its
 * RecyclerView and the root itself as typed fields. inflate builds R.layout.fragment_quest and
 * passes the root to bind. bind looks up quest_loader and then quest_rv, and throws naming
 * whichever is found absent first.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class FragmentQuestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GlobalProgressBar questLoader;

  @NonNull
  public final RecyclerView questRv;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final NestedScrollView questScrollContainer;

  private FragmentQuestBinding(@NonNull NestedScrollView rootView,
      @NonNull GlobalProgressBar questLoader, @NonNull RecyclerView questRv,
      @NonNull NestedScrollView questScrollContainer) {
    this.rootView = rootView;
    this.questLoader = questLoader;
    this.questRv = questRv;
    this.questScrollContainer = questScrollContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the next step so that inflate
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView, or the cast below throws ClassCastException. If
   * quest_loader is missing, quest_rv is never looked up and the exception names quest_loader.
   */
  @NonNull
  public static FragmentQuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.quest_loader;
      GlobalProgressBar questLoader = ViewBindings.findChildViewById(rootView, id);
      if (questLoader == null) {
        break missingId;
      }

      id = R.id.quest_rv;
      RecyclerView questRv = ViewBindings.findChildViewById(rootView, id);
      if (questRv == null) {
        break missingId;
      }

      NestedScrollView questScrollContainer = (NestedScrollView) rootView;

      // Both arguments derived from rootView refer to the same view, so getRoot and
      // questScrollContainer return one object.
      return new FragmentQuestBinding((NestedScrollView) rootView, questLoader, questRv,
          questScrollContainer);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
