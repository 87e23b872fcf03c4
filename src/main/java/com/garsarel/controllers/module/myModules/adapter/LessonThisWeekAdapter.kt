/*
 * Shows a fixed list of live lessons as clickable schedule rows and passes the tapped lesson to
 * the caller's callback. Construction injects the image loader, and each bind then fills a
 * recycled row from one lesson and its list position. The current time decides two visual states:
 * a cover over lessons that have ended, and a live badge while the broadcast is running. Colours
 * come from the lesson's banner theme and tint the avatar frame and icons.
 */
package com.garsarel.controllers.module.myModules.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.toModuleDateFormat
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import androidx.core.content.ContextCompat
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.setClickListener

import kotlinx.android.synthetic.main.list_item_live_lesson_schedule.view.*

import javax.inject.Inject

class LessonThisWeekAdapter (
    private val liveLessonsList: List<UiLiveLessons>,
    private val callback: (UiLiveLessons) -> Unit
) : RecyclerView.Adapter<LessonThisWeekAdapter.LessonThisWeekVH>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // Injection runs at construction so the lateinit imageLoader is set before any row binds;
        // reading it earlier throws UninitializedPropertyAccessException.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonThisWeekVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_live_lesson_schedule,
            parent,
            false
        )
        return LessonThisWeekVH(view)
    }

    override fun getItemCount(): Int = liveLessonsList.size

    override fun onBindViewHolder(holder: LessonThisWeekVH, position: Int) {
        // The adapter position serves both as the list index and as the source of the displayed
        // lesson number.
        holder.bindView(liveLessonsList[position], position, callback)
    }

    inner class LessonThisWeekVH(view: View): RecyclerView.ViewHolder(view) {
        fun bindView(liveLesson: UiLiveLessons, lessonAt: Int, callback: (UiLiveLessons) -> Unit) {
            val tableLiveLessons = liveLesson.tableLiveLessons

            // Cover lessons that are already over
            if(tableLiveLessons.buffered_end_at.time >= System.currentTimeMillis() &&
                (tableLiveLessons.broadcast_ended_at == null ||
                        tableLiveLessons.broadcast_ended_at.time >= System.currentTimeMillis())){
                // Both branches set the cover explicitly because view holders are recycled, so a
                // cover left by an ended lesson must be hidden for an upcoming one.
                itemView.v_disabled_cover.hideInstantly()
            }else {
                // Shown once either end time has passed, e.g. buffered end 18:00 and broadcast
                // ended 16:30 at 17:00 gives a covered row.
                itemView.v_disabled_cover.showInstantly()
            }

            val todayDate = System.currentTimeMillis()
            // Falls back to the scheduled start when no actual broadcast start is recorded.
            val broadcastStartedAt = if(tableLiveLessons.broadcast_started_at != null){
                tableLiveLessons.broadcast_started_at.time
            } else { tableLiveLessons.start_at.time }
            val broadcastEndAt = if(tableLiveLessons.broadcast_ended_at != null){
                // Falls back to the buffered end when the broadcast has no recorded end.
                tableLiveLessons.broadcast_ended_at.time
            } else { tableLiveLessons.buffered_end_at.time }

            // Live badge only while the broadcast is running
            if(broadcastStartedAt > todayDate || broadcastEndAt < todayDate){
                // INVISIBLE keeps the badge's space, so the row layout does not shift between live
                // and non-live rows.
                itemView.tv_live_badge.visibility = View.INVISIBLE
            }else {
                itemView.tv_live_badge.visibility = View.VISIBLE
            }

            // The !! throws NullPointerException if the lesson's banner theme is not a key in
            // themeMap.
            val bannerColor = Constants.themeMap[liveLesson.banner_theme]!!
            val colorPrimary = bannerColor.colorPrimary

            itemView.iv_tutor_profile.setTintColor(colorPrimary)
            imageLoader.load(liveLesson.tutorAvatar,
                itemView.iv_tutor_profile
            ) { }
            itemView.iv_tv_live_lesson_date.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_module_small_calendar)?.changeColor(colorPrimary))
            itemView.iv_class_date_end_points.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_live_class_clock)?.changeColor(colorPrimary))

            // Positions are zero-based, so position 0 shows as lesson 1.
            itemView.tv_live_lesson_number.text = itemView.context.getString(R.string.lesson_number, (lessonAt + 1))
            itemView.tv_live_lesson_title.text = tableLiveLessons.topic
            itemView.tv_live_lesson_date.text = tableLiveLessons.start_at.toModuleDateFormat()
            itemView.tv_class_date_end_points.text = tableLiveLessons.start_at.toLiveLessonTimeFormat()

            itemView.setClickListener {
                // The listener captures this bind's lesson, so a recycled row reports the lesson
                // it currently shows.
                callback.invoke(liveLesson)
            }
        }
    }
}
