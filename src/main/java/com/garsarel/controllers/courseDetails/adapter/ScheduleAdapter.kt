/*
 * Shows live lessons as RecyclerView rows, one per list entry. Each bind checks the lesson's times
 * against the clock: rows not yet ended hide a cover and call the callback on click, while others
 * show the cover and lose their click. A live badge appears only while the current time lies
 * between the start and end chosen during binding. The image loader is injected in init, before
 * any row binds, and the theme color tints the avatar and two icons.
 */
package com.garsarel.controllers.courseDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.changeColorAndSetDrawable
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import com.garsarel.util.extensions.toModuleDateFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.list_item_live_lesson_schedule.view.*

class ScheduleAdapter(
    private val liveLessonsList: List<UiLiveLessons>, private val themeColor: String, private val callback: (UiLiveLessons) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.SchedulerVH>() {

    // This is set by the DI component in init; because it is lateinit, reading it before injection
    // throws.
    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulerVH {
        return SchedulerVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_live_lesson_schedule, parent, false)
        )
    }

    override fun getItemCount(): Int = liveLessonsList.size

    override fun onBindViewHolder(holder: SchedulerVH, position: Int) {
        // The position is passed along so that it becomes the displayed lesson number.
        holder.bindView(liveLessonsList[position], position, themeColor, callback)
    }


    inner class SchedulerVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(liveLesson: UiLiveLessons, lessonAt: Int, themeColor: String, callback: (UiLiveLessons) -> Unit) {
            val tableLiveLessons = liveLesson.tableLiveLessons

            // Lessons that have not ended yet are clickable; finished ones get a disabled cover
            if (tableLiveLessons.buffered_end_at.time >= System.currentTimeMillis() && (tableLiveLessons.broadcast_ended_at?.time
                    ?: Long.MAX_VALUE) >= System.currentTimeMillis()
            ) {
                itemView.v_disabled_cover.hideInstantly()

                itemView.setClickListener { callback(liveLesson) }
            } else {
                itemView.v_disabled_cover.showInstantly()
                // Holders are reused, so the listener must be cleared, or a row recycled from an
                // active lesson would stay clickable.
                itemView.setOnClickListener(null)
            }

            itemView.iv_tutor_profile.setTintColor(themeColor)
            imageLoader.load(liveLesson.tutorAvatar, itemView.iv_tutor_profile) {}
            itemView.iv_tv_live_lesson_date.changeColorAndSetDrawable(itemView.context, R.drawable.ic_module_small_calendar, color = themeColor)
            itemView.iv_class_date_end_points.changeColorAndSetDrawable(itemView.context, R.drawable.ic_live_class_clock, color = themeColor)


            val currentTime = System.currentTimeMillis()
            // Actual broadcast times win over scheduled ones: the start falls back to start_at,
            // and the end falls back to end_at, then buffered_end_at.
            val startTime = tableLiveLessons.broadcast_started_at?.time ?: tableLiveLessons.start_at.time
            val endTime = if (tableLiveLessons.broadcast_ended_at != null) {
                tableLiveLessons.broadcast_ended_at.time
            } else (tableLiveLessons.end_at ?: tableLiveLessons.buffered_end_at).time


            // With a start of 10:00 and an end of 11:00, a time of 10:30 shows the badge, while
            // 11:01 hides it. INVISIBLE keeps the badge's space in the layout.
            if (startTime > currentTime || endTime < currentTime)
                itemView.tv_live_badge.visibility = View.INVISIBLE
            else itemView.tv_live_badge.visibility = View.VISIBLE

            // Position 0 is displayed as lesson 1.
            itemView.tv_live_lesson_number.text = itemView.context.getString(R.string.lesson_number, lessonAt + 1)
            itemView.tv_live_lesson_title.text = tableLiveLessons.topic
            // The date and time text always come from the scheduled start_at, even when a
            // broadcast start exists.
            itemView.tv_live_lesson_date.text = tableLiveLessons.start_at.toModuleDateFormat()
            itemView.tv_class_date_end_points.text = tableLiveLessons.start_at.toLiveLessonTimeFormat()
        }
    }

}
