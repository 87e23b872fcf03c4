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
import com.garsarel.controllers.customViews.CustomFontTextView;

/**
 * A view binding class for the {@link R.layout#list_item_bundle}
 * layout resource file.
 */
public final class ListItemBundleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root {@link ConstraintLayout} of <i>list_item_bundle.xml</i>; the same view as the binding root.
     */
    @NonNull
    public final ConstraintLayout bundleLayout;
    /**
     * bgLayout is bound from the id bg_layout, so the field name and the id differ.
     */
    @NonNull
    public final ImageView bgLayout;
    @NonNull
    public final ImageView coinImg;
    @NonNull
    public final CustomFontTextView nameTxt;
    @NonNull
    public final CustomFontTextView numberOfChatsTxt;
    @NonNull
    public final CustomFontTextView priceTxt;
    @NonNull
    public final CustomFontTextView recommendedTxt;
    @NonNull
    public final CustomFontTextView rollOverTxt;
    @NonNull
    public final ConstraintLayout rollOverlayout;
    @NonNull
    public final ImageView selector;
    private ListItemBundleBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView bgLayout,@NonNull ConstraintLayout bundleLayout,
                                  @NonNull ImageView coinImg,@NonNull CustomFontTextView nameTxt,
                                  @NonNull CustomFontTextView numberOfChatsTxt,@NonNull CustomFontTextView priceTxt,
                                  @NonNull CustomFontTextView recommendedTxt,@NonNull CustomFontTextView rollOverTxt,
                                  @NonNull ConstraintLayout rollOverlayout,@NonNull ImageView selector) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;this.bundleLayout = bundleLayout;
        this.coinImg = coinImg;
        this.nameTxt = nameTxt;
        this.numberOfChatsTxt = numberOfChatsTxt;
        this.priceTxt = priceTxt;
        this.recommendedTxt = recommendedTxt;
        this.rollOverTxt = rollOverTxt;
        this.rollOverlayout = rollOverlayout;
        this.selector = selector;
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
    public static ListItemBundleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching inside inflate would make it return parent
        // instead of the layout root.
        View root = inflater.inflate(R.layout.list_item_bundle, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root {@link View} of the layout.
     * @return A new instance of this binding class.
     * @throws NullPointerException if any of the following views is not found in rootView:<ul>
     *  <li>bg_layout</li>
     *  <li>coinImg</li>
     *  <li>nameTxt</li>
     *  <li>numberOfChatsTxt</li>
     *  <li>priceTxt</li>
     *  <li>recommendedTxt</li>
     *  <li>rollOverTxt</li>
     *  <li>rollOverlayout</li>
     *  <li>selector</li>
     * </ul>
     */
    @NonNull
    public static ListItemBundleBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // Views are looked up in this order and the first missing one is reported; break jumps to
        // the throw after the block.
        missingId: {
            id = R.id.bg_layout;
            // A null result ends the lookup. The cast to ImageView is unchecked, so a view of
            // another type with this id throws ClassCastException.
            ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            // bundleLayout needs no lookup because it is rootView itself, so it always equals
            // getRoot().
            ConstraintLayout bundleLayout = (ConstraintLayout) rootView;

            id = R.id.coinImg;
            ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
            if (coinImg == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            CustomFontTextView nameTxt = ViewBindings.findChildViewById(rootView, id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.numberOfChatsTxt;
            CustomFontTextView numberOfChatsTxt = ViewBindings.findChildViewById(rootView, id);
            if (numberOfChatsTxt == null) {
                break missingId;
            }

            id = R.id.priceTxt;
            CustomFontTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
            if (priceTxt == null) {
                break missingId;
            }

            id = R.id.recommendedTxt;
            CustomFontTextView recommendedTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendedTxt == null) {
                break missingId;
            }

            id = R.id.rollOverTxt;
            CustomFontTextView rollOverTxt = ViewBindings.findChildViewById(rootView, id);
            if (rollOverTxt == null) {
                break missingId;
            }

            id = R.id.rollOverlayout;
            // rollOverlayout is a ConstraintLayout found below the root and is distinct from
            // bundleLayout.
            ConstraintLayout rollOverlayout = ViewBindings.findChildViewById(rootView, id);
            if (rollOverlayout == null) {
                break missingId;
            }

            id = R.id.selector;
            ImageView selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, and this cast runs only after every child id
            // was found.
            return new ListItemBundleBinding((ConstraintLayout) rootView, bgLayout, bundleLayout, coinImg, nameTxt, numberOfChatsTxt, priceTxt, recommendedTxt, rollOverTxt, rollOverlayout, selector);
        }
        // id still holds the id that failed. For example, a missing selector is reported by its
        // full resource name, in the form package:id/selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
