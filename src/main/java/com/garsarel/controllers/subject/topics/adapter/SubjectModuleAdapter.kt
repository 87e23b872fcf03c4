/*
 * An adapter that shows a list of UiModules as live-lesson cards, each with the tutor name, the
 * topic and a live badge. On every bind, the badge is worked out from the module's lessons in
 * moduleLessons, found by moduleId, checked against the current clock. Tapping a card passes its
 * module to callback.
 */
package com.garsarel.controllers.subject.topics.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener

import java.util.HashMap

import javax.inject.Inject

class SubjectModuleAdapter(private val list: List<UiModules>, private val moduleLessons: HashMap<Long, List<UiLiveLessons>>, private val callback: (UiModules) -> Unit) : RecyclerView.Adapter<SubjectModuleAdapter.ModuleVH>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // Injection fills the lateinit imageLoader when the adapter is built.
        GarsaRelApp.mainComponent.inject(this)
    }

    inner class ModuleVH(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(uiModules: UiModules, callback: (UiModules) -> Unit) {

            val tutor = uiModules.tutor
            // The !! throws if banner_theme has no entry in themeMap.
            val theme = Constants.themeMap[uiModules.banner_theme]!!

            // The badge is reset first because holders are reused. A module with no lessons leaves
            // it hidden.
            itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.INVISIBLE

            // Show the live badge if any lesson of this module is broadcasting right now
            val currentTimeMillis = System.currentTimeMillis()
            // If moduleId is not in the map, the list is empty and no badge is shown.
            for(lessons in moduleLessons[uiModules.moduleId] ?: listOf()) {
                val l = lessons.tableLiveLessons.broadcast_started_at?.getTime() ?: lessons.tableLiveLessons.start_at.getTime();
                    // The end time uses broadcast_ended_at, then end_at, then buffered_end_at,
                    // whichever is found first.
                    val time = lessons.tableLiveLessons.broadcast_ended_at?.getTime() ?: lessons.tableLiveLessons.end_at?.getTime() ?: lessons.tableLiveLessons.buffered_end_at.getTime();
                // Both bounds count as live. For example, a lesson from 10:00 to 11:00 with the
                // clock at 10:30 shows the badge. The break then stops a later lesson from hiding
                // it again.
                if(l > currentTimeMillis || time < currentTimeMillis) {
                    itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.INVISIBLE
                }
                else {
                    itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.VISIBLE
                    break
                }

            }


            // two_string_name formats the tutor's first and last name.
            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_name).text = itemView.context.getString(
                R.string.two_string_name,
                tutor.firstname,
                tutor.lastname
            )

            itemView.findViewById<CustomFontTextView>(R.id.tv_live_lesson_title).text = uiModules.topic

            itemView.setClickListener {
                callback.invoke(uiModules)
            }

        }
      }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleVH {
        // The view is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_lesson, parent, false)
        return ModuleVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ModuleVH, position: Int) {
        val uiModules = list[position]
        holder.bindView(uiModules, callback)
    }
}
