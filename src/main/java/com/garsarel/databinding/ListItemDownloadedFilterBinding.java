package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

/**
 * A view binding class for the {@link R.layout#list_item_downloaded_filter}
 * layout resource file.
 */
public final class ListItemDownloadedFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFilterIcon;
    @NonNull
    public final TextView tvFilterName;
    /**
     * Both children are required, so neither field is ever null after bind.
     */
    private ListItemDownloadedFilterBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView ivFilterIcon,@NonNull TextView tvFilterName) {
        this.rootView = rootView;
        this.ivFilterIcon = ivFilterIcon;
        this.tvFilterName = tvFilterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ListItemDownloadedFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemDownloadedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached while inflating, so the return value is the filter item's root
        // rather than parent.
        View root = inflater.inflate(R.layout.list_item_downloaded_filter, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root {@link View} of the layout.
     * @return A new instance of this binding class.
     * @throws NullPointerException if any of the following views is not found in rootView:<ul>
     *  <li>iv_filter_icon</li>
     *  <li>tv_filter_name</li>
     * </ul>
     */
    @NonNull
    public static ListItemDownloadedFilterBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // iv_filter_icon is looked up first, and a missing view stops the search and falls through
        // to the throw.
        missingId: {
            id = R.id.iv_filter_icon;
            ImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterIcon == null) {
                break missingId;
            }

            id = R.id.tv_filter_name;
            // tvFilterName is typed as a plain TextView, so any TextView subclass with this id
            // also binds.
            TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ListItemDownloadedFilterBinding((ConstraintLayout) rootView, ivFilterIcon, tvFilterName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
