/*
 * Shows a fixed list of past modules in a RecyclerView, inflating the live-lesson row layout for
 * each item. The adapter injects its dependencies from the app component when it is constructed.
 * Each bind then fills in the tutor name, degree and topic, hides the live badge and sends row
 * clicks to the callback with that row's module.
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
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class PastModuleAdapter(private val list: List<UiModules>, private val callback: (UiModules) -> Unit) :
    RecyclerView.Adapter<PastModuleAdapter.PastModuleVH>() {

    /**
     * Injection runs in the constructor, so the lateinit field is set before any holder is bound.
     */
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

        fun bindView(uiModules: UiModules, callback: (UiModules) -> Unit) {

            val tutor = uiModules.tutor

            // Past rows never show the badge, and GONE also frees the space the badge would take.
            itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge).visibility = View.GONE
            // The !! throws NullPointerException if banner_theme has no entry in themeMap.
            val theme = Constants.themeMap[uiModules.banner_theme]!!

            // The two_string_name resource decides word order and separator for the full name.
            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_name).text = itemView.context.getString(R.string.two_string_name, tutor.firstname, tutor.lastname)
            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_degree).text = tutor.degree
            itemView.findViewById<CustomFontTextView>(R.id.tv_live_lesson_title).text = uiModules.topic

            // The listener is replaced on each bind, so a recycled row reports the module it shows
            // now.
            itemView.setClickListener { callback(uiModules) }
        }
    }
}
