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
 * A view binding class for the {@link R.layout#list_item_custom_drop_down}
 * layout resource file.
 */
public final class ListItemCustomDropDownBinding implements ViewBinding {
    @NonNull
    private final CustomFontTextView rootView;

    /**
     * The root {@link CustomFontTextView} of <i>list_item_custom_drop_down.xml</i>; the same view as the binding root.
     */
    @NonNull
    public final CustomFontTextView tvTerm;
    /**
     * rootView and tvTerm always refer to the single text view that forms the whole layout.
     */
    private ListItemCustomDropDownBinding(@NonNull CustomFontTextView rootView,
                                          @NonNull CustomFontTextView tvTerm) {
        this.rootView = rootView;
        this.tvTerm = tvTerm;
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
    public static ListItemCustomDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemCustomDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params. The view is attached below, if at all, so this
        // view is what gets returned.
        View root = inflater.inflate(R.layout.list_item_custom_drop_down, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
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
    public static ListItemCustomDropDownBinding bind(@NonNull View rootView) {
        // The annotation is not checked at run time, so this check gives a null rootView a clear
        // exception message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view is cast twice, and a root of another type fails with ClassCastException.
        return new ListItemCustomDropDownBinding(
                (CustomFontTextView) rootView,
                (CustomFontTextView) rootView
        );
    }
}
