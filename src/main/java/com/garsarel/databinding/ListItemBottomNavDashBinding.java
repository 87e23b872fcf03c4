package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomBottomNavigationItemView;

/**
 * A view binding class for the {@link R.layout#list_item_bottom_nav_dash}
 * layout resource file.
 */
public final class ListItemBottomNavDashBinding implements ViewBinding {
    /**
     * The layout root is its only bound view, so rootView and bnvItem always refer to the same
     * object.
     */
    @NonNull
    private final CustomBottomNavigationItemView rootView;

    /**
     * The root {@link CustomBottomNavigationItemView} of <i>list_item_bottom_nav_dash.xml</i>; the same view as the binding root.
     */
    @NonNull
    public final CustomBottomNavigationItemView bnvItem;
    private ListItemBottomNavDashBinding(@NonNull CustomBottomNavigationItemView rootView,
                                         @NonNull CustomBottomNavigationItemView bnvItem) {
        this.rootView = rootView;
        this.bnvItem = bnvItem;
    }

    @Override
    @NonNull
    public CustomBottomNavigationItemView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ListItemBottomNavDashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemBottomNavDashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params and not attached here, so the layout root is
        // returned instead of parent.
        View root = inflater.inflate(R.layout.list_item_bottom_nav_dash, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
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
    public static ListItemBottomNavDashBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null passed from Java is rejected here by
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CustomBottomNavigationItemView fails this cast with
        // ClassCastException.
        return new ListItemBottomNavDashBinding(
                (CustomBottomNavigationItemView) rootView,
                (CustomBottomNavigationItemView) rootView
        );
    }
}
