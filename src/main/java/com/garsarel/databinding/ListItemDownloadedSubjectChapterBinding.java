package com.garsarel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarel.R;

/**
 * A view binding class for the {@link R.layout#list_item_downloaded_subject_chapter}
 * layout resource file.
 */
public final class ListItemDownloadedSubjectChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox deleteDownloadCheckbox;
    /**
     * guideline1 is required like every other view, so removing it from the layout makes bind
     * throw.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ImageView ivChapterIcon;
    @NonNull
    public final TextView tvChapterName;
    @NonNull
    public final TextView tvLessonCount;
    @NonNull
    public final TextView tvSubjectName;
    @NonNull
    public final ImageButton viewBtn;
    /**
     * All seven views are required, and bind never passes null into this constructor.
     */
    private ListItemDownloadedSubjectChapterBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull CheckBox deleteDownloadCheckbox,
                                                    @NonNull Guideline guideline1,@NonNull ImageView ivChapterIcon,
                                                    @NonNull TextView tvChapterName,@NonNull TextView tvLessonCount,
                                                    @NonNull TextView tvSubjectName,@NonNull ImageButton viewBtn) {
        this.rootView = rootView;
        this.deleteDownloadCheckbox = deleteDownloadCheckbox;
        this.guideline1 = guideline1;
        this.ivChapterIcon = ivChapterIcon;
        this.tvChapterName = tvChapterName;
        this.tvLessonCount = tvLessonCount;
        this.tvSubjectName = tvSubjectName;
        this.viewBtn = viewBtn;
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
    public static ListItemDownloadedSubjectChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any layout file.
     * @param parent Optional view to be the parent of the inflated layout.
     * @param attachToParent Whether to add the inflated layout to the given parent.
     */
    @NonNull
    public static ListItemDownloadedSubjectChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent shapes layout params only; attaching inside inflate would return parent instead
        // of this item's root.
        View root = inflater.inflate(R.layout.list_item_downloaded_subject_chapter, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The root {@link View} of the layout.
     * @return A new instance of this binding class.
     * @throws NullPointerException if any of the following views is not found in rootView:<ul>
     *  <li>delete_download_checkbox</li>
     *  <li>guideline1</li>
     *  <li>iv_chapter_icon</li>
     *  <li>tv_chapter_name</li>
     *  <li>tv_lesson_count</li>
     *  <li>tv_subject_name</li>
     *  <li>view_btn</li>
     * </ul>
     */
    @NonNull
    public static ListItemDownloadedSubjectChapterBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // Seven lookups run in a fixed order. The first id not found ends the block and is
        // reported, and later ids are not checked.
        missingId: {
            id = R.id.delete_download_checkbox;
            CheckBox deleteDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (deleteDownloadCheckbox == null) {
                break missingId;
            }

            id = R.id.guideline1;
            // A Guideline is still a view in the hierarchy, so it is found by id like the rest.
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.iv_chapter_icon;
            ImageView ivChapterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivChapterIcon == null) {
                break missingId;
            }

            id = R.id.tv_chapter_name;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tv_lesson_count;
            TextView tvLessonCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonCount == null) {
                break missingId;
            }

            id = R.id.tv_subject_name;
            TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }

            id = R.id.view_btn;
            // viewBtn must be an ImageButton, so a view of another type with this id throws
            // ClassCastException.
            ImageButton viewBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewBtn == null) {
                break missingId;
            }

            // The root cast runs only after all seven children were found.
            return new ListItemDownloadedSubjectChapterBinding((ConstraintLayout) rootView, deleteDownloadCheckbox, guideline1, ivChapterIcon, tvChapterName, tvLessonCount, tvSubjectName, viewBtn);
        }
        // For example, if delete_download_checkbox and view_btn are both missing, only the
        // delete_download_checkbox name appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
