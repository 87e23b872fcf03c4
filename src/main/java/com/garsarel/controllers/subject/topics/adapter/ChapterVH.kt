/*
 * Holds one chapter row: a numbered title, an optional practice button and a nested list of the
 * chapter's quests drawn by SectionAdapter. The nested list's shared pool, prefetch count and edge
 * spacing are set once in init. bindView sets the per-chapter content on every bind and installs a
 * fresh SectionAdapter whose section callback is wrapped to carry this chapter's id.
 */
package com.garsarel.controllers.subject.topics.adapter

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.ListItemChapterBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.setClickListener

class ChapterVH(
    val binding: ListItemChapterBinding,
    recycledViewPool: RecyclerView.RecycledViewPool,
    private val subjectColor: Int,
    val onPracticeClick: (Long, String) -> Unit,
    val onSectionClick: (
        chapterId: Long,
        sharedUrl: View,
        chapterUrl: String,
        sectionIndex: Int,
        quest: UiQuest
    ) -> Unit,
    private val onTestClick: (UiChapter) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Uses the pool owned by ChapterAdapter, so quest views move between chapter rows.
        binding.rvQuestList.setRecycledViewPool(recycledViewPool)
        (binding.rvQuestList.layoutManager as LinearLayoutManager?)?.initialPrefetchItemCount = 4

        // Added in init rather than in bindView, because adding it on every bind would stack
        // decorations and multiply the spacing.
        binding.rvQuestList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // The first quest gets 13dp on the left and the last gets 13dp on the right. A
                // single-quest list gets both, since index 0 is also itemCount - 1.
                if (position == 0) {
                    outRect.left =
                        ContextExtensionUtils.dpToPixel(itemView.context, 13)
                }
                parent.adapter?.let {
                    if (position + 1 == it.itemCount) {
                        outRect.right =
                            ContextExtensionUtils.dpToPixel(itemView.context, 13)
                    }
                }
            }
        })
    }

    fun bindView(position: Int, uiChapter: UiChapter) {
        // The title uses position + 1, so the first row shows index 1.
        binding.tvQuestName.text =
            itemView.context.getString(R.string.name_by_index, position + 1, uiChapter.name)

        if (uiChapter.practiceQuestionCount > 0) {
            binding.btnPractice.visibility = View.VISIBLE
            // An empty state array matches every view state, so the button is always tinted with
            // the subject color.
            binding.btnPractice.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf()), intArrayOf(subjectColor)
            )
            binding.btnPractice.setClickListener { onPracticeClick(uiChapter.id, uiChapter.name) }
        } else {
            // Both branches set visibility because holders are recycled and may carry the previous
            // chapter's state.
            binding.btnPractice.visibility = View.GONE
        }

        // A new adapter is made on every bind. Its third argument is true only when the chapter
        // has tests. SectionAdapter's first callback argument is dropped and replaced with this
        // chapter's id.
        binding.rvQuestList.adapter = SectionAdapter(
            subjectColor,
            uiChapter.quests,
            uiChapter.testCount != 0,
            onItemSelect = { _, sharedView, iconUrl, sectionIndex, quest ->
                onSectionClick(
                    uiChapter.id,
                    sharedView,
                    iconUrl,
                    sectionIndex,
                    quest
                )
            }, onTestClick = { onTestClick(uiChapter) }
        )
    }
}
