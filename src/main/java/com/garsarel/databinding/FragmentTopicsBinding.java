/*
 * Binds the fragment_topics layout, whose root is a NestedScrollView, to a nested resume-card
 * binding, a chapter RecyclerView and a text view. inflate produces the tree and passes it to
 * bind, which resolves the children by id. bind throws a NullPointerException naming the first
 * child it cannot find. The root also serves as the nsvContainer field.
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
import com.garsarel.controllers.customViews.CustomFontTextView;

public final class FragmentTopicsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutSubjectResumeBigBinding inResumeBig;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final CustomFontTextView tvResumeJourney;

  private FragmentTopicsBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutSubjectResumeBigBinding inResumeBig,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvChapterList,
      @NonNull CustomFontTextView tvResumeJourney) {
    this.rootView = rootView;
    this.inResumeBig = inResumeBig;
    this.nsvContainer = nsvContainer;
    this.rvChapterList = rvChapterList;
    this.tvResumeJourney = tvResumeJourney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only supplies layout params, and attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_resume_big;
      View inResumeBig = ViewBindings.findChildViewById(rootView, id);
      if (inResumeBig == null) {
        break missingId;
      }
      // Built right after in_resume_big is found, so whatever LayoutSubjectResumeBigBinding.bind
      // throws comes before the rv_chapter_list and tv_resume_journey checks.
      LayoutSubjectResumeBigBinding binding_inResumeBig = LayoutSubjectResumeBigBinding.bind(inResumeBig);

      // No lookup here, because nsvContainer is rootView itself. For a root of another type this
      // cast throws ClassCastException before the remaining children are checked.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.rv_chapter_list;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.tv_resume_journey;
      CustomFontTextView tvResumeJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeJourney == null) {
        break missingId;
      }

      return new FragmentTopicsBinding((NestedScrollView) rootView, binding_inResumeBig,
          nsvContainer, rvChapterList, tvResumeJourney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
