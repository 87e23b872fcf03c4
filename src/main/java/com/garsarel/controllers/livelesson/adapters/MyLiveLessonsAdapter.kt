/*
 * Binds a list of live lessons into a RecyclerView, or a single empty-state row when the submitted
 * list is empty. The item count and view type both check whether currentList is empty, which
 * decides which holder onCreateViewHolder builds and how onBindViewHolder fills it. The empty row
 * shows text stored earlier by setEmptyData. Lesson rows get their subject colour and banner
 * placeholder from the theme returned through getThemeCallback. Their badge, time line and
 * animation are set by the lesson's status.
 */
package com.garsarel.controllers.livelesson.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.entities.Theme
import com.garsarel.databinding.ItemMyLiveLessonsBinding
import com.garsarel.databinding.LayoutEmptyLiveLessonBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import java.util.Locale

/**
 * getThemeCallback receives a theme key and a continuation; the adapter does its themed styling
 * only inside that continuation, once a Theme is handed back. itemClicked receives the lesson
 * bound to the tapped row.
 */
class MyLiveLessonsAdapter(
    private val getThemeCallback: (String, next: (Theme) -> Unit) -> Unit,
    private val itemClicked: (LiveLesson) -> Unit
) : ListAdapter<LiveLesson, RecyclerView.ViewHolder>(MyLiveLessonDiffCallback()) {

    /**
     * Empty-state header and detail text; both stay empty strings until setEmptyData is called.
     */
    private var title = ""
    private var details = ""

    companion object {
        /**
         * The values returned by getItemViewType and read back in onCreateViewHolder to pick a
         * layout.
         */
        const val VIEW_TYPE_MY_LIVE_LESSON = 0
        const val VIEW_TYPE_EMPTY_LESSON = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only VIEW_TYPE_MY_LIVE_LESSON gets a lesson row; any other view type gets the
        // empty-state layout.
        return if (viewType == VIEW_TYPE_MY_LIVE_LESSON) {
            val binding = ItemMyLiveLessonsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MyLiveLessonsViewHolder(binding)
        } else {
            val emptyBinding = LayoutEmptyLiveLessonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            EmptyViewHolder(emptyBinding)
        }
    }

    /**
     * Stores the text only; nothing here asks for a rebind, so an empty row that is already on
     * screen shows new text only when it is bound again.
     */
    fun setEmptyData(
        title: String,
        detail: String
    ) {
        this.title = title
        this.details = detail
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem is reached only through a lesson holder, and such holders exist only while the
        // list is non-empty, so the position always falls inside currentList.
        when (holder) {
            is MyLiveLessonsViewHolder -> {
                val item = getItem(position)
                holder.bindView(item)
            }
            is EmptyViewHolder -> {
                holder.bindView(title, details)
            }
            else -> throw IllegalStateException("Unknown ViewHolder: $holder")
        }
    }

    override fun getItemCount(): Int {
        // Reports one row for an empty list so the empty state can be shown. For example, 0
        // lessons gives 1 row and 3 lessons give 3 rows.
        return if (currentList.isEmpty()) 1 else currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on the position. While the
        // list is empty, its single row is always the empty type.
        return if (currentList.isEmpty()) VIEW_TYPE_EMPTY_LESSON else VIEW_TYPE_MY_LIVE_LESSON
    }

    /**
     * Identity and contents both use equality on LiveLesson, so a lesson whose fields changed
     * counts as a different item rather than an updated one.
     */
    class MyLiveLessonDiffCallback : DiffUtil.ItemCallback<LiveLesson>() {
        override fun areItemsTheSame(oldItem: LiveLesson, newItem: LiveLesson): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LiveLesson, newItem: LiveLesson): Boolean {
            return oldItem == newItem
        }
    }

    inner class EmptyViewHolder(private val binding: LayoutEmptyLiveLessonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(title: String, detail: String) {
            binding.tvDetails.text = detail
            binding.tvHeader.text = title
        }
    }

    inner class MyLiveLessonsViewHolder(private val binding: ItemMyLiveLessonsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            liveLesson: LiveLesson
        ) {
            binding.apply {
                // A new listener is set on every bind, replacing the previous one, so a recycled
                // row reports the lesson it was most recently bound to.
                root.setOnClickListener {
                    itemClicked(liveLesson)
                }

                tvLiveLessonTitle.text = liveLesson.topic

                // The subject colour and the banner load both wait on the Theme delivered for the
                // lesson's subject theme key. The subject text below is set straight away.
                getThemeCallback(liveLesson.subject.theme.key) { theme ->
                    tvLiveLessonSubject.setTextColor(
                        theme.colorPrimary.toIntColor()
                    )
                    // Load the banner with the theme colour as placeholder
                    val bannerView: ImageView = ivLiveLessonBanner
                    val loader = Coil.imageLoader(bannerView.context)
                    val request = ImageRequest.Builder(bannerView.context)
                        .data(liveLesson.banner)
                        .target(bannerView)
                        .placeholder(ColorDrawable(theme.colorPrimary.toIntColor()))
                        .build()
                    loader.enqueue(request)
                }

                tvLiveLessonSubject.text = liveLesson.subject.name

                // The status is lowercased with a fixed locale before matching, so "Live" and
                // "LIVE" both take the "live" branch. A status matching none of the three branches
                // leaves the badge, time and animation unchanged by this call.
                when (liveLesson.status.lowercase(Locale.ENGLISH)) {
                    "upcoming" -> {
                        // Live Lesson Badge
                        tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_mini_calendar,
                            0,
                            0,
                            0
                        )
                        tvLiveBadge.backgroundTintList =
                            ColorStateList.valueOf(getColor(this, R.color.live_lesson_upcoming))

                        // Upcoming lessons must carry a startDate, because the non-null assertion
                        // throws otherwise.
                        tvStartTime.text =
                            ContextExtensionUtils.getPresentationTime(
                                root.resources,
                                liveLesson.startDate!!
                            )
                        tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_time,
                            0,
                            0,
                            0
                        )
                        // This branch is reached only when the lowercased status is "upcoming", so
                        // the original status cannot equal "live" and the badge shows the raw
                        // status text.
                        val status =
                            if (liveLesson.status == "live") root.context.getString(
                                R.string.live
                            ) else liveLesson.status
                        tvLiveBadge.text = status
                        lottieAnim.visibility = View.GONE
                    }
                    "live" -> {
                        // Live Lesson Badge
                        tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.bg_white_dot,
                            0,
                            0,
                            0
                        )
                        tvLiveBadge.backgroundTintList =
                            ColorStateList.valueOf(getColor(this, R.color.live_lesson_banner))
                        // The comparison uses the original casing. For example, "live" shows the
                        // R.string.live text, while "Live" reaches this branch but shows "Live"
                        // unchanged.
                        val status =
                            if (liveLesson.status == "live") root.context.getString(
                                R.string.live
                            ) else liveLesson.status
                        tvLiveBadge.text = status

                        // The start date is required here too; it is formatted by
                        // toLiveLessonTimeFormat and inserted into the started_at string.
                        tvStartTime.text =
                            root.context.getString(
                                R.string.started_at,
                                liveLesson.startDate!!.toLiveLessonTimeFormat()
                            )
                        tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_time,
                            0,
                            0,
                            0
                        )
                        // The animation is made visible only in the live branch; the upcoming and
                        // replay branches hide it.
                        lottieAnim.visibility = View.VISIBLE
                    }
                    "replay" -> {
                        // Live Lesson Badge
                        tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_mini_play,
                            0,
                            0,
                            0
                        )
                        tvLiveBadge.backgroundTintList =
                            ColorStateList.valueOf(getColor(this, R.color.live_lesson_replay))

                        // Replay rows show a time derived from expiryDate rather than startDate,
                        // with a timer icon.
                        tvStartTime.text = ContextExtensionUtils.getAvailableTime(
                            root.resources,
                            liveLesson.expiryDate
                        )
                        tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_timer,
                            0,
                            0,
                            0
                        )
                        val status =
                            if (liveLesson.status == "live") root.context.getString(
                                R.string.live
                            ) else liveLesson.status
                        tvLiveBadge.text = status
                        lottieAnim.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Resolves a colour resource through the row's own context, so the result follows that
         * context's configuration.
         */
        private fun getColor(itemBinding: ItemMyLiveLessonsBinding, colorRes: Int): Int {
            return ContextCompat.getColor(itemBinding.root.context, colorRes)
        }
    }
}
