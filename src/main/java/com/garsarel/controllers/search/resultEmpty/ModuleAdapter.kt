/*
 * Renders each module and its live lessons as a card with the tutor's full name, the module topic
 * and a live badge, and passes the module to callback when the card is tapped. The adapter gets
 * its ImageLoader from the app's main component while it is constructed. Each bind recomputes the
 * badge from the current system time and keeps no state between binds.
 */
package com.garsarel.controllers.search.resultEmpty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class ModuleAdapter(private val list: List<UiModulesAndLiveLesson>,
                    private val callback: (UiModules) -> Unit) : RecyclerView.Adapter<ModuleAdapter.LiveLessonVH>() {
    @Inject lateinit var imageLoader: ImageLoader

    init {
        GarsaRelApp.mainComponent.inject(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveLessonVH {
        return LiveLessonVH(LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_lesson, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: LiveLessonVH, position: Int) {
        holder.bindView(list[position], callback)
    }

    inner class LiveLessonVH(view: View): RecyclerView.ViewHolder(view) {
        fun bindView(modulesAndLiveLesson: UiModulesAndLiveLesson, callback: (UiModules) -> Unit) {
            val module = modulesAndLiveLesson.module
            val tutor = module.tutor
            // banner_theme must be a key of Constants.themeMap, since the non-null assertion
            // throws for any other value while binding.
            val theme = Constants.themeMap[module.banner_theme]!!

            with(itemView) {
                findViewById<CustomFontTextView>(R.id.tv_tutor_name).text = context.getString(R.string.two_string_name,
                    tutor.firstname,
                    tutor.lastname)
                findViewById<CustomFontTextView>(R.id.tv_live_lesson_title).text = module.topic
                val currentTime = System.currentTimeMillis()
                // Show the live badge if any lesson is currently running
                findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.INVISIBLE
                // Holders are recycled, so the badge starts hidden. With an empty lesson list, or
                // with no lesson in progress, a badge left visible by a previous module is
                // cleared.
                for (liveLesson in modulesAndLiveLesson.tableLiveLessons) {
                    // A lesson counts as running when its start (broadcast start, else start_at)
                    // is not after now and its end (broadcast end, else end_at, else
                    // buffered_end_at) is not before now. For example, with a start of 10:00, an
                    // end of 11:00 and now at 10:30, the badge shows and the loop stops.
                    if ((liveLesson.broadcast_started_at?.time ?: liveLesson.start_at.time) > currentTime
                        || (liveLesson.broadcast_ended_at?.time
                            ?: liveLesson.end_at?.time
                            ?: liveLesson.buffered_end_at.time) < currentTime) {
                        findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.INVISIBLE
                        continue
                    }
                    findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.VISIBLE
                    break
                }


                setClickListener {
                    callback(module)
                }
            }
        }

    }
}
