package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontTextView;

/**
 * A view binding class for the {@link R.layout#list_item_custom_spinner}
 * layout resource file.
 */
public final class ListItemCustomSpinnerBinding implements ViewBinding {
    @NonNull
    private final CustomFontTextView rootView;

    /**
     * The root {@link CustomFontTextView} of <i>list_item_custom_spinner.xml</i>; the same view as the binding root.
     */
    @NonNull
    public final CustomFontTextView tvDisplay;
    /**
     * tvDisplay is the root itself, so tvDisplay and getRoot() always give the same view.
     */
    private ListItemCustomSpinnerBinding(@NonNull CustomFontTextView rootView,
                                         @NonNull CustomFontTextView tvDisplay) {
        this.rootView = rootView;
        this.tvDisplay = tvDisplay;
    }

    @Override
    @NonNull
    public CustomFontTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ListItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is kept unattached here so the text view, not parent, is returned; parent only
        // yields layout params.
        View root = inflater.inflate(R.layout.list_item_custom_spinner, parent, false);
        if (attachToParent) {
            // A null parent is not allowed when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root {@link View} of the layout.
     * @return A new instance of this binding class.
     * @throws NullPointerException if rootView is null.
     */
    @NonNull
    public static ListItemCustomSpinnerBinding bind(@NonNull View rootView) {
        // This is a run-time null check, since @NonNull is only a hint to tools.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a CustomFontTextView, or the cast throws ClassCastException.
        return new ListItemCustomSpinnerBinding(
                (CustomFontTextView) rootView,
                (CustomFontTextView) rootView
        );
    }
}
