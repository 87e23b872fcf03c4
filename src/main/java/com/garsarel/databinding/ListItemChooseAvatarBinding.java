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

/**
 * A view binding class for the {@link R.layout#list_item_choose_avatar}
 * layout resource file.
 */
public final class ListItemChooseAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCheck;
    /**
     * Both image views are required, so no field here is ever null.
     */
    private ListItemChooseAvatarBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivAvatar,@NonNull ImageView ivCheck) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCheck = ivCheck;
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
    public static ListItemChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemChooseAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflate, so the returned view is this layout's root;
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.list_item_choose_avatar, parent, false);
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
     *  <li>iv_avatar</li>
     *  <li>iv_check</li>
     * </ul>
     */
    @NonNull
    public static ListItemChooseAvatarBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // iv_avatar is checked before iv_check, so when both are missing only iv_avatar is named.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // The cast happens last, so a root that is not a ConstraintLayout fails here even when
            // both children are present.
            return new ListItemChooseAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivCheck);
        }
        // getResourceName turns the numeric id into its name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
