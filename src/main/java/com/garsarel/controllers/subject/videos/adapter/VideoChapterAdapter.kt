/*
 * Each row's nested VideoAdapter receives the constructor's theme lookup and click listener, so a
 * lesson click in any chapter reaches the same listener. Every theme request from a nested adapter
 * goes through getThemeCallback under the same key. Rows read from one list that only setList
 * changes, and setList swaps the whole list at once.
 */
package com.garsarel.controllers.subject.videos.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiChapterByLesson
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.databinding.ListItemVideoChapterBinding

/**
 * The subject's video lessons grouped by chapter: one row per chapter, its name over a horizontal
 * list of the chapter's lessons (VideoAdapter).
 */
class VideoChapterAdapter(
    private val getThemeCallback: (String, (Theme?) -> Unit) -> Unit,
    private val itemClickListener: (UiLessonWithQuest) -> Unit,
) : RecyclerView.Adapter<VideoChapterAdapter.VideoChapterViewHolder>() {

    private val list = mutableListOf<UiChapterByLesson>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(chapters: List<UiChapterByLesson>) {
        list.clear()
        list.addAll(chapters)
        // The entire list is replaced with no diffing, so every row is redrawn; the lint warning
        // for this call is suppressed above.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VideoChapterViewHolder(
        ListItemVideoChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VideoChapterViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class VideoChapterViewHolder(val binding: ListItemVideoChapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(chapter: UiChapterByLesson) {
            binding.tvQuestName.text = chapter.name
            binding.rvQuestList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // A fresh layout manager and adapter are built on every bind, so a recycled row never
            // keeps the previous chapter's lessons. The wrapping lambda calls the nested callback
            // only for a non-null theme, so a null result leaves it uncalled.
            binding.rvQuestList.adapter = VideoAdapter(
                chapter.lessons,
                { key, callback -> getThemeCallback(key) { theme -> theme?.let(callback) } },
                itemClickListener
            )
        }
    }
}
