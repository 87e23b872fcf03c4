/*
 * Gives typed access to the views of the view_answer_result layout, whose root is a FrameLayout.
 * The inflate overloads create the view tree and hand it to bind, which resolves four child views
 * by ID in order and throws naming the first one missing, so a binding is built only when all four
 * exist.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class ViewAnswerResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as a child ImageView by ID; it is not the FrameLayout root.
   */
  @NonNull
  public final ImageView clRoot;

  @NonNull
  public final ImageView ivResultImage;

  @NonNull
  public final CustomFontTextView tvResultText;

  @NonNull
  public final CustomFontTextView tvResultTitle;

  private ViewAnswerResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView clRoot,
      @NonNull ImageView ivResultImage, @NonNull CustomFontTextView tvResultText,
      @NonNull CustomFontTextView tvResultTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivResultImage = ivResultImage;
    this.tvResultText = tvResultText;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so parent only supplies layout params; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_root;
      ImageView clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // Each assignment narrows the lookup result to the declared type, so an ID held by a
      // different view class throws ClassCastException rather than breaking to the throw below.
      id = R.id.iv_result_image;
      ImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      CustomFontTextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      CustomFontTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed.
      return new ViewAnswerResultBinding((FrameLayout) rootView, clRoot, ivResultImage,
          tvResultText, tvResultTitle);
    }
    // If only tv_result_title is absent, id is R.id.tv_result_title here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
