/*
 * Shows a list of chapters, one ChapterVH per chapter, passing the subject color and the three
 * click callbacks into every holder. All holders share one RecycledViewPool, so the nested quest
 * lists of different chapters can reuse each other's item views. The list is read directly by size
 * and index, and nothing here reports changes to it.
 */
package com.garsarel.controllers.subject.topics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.databinding.ListItemChapterBinding
import timber.log.Timber

class ChapterAdapter(
    private val subjectColor: Int,

    val list: List<UiChapter>,
    private val onPracticeClick: (Long, String) -> Unit,
    private val onSectionClick: (
        chapterId: Long,
        sharedUrl: View,
        chapterUrl: String,
        sectionIndex: Int,
        quest: UiQuest
    ) -> Unit,
    private val onTestClick: (UiChapter) -> Unit,
) : RecyclerView.Adapter<ChapterVH>() {

    /**
     * Created once per adapter and handed to every holder. It keeps up to 15 spare views of view
     * type 0 and up to 5 of view type 1.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
        .apply {
            setMaxRecycledViews(0, 15)
            setMaxRecycledViews(1, 5)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterVH {
        Timber.d("ChapterVH created")
        // attachToParent is false because RecyclerView attaches the row itself.
        return ListItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run {
                ChapterVH(
                    this,
                    recycledViewPool,
                    subjectColor,
                    onPracticeClick,
                    onSectionClick,
                    onTestClick
                )
            }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ChapterVH, position: Int) {
        // The position is passed along so the holder can number the chapter title.
        holder.bindView(position, list[position])
    }
}
