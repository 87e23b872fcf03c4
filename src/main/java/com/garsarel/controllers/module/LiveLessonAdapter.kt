/*
 * Shows a list of live-lesson modules and marks each row with a badge when one of its lessons is
 * broadcasting at bind time. Each row shows the tutor's name and the module topic, and tapping it
 * passes the module to the callback. The image loader is injected at construction.
 */
package com.garsarel.controllers.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import kotlinx.android.synthetic.main.list_item_live_lesson.view.*
import javax.inject.Inject

class LiveLessonAdapter(
        private val list: List<UiModulesAndLiveLesson>,
        private val callback: (UiModules) -> Unit
) : RecyclerView.Adapter<LiveLessonAdapter.LiveLessonVH>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // Fills the injected imageLoader field from the app's main component when the adapter is
        // created.
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveLessonAdapter.LiveLessonVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_lesson, parent, false)
        return LiveLessonVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: LiveLessonAdapter.LiveLessonVH, position: Int) {
        holder.bindView(list[position], callback)
    }

    inner class LiveLessonVH(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(modulesAndLiveLesson: UiModulesAndLiveLesson, callback: (UiModules) -> Unit) {
            val module = modulesAndLiveLesson.module
            val tutor = module.tutor
            // Throws if the module's banner_theme has no entry in Constants.themeMap.
            val theme: Theme = Constants.themeMap[module.banner_theme]!!

            // Rows are recycled, so the badge is hidden first and only turned on when a live
            // lesson is found; an empty lesson list leaves it hidden.
            itemView.tv_live_badge.visibility = View.INVISIBLE
            val nowTime = System.currentTimeMillis()
            // The badge is shown as soon as one lesson is currently broadcasting
            for (lessons in modulesAndLiveLesson.tableLiveLessons) {
                // The recorded broadcast start is used if present, otherwise the scheduled start.
                val broadcastStart = lessons.broadcast_started_at?.time ?: lessons.start_at.time
                // The end falls back from broadcast_ended_at to end_at to buffered_end_at. For
                // example, with only start_at 10:00 and buffered_end_at 11:00 set, a bind at 10:30
                // shows the badge.
                val broadCastEnd = lessons.broadcast_ended_at?.time ?: (lessons.end_at?.time
                        ?: lessons.buffered_end_at.time)
                // Both bounds count as live, so a lesson exactly at its start or end time shows
                // the badge.
                if (broadcastStart > nowTime || broadCastEnd < nowTime) {
                    itemView.tv_live_badge.visibility = View.INVISIBLE
                    continue
                } else {
                    itemView.tv_live_badge.visibility = View.VISIBLE
                    break
                }
            }

            itemView.tv_tutor_name.text = itemView.context.getString(R.string.two_string_name, tutor.firstname, tutor.lastname)
            itemView.tv_live_lesson_title.text = module.topic

            // Passes the whole module, not the row position, to the callback.
            itemView.setClickListener {
                callback(module)
            }
        }
    }
}
