/*
 * Wraps the views of the activity_chat_tutor layout, whose root is a CustomBackgroundView, in
 * typed final fields. Either inflate overload builds the view tree and hands it to bind, which
 * looks up each required child by id and throws if one is absent. bind also accepts a root that
 * was inflated elsewhere.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBackgroundView;
import com.garsarel.controllers.customViews.GlobalProgressBar;

public final class ActivityChatTutorBinding implements ViewBinding {
  @NonNull
  private final CustomBackgroundView rootView;

  @NonNull
  public final ConstraintLayout containerChatHistory;

  @NonNull
  public final ConstraintLayout containerChatHome;

  @NonNull
  public final GlobalProgressBar progressBar;

  @NonNull
  public final CustomBackgroundView uploadPickRoot;

  private ActivityChatTutorBinding(@NonNull CustomBackgroundView rootView,
      @NonNull ConstraintLayout containerChatHistory,
      @NonNull ConstraintLayout containerChatHome, @NonNull GlobalProgressBar progressBar,
      @NonNull CustomBackgroundView uploadPickRoot) {
    this.rootView = rootView;
    this.containerChatHistory = containerChatHistory;
    this.containerChatHome = containerChatHome;
    this.progressBar = progressBar;
    this.uploadPickRoot = uploadPickRoot;
  }

  @Override
  @NonNull
  public CustomBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without attaching the root
    // yet. When attachToParent is true the parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_chat_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTutorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the first id
    // that was not found. For example, if only containerChatHome is absent, the
    // containerChatHistory lookup passes and the exception names containerChatHome.
    missingId: {
      id = R.id.containerChatHistory;
      ConstraintLayout containerChatHistory = rootView.findViewById(R.id.containerChatHistory);
      if (containerChatHistory == null) {
        break missingId;
      }

      id = R.id.containerChatHome;
      ConstraintLayout containerChatHome = rootView.findViewById(R.id.containerChatHome);
      if (containerChatHome == null) {
        break missingId;
      }

      // This id is taken from the com.facebook.R class, so the inflated layout must carry a view
      // with that id.
      id = com.facebook.R.id.progress_bar;
      GlobalProgressBar progressBar = rootView.findViewById(com.facebook.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // uploadPickRoot is the root itself rather than a child lookup, so it needs no null check
      // and is the same object that getRoot returns. Both casts throw ClassCastException if the
      // root is not a CustomBackgroundView.
      CustomBackgroundView uploadPickRoot = (CustomBackgroundView) rootView;

      return new ActivityChatTutorBinding((CustomBackgroundView) rootView, containerChatHistory,
          containerChatHome, progressBar, uploadPickRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
