/*
 * Treats two chapter rows as the same item when their chapterId matches, and as unchanged only
 * when the whole models compare equal.
 */
package com.garsarel.controllers.subject.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garsarel.data.uiModel.ChapterUIModel

class ChapterDiffCallback : DiffUtil.ItemCallback<ChapterUIModel>() {

    override fun areItemsTheSame(oldItem: ChapterUIModel, newItem: ChapterUIModel): Boolean {
        return oldItem.chapterId == newItem.chapterId
    }

    override fun areContentsTheSame(oldItem: ChapterUIModel, newItem: ChapterUIModel): Boolean {
        return oldItem == newItem
    }
}
