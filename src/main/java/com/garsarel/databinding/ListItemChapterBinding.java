package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;
import com.garsarel.controllers.customViews.CustomFontButton;
import com.garsarel.controllers.customViews.CustomFontTextView;

/**
 * A view binding class for the {@link R.layout#list_item_chapter}
 * layout resource file.
 */
public final class ListItemChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomFontButton btnPractice;
    @NonNull
    public final RecyclerView rvQuestList;
    @NonNull
    public final CustomFontTextView tvQuestName;
    /**
     * All views are required, and bind throws rather than pass a null into this constructor.
     */
    private ListItemChapterBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull CustomFontButton btnPractice,
                                   @NonNull RecyclerView rvQuestList,@NonNull CustomFontTextView tvQuestName) {
        this.rootView = rootView;
        this.btnPractice = btnPractice;
        this.rvQuestList = rvQuestList;
        this.tvQuestName = tvQuestName;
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
    public static ListItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; inflating attached would return parent rather than
        // the item root.
        View root = inflater.inflate(R.layout.list_item_chapter, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root {@link View} of the layout.
     * @return A new instance of this binding class.
     * @throws NullPointerException if any of the following views is not found in rootView:<ul>
     *  <li>btn_practice</li>
     *  <li>rv_quest_list</li>
     *  <li>tv_quest_name</li>
     * </ul>
     */
    @NonNull
    public static ListItemChapterBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // Each id is checked in turn, and the first one not found leaves the block and is reported
        // below.
        missingId: {
            id = R.id.btn_practice;
            // The found view is cast to the declared type, so this id on a view of another type
            // throws ClassCastException.
            CustomFontButton btnPractice = ViewBindings.findChildViewById(rootView, id);
            if (btnPractice == null) {
                break missingId;
            }

            id = R.id.rv_quest_list;
            RecyclerView rvQuestList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestList == null) {
                break missingId;
            }

            id = R.id.tv_quest_name;
            CustomFontTextView tvQuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast fails.
            return new ListItemChapterBinding((ConstraintLayout) rootView, btnPractice, rvQuestList, tvQuestName);
        }
        // For example, a missing rv_quest_list is reported by its full resource name ending in
        // id/rv_quest_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
