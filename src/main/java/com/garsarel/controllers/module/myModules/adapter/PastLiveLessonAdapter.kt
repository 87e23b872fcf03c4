/*
 * Shows a fixed list of past live lessons as rows with no click handling. Construction injects the
 * image loader, and each bind fills a recycled row with the tutor's avatar, name and optional
 * degree, the subject, the topic and the start date and time. The lesson's banner theme supplies
 * the colour for the avatar tint and the date icon.
 */
package com.garsarel.controllers.module.myModules.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.uiModel.UiPastLiveLesson
import com.garsarel.util.Constants
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.toModuleDateFormat
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import com.garsarel.util.extensions.changeColorAndSetLeftDrawable
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly

import kotlinx.android.synthetic.main.list_item_past_lesson.view.*

import javax.inject.Inject

class PastLiveLessonAdapter (
    private val list: List<UiPastLiveLesson>
) : RecyclerView.Adapter<PastLiveLessonAdapter.PastLessonVH>() {

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        // The lateinit imageLoader must be injected here, before the first bind uses it.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastLessonVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_past_lesson,
            parent,
            false
        )
        return PastLessonVH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PastLessonVH, position: Int) {
       holder.bindView(list[position])
    }

    inner class PastLessonVH(view: View): RecyclerView.ViewHolder(view) {
        fun bindView(lesson: UiPastLiveLesson) {
            // The !! throws NullPointerException when the banner theme has no entry in themeMap.
            val bannerColor = Constants.themeMap[lesson.banner_theme]!!
            val colorPrimary = bannerColor.colorPrimary

            itemView.iv_tutor_profile.setTintColor(colorPrimary)
            imageLoader.load(lesson.avatar,
                itemView.iv_tutor_profile
            ) { }

            itemView.tv_tutor_name.text = itemView.context.getString(R.string.two_string_name, lesson.firstname, lesson.lastname)
            itemView.tv_subject_name.text = lesson.subjectName

            if(lesson.degree == null){
                // The hide and show branches are both needed because a recycled row may still hide
                // the degree view from a lesson without a degree.
                itemView.tv_tutor_degree.hideInstantly()
            }else {
                itemView.tv_tutor_degree.showInstantly()
                itemView.tv_tutor_degree.text = lesson.degree
            }

            itemView.tv_live_session_title.text = lesson.topic
            // Puts the calendar icon, tinted with the theme colour, on the left of the date text.
            itemView.tv_live_session_date.changeColorAndSetLeftDrawable(itemView.context, R.drawable.ic_calendar_live_class, colorPrimary)

            val date = lesson.start_at.toModuleDateFormat()
            val hours = lesson.start_at.toLiveLessonTimeFormat()

            // Date and time are merged through one format resource so that a single text view
            // shows both.
            itemView.tv_live_session_date.text = itemView.context.getString(
                R.string.two_string_with_coma_space,
                date,
                hours
            )
        }
    }
}
