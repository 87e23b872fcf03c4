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
 * A view binding class for the {@link R.layout#list_item_class}
 * layout resource file.
 */
public final class ListItemClassBinding implements ViewBinding {
    @NonNull
    private final CustomFontTextView rootView;

    /**
     * The root {@link CustomFontTextView} of <i>list_item_class.xml</i>; the same view as the binding root.
     */
    @NonNull
    public final CustomFontTextView tvGradeName;
    /**
     * tvGradeName and rootView are the same view, and the layout consists of this one text view.
     */
    private ListItemClassBinding(@NonNull CustomFontTextView rootView,
                                 @NonNull CustomFontTextView tvGradeName) {
        this.rootView = rootView;
        this.tvGradeName = tvGradeName;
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
    public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching inside inflate would return parent rather than the text view, so attaching
        // happens separately.
        View root = inflater.inflate(R.layout.list_item_class, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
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
    public static ListItemClassBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull does not stop a Java caller from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root other than a CustomFontTextView throws ClassCastException.
        return new ListItemClassBinding(
                (CustomFontTextView) rootView,
                (CustomFontTextView) rootView
        );
    }
}
