/*
 * Lists live lessons as horizontal cards, each numbered by its position and tinted with the theme
 * at the same index. The init block fills imageLoader from the app's component, which must happen
 * before any bind. onBindViewHolder passes the holder the lesson, its position, the shared
 * callback and the matching theme. The holder uses the lesson's end times to decide whether the
 * card is active and clickable, then fills in the avatar, the icons and the texts.
 */
package com.garsarel.controllers.search.resultEmpty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.databinding.ListItemLiveLessonHorizontalBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.changeColorAndSetDrawable
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import com.garsarel.util.extensions.toModuleDateFormat
import javax.inject.Inject

class LiveLessonAdapter(
    private val liveLessonsList: List<UiLiveLessons>,
    private val themes: List<Theme>,
    private val callback: (uiLiveLesson: UiLiveLessons) -> Unit
) : RecyclerView.Adapter<LiveLessonAdapter.SchedulerVH>() {

    /**
     * Set by the inject call in init; because it is lateinit, reading it before that throws.
     */
    @Inject lateinit var imageLoader: ImageLoader

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SchedulerVH(
            ListItemLiveLessonHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount() = liveLessonsList.size

    override fun onBindViewHolder(holder: SchedulerVH, position: Int) {
        // themes is read at the same position as the lessons, so it must hold at least as many
        // entries as liveLessonsList or this throws IndexOutOfBoundsException.
        holder.bindView(liveLessonsList[position], position, callback, themes[position])
    }


    inner class SchedulerVH(
        val binding: ListItemLiveLessonHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            liveLesson: UiLiveLessons,
            lessonAt: Int,
            callback: (uiLiveLesson: UiLiveLessons) -> Unit,
            theme: Theme
        ) {
            val tableLiveLessons = liveLesson.tableLiveLessons
            // Lessons that are over get a disabled cover and no click handling
            itemView.apply {
                // A lesson stays active while now has not passed buffered_end_at, and either no
                // broadcast end is recorded or that end has not passed either; a null
                // buffered_end_at makes the !! throw.
                if (tableLiveLessons.buffered_end_at!!.time >= System.currentTimeMillis() &&
                    (tableLiveLessons.broadcast_ended_at == null || tableLiveLessons.broadcast_ended_at!!.time >= System.currentTimeMillis())
                ) {
                    binding.vDisabledCover.hideInstantly()
                    setClickListener { callback(liveLesson) }
                } else {
                    binding.vDisabledCover.showInstantly()
                    // Holders are recycled, so a card that last showed an active lesson would
                    // still fire callback unless its listener is cleared here.
                    setOnClickListener(null)
                }
            }

            binding.ivTutorProfile.setTintColor(theme.colorPrimary.toIntColor())
            imageLoader.load(liveLesson.tutorAvatar, binding.ivTutorProfile) {}
            binding.ivTvLiveLessonDate.changeColorAndSetDrawable(
                itemView.context, R.drawable.ic_module_small_calendar,
                theme.colorPrimary
            )
            binding.ivClassDateEndPoints.changeColorAndSetDrawable(
                itemView.context, R.drawable.ic_live_class_clock,
                theme.colorPrimary
            )
            binding.apply {
                // Numbering starts at 1: position 0 shows lesson 1, and position 4 shows lesson 5.
                tvLiveLessonNumber.text =
                    itemView.context.getString(R.string.lesson_number, lessonAt + 1)
                tvLiveLessonTitle.setText(tableLiveLessons.topic)
                tvLiveLessonDate.setText(tableLiveLessons.start_at.toModuleDateFormat())
                tvClassDateEndPoints.setText(tableLiveLessons.start_at.toLiveLessonTimeFormat())
            }
        }
    }
}
