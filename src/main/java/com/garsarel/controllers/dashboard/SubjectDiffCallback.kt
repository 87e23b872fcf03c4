package com.garsarel.controllers.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.garsarel.data.uiModel.UiSubject

/**
 * Rows are matched by subject id; a subject whose other fields change is redrawn in place.
 */
class SubjectDiffCallback : DiffUtil.ItemCallback<UiSubject>() {

    override fun areItemsTheSame(oldItem: UiSubject, newItem: UiSubject): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UiSubject, newItem: UiSubject): Boolean =
        oldItem == newItem
}
