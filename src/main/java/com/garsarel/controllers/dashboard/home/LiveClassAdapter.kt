/*
 * Shows each UiDashboardLiveClasses as a row from list_item_modules with the tutor's name, degree,
 * expertise and avatar, a themed banner, a subject-and-start-time line and the topic. The init
 * block injects imageLoader from the app's main component when the adapter is built, so image
 * loading works from the first bind. Each bind checks whether the class is running right now and
 * shows or hides the live badge to match. A tap on the row passes the item and that running flag
 * to the caller's callback.
 */
package com.garsarel.controllers.dashboard.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiDashboardLiveClasses
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toLiveClassDateFormat
import javax.inject.Inject

class LiveClassAdapter(
    private val list: List<UiDashboardLiveClasses>,
    private val callback: (liveClass: UiDashboardLiveClasses, onGoing: Boolean) -> Unit
) :
    RecyclerView.Adapter<LiveClassAdapter.ModuleVH>() {

    /**
     * Set by the inject call in init; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // Runs at construction, so imageLoader is set before RecyclerView calls onBindViewHolder.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleVH {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_modules, parent, false)
        return ModuleVH(v)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ModuleVH, position: Int) {
        holder.bindView(list[position], callback)
    }

    inner class ModuleVH(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(liveLesson: UiDashboardLiveClasses, callback: (liveClass: UiDashboardLiveClasses, onGoing: Boolean) -> Unit) {
            val tutor = liveLesson.tutor

            itemView.findViewById<CustomFontTextView>(R.id.tv_live_class_tutor_name)?.let {
                it.text = itemView.context.getString(
                    R.string.two_string_name,
                    tutor.firstname,
                    tutor.lastname
                )
            }
            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_degree)?.let {
                it.text = tutor.degree
            }
            itemView.findViewById<CustomFontTextView>(R.id.tv_tutor_expertise)?.let {
                it.text = tutor.expertise
            }
            imageLoader.load(
                tutor.avatar,
                itemView.findViewById(R.id.iv_tutor_avatar)
            ) {}

            itemView.findViewById<ImageView>(R.id.iv_live_class_list_banner)?.let {
                // Every banner_theme must map to a Theme in Constants.themeMap; a missing key or a
                // value of another type makes this cast throw.
                val theme = (Constants.themeMap[liveLesson.banner_theme] as Theme)
                imageLoader.load(theme.listBannerBg, it)
            }

            val currentTimeStamp = System.currentTimeMillis()
            // Real broadcast times replace the scheduled times when they exist, so a class that
            // started late or ran over is judged by when it actually aired.
            val startedTimeStamp = liveLesson.broadcastStartedAt?.time ?: liveLesson.start_at.time
            val endedTimeStamp = liveLesson.broadcastEndedAt?.time ?: liveLesson.end_at.time

            // The click lambda keeps this value from bind time and does not recompute it at tap
            // time, so a row bound before the start still reports false until it is bound again.
            var onGoing = false

            // Both bounds are inclusive, so a class counts as live only while start <= now <= end.
            // For start 1000, end 2000 and now 2000, neither test holds and the badge shows; at
            // now 2001 it hides. INVISIBLE keeps the badge's space so the row layout does not
            // shift.
            if (startedTimeStamp > currentTimeStamp || endedTimeStamp < currentTimeStamp) {
                itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge)?.visibility =
                    View.INVISIBLE
            } else {
                onGoing = true
                itemView.findViewById<CustomFontTextView>(R.id.tv_live_badge)?.visibility =
                    View.VISIBLE
            }

            itemView.findViewById<CustomFontTextView>(R.id.tv_live_class_subject)?.let {
                val subjectTiming = itemView.context.getString(
                    R.string.live_class_subject_time,
                    liveLesson.subjectName,
                    liveLesson.start_at.toLiveClassDateFormat()
                )
                it.text = subjectTiming
            }

            itemView.findViewById<CustomFontTextView>(R.id.tv_live_class_title)?.let {
                it.text = liveLesson.topic
            }

            itemView.setClickListener {
                callback.invoke(liveLesson, onGoing)
            }
        }
    }
}
