/*
 * Shows live lessons as a list of rows. Each row gets the tutor avatar, the lesson number, the
 * topic, the date and the time, and its icons are tinted with the theme colour. Rows for lessons
 * that have already started are covered, and a tap on a row passes that row's lesson to the
 * callback. The image loader is filled in by field injection from the app component in `init`, and
 * every bind uses it.
 */
package com.garsarel.controllers.subject.topics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.databinding.ListItemLiveLessonHorizontalBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.changeColorAndSetDrawable
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import com.garsarel.util.extensions.toModuleDateFormat
import javax.inject.Inject

class SubjectLiveLessonAdapter(private val liveLessonsList: List<UiLiveLessons>,
                               private val themeColor: Int,
                               private val callback: (UiLiveLessons) -> Unit) :
    RecyclerView.Adapter<SubjectLiveLessonAdapter.LiveLessonVH>() {

    /**
     * Set by `GarsaRelApp.mainComponent.inject(this)` in `init`. The inner view holder reads this
     * adapter's instance when it loads the tutor avatar.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    inner class LiveLessonVH(val binding: ListItemLiveLessonHorizontalBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindView(liveLesson: UiLiveLessons, lessonAt: Int, themeColor: Int, callback: (UiLiveLessons) -> Unit) {
            with(binding) {
                val lesson = liveLesson.tableLiveLessons
                // Lessons that have already started are shown as disabled
                if (lesson.start_at.time < System.currentTimeMillis())
                    // The start time is compared with the clock only when the row is bound. A
                    // lesson that starts while its row is visible stays uncovered until the row is
                    // bound again.
                    vDisabledCover.showInstantly()
                else
                    vDisabledCover.hideInstantly()
                ivTutorProfile.setTintColor(themeColor)
                // Loads the avatar into the view that was just tinted. The completion lambda is
                // empty, so nothing else runs when loading ends.
                imageLoader.load(liveLesson.tutorAvatar, ivTutorProfile) { }
                ivTvLiveLessonDate.changeColorAndSetDrawable(itemView.context, R.drawable.ic_module_small_calendar, themeColor)
                ivClassDateEndPoints.changeColorAndSetDrawable(itemView.context, R.drawable.ic_live_class_clock, themeColor)
                // `lessonAt` is the zero-based adapter position, so position 0 shows lesson number
                // 1 and position 2 shows lesson number 3.
                tvLiveLessonNumber.text = itemView.context.getString(R.string.lesson_number, (lessonAt + 1))
                tvLiveLessonTitle.text = lesson.topic
                tvLiveLessonDate.text = lesson.start_at.toModuleDateFormat()
                tvClassDateEndPoints.text = lesson.start_at.toLiveLessonTimeFormat()
                // The listener is set again on every bind, so a recycled row reports the lesson it
                // currently shows, not the lesson it showed before.
                itemView.setClickListener { callback.invoke(liveLesson) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveLessonVH {
        val binding = ListItemLiveLessonHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveLessonVH(binding)
    }

    override fun getItemCount(): Int {
        return liveLessonsList.count()
    }

    override fun onBindViewHolder(holder: LiveLessonVH, position: Int) {
        // The lesson number comes from the row's position in the list, not from any field of the
        // lesson itself.
        holder.bindView(liveLessonsList[position], position, themeColor, callback)
    }
}
