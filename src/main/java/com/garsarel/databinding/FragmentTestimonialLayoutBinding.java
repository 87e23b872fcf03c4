/*
 * Wraps the fragment_testimonial_layout, a ConstraintLayout holding one ImageView, mv_testimonial,
 * so callers reach that image without a lookup of their own. inflate builds the tree and passes it
 * to bind. bind throws a NullPointerException naming mv_testimonial if that view is absent.
 */
package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

public final class FragmentTestimonialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mvTestimonial;

  private FragmentTestimonialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mvTestimonial) {
    this.rootView = rootView;
    this.mvTestimonial = mvTestimonial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestimonialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only shapes the root's layout params. Attaching is
    // done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_testimonial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only report mv_testimonial.
    missingId: {
      id = R.id.mv_testimonial;
      ImageView mvTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (mvTestimonial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTestimonialLayoutBinding((ConstraintLayout) rootView, mvTestimonial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
