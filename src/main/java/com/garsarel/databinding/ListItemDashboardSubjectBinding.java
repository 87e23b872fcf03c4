package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.EllipsizingCustomFontTextView;

/**
 * A view binding class for the {@link R.layout#list_item_dashboard_subject}
 * layout resource file.
 */
public final class ListItemDashboardSubjectBinding implements ViewBinding {
    /**
     * The root is a CardView, and vwDisabledForItemDashboardSubject is a second CardView found
     * inside it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivSubLogo;
    @NonNull
    public final EllipsizingCustomFontTextView tvSubjectName;
    @NonNull
    public final CardView vwDisabledForItemDashboardSubject;
    private ListItemDashboardSubjectBinding(@NonNull CardView rootView,
                                            @NonNull ImageView ivSubLogo,@NonNull EllipsizingCustomFontTextView tvSubjectName,
                                            @NonNull CardView vwDisabledForItemDashboardSubject) {
        this.rootView = rootView;
        this.ivSubLogo = ivSubLogo;
        this.tvSubjectName = tvSubjectName;
        this.vwDisabledForItemDashboardSubject = vwDisabledForItemDashboardSubject;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static ListItemDashboardSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemDashboardSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated against parent for layout params, without attaching, so the card
        // itself is returned.
        View root = inflater.inflate(R.layout.list_item_dashboard_subject, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root {@link View} of the layout.
     * @return A new instance of this binding class.
     * @throws NullPointerException if any of the following views is not found in rootView:<ul>
     *  <li>iv_sub_logo</li>
     *  <li>tv_subject_name</li>
     *  <li>vw_disabled_for_item_dashboard_subject</li>
     * </ul>
     */
    @NonNull
    public static ListItemDashboardSubjectBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // Lookups run in the order declared, and the first missing id exits the block and is named
        // in the exception.
        missingId: {
            id = R.id.iv_sub_logo;
            ImageView ivSubLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSubLogo == null) {
                break missingId;
            }

            id = R.id.tv_subject_name;
            // A view with this id whose type is not EllipsizingCustomFontTextView fails the cast
            // with ClassCastException.
            EllipsizingCustomFontTextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }

            id = R.id.vw_disabled_for_item_dashboard_subject;
            CardView vwDisabledForItemDashboardSubject = ViewBindings.findChildViewById(rootView, id);
            if (vwDisabledForItemDashboardSubject == null) {
                break missingId;
            }

            // This is reached only when all three children were found, and the root must be a
            // CardView.
            return new ListItemDashboardSubjectBinding((CardView) rootView, ivSubLogo, tvSubjectName, vwDisabledForItemDashboardSubject);
        }
        // The failing id is turned into its resource name, for example one ending in
        // id/iv_sub_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
