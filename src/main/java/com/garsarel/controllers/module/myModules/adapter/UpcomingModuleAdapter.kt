/*
 * Lists upcoming modules, each paired with its live lessons, in a RecyclerView that uses the same
 * row layout as past modules. Each bind takes the module from the pair to fill the tutor and topic
 * text. It also checks the paired lessons against the device clock to decide whether the live
 * badge is visible. The badge is only worked out during a bind, so it does not update until the
 * row is bound again. Row clicks pass only the module to the callback, not its lessons.
 */
package com.garsarel.controllers.module.myModules.adapter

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

class UpcomingModuleAdapter(private val list: List<UiModulesAndLiveLesson>, private val callback: (UiModules) -> Unit) :
        RecyclerView.Adapter<UpcomingModuleAdapter.PastModuleVH>() {

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastModuleVH {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_lesson, parent, false)
        return PastModuleVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PastModuleVH, position: Int) {
        holder.bindView(list[position], callback)
    }

    inner class PastModuleVH(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(modulesAndLiveLesson: UiModulesAndLiveLesson, callback: (UiModules) -> Unit) {
            val uiModules = modulesAndLiveLesson.module
            val tableLiveLessons = modulesAndLiveLesson.tableLiveLessons

            val tutor = uiModules.tutor
            // The !! throws NullPointerException if banner_theme is missing from themeMap.
            val theme = Constants.themeMap[uiModules.banner_theme]!!

            // The clock is read once so every lesson in the scan is compared against the same
            // instant, in epoch milliseconds.
            val currentTime = System.currentTimeMillis()

            // The live badge shows once a lesson is found whose broadcast window covers the current time
            itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.INVISIBLE
            // Holders are recycled, so the reset above stops a previous row's badge from staying
            // visible when this module has no lessons.
            for (it in tableLiveLessons) {
                // An actual broadcast start takes priority over the scheduled start_at.
                val startTime = it.broadcast_started_at?.time ?: it.start_at.time
                // The end time falls back from broadcast_ended_at to end_at to buffered_end_at,
                // and both bounds are inclusive. For example, a lesson with no broadcast times
                // that starts at 10:00, has no end_at and is buffered to 11:15 counts as live at
                // 11:15 exactly.
                val endTime = it.broadcast_ended_at?.time ?: it.end_at?.time ?: it.buffered_end_at.time
                if (startTime <= currentTime && endTime >= currentTime) {
                    itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.VISIBLE
                    // The loop stops at the first live lesson, so a later lesson that is not live
                    // cannot hide the badge again.
                    break
                } else {
                    itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.INVISIBLE
                }
            }

            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_name).text = itemView.context.getString(R.string.two_string_name, tutor.firstname, tutor.lastname)
            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_degree).text = tutor.degree
            itemView.findViewById<CustomFontTextView>(R.id.tv_live_lesson_title).text = uiModules.topic

            // Only the module reaches the callback, so the receiver cannot tell which lesson was
            // live.
            itemView.setClickListener { callback(uiModules) }
        }
    }
}
