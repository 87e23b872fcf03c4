/*
 * Shows live lessons as RecyclerView rows with tutor, topic, subject, a banner image and a status
 * badge. ListAdapter compares submitted lists using LiveLessonDiffCallback, and each row is
 * inflated from the item binding and filled by ViewHolder.bind. The subject colour and the banner
 * load wait on the getTheme callback, which supplies a Theme for the subject's key. The
 * constructor flags stay fixed for the adapter's lifetime and pick the banner size and whether row
 * sizing is overridden.
 */
package com.garsarel.controllers.livelesson.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.entities.Theme
import com.garsarel.databinding.ListItemLiveLessonBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import android.graphics.drawable.ColorDrawable
import java.util.Locale

/**
 * getTheme takes a subject theme key and a callback that receives the Theme. The adapter applies
 * the colour and banner whenever that callback runs, whether immediately or later.
 */
class LiveLessonAdapter(
    private val useMiniBanner: Boolean = true,
    private val fromDashboard: Boolean = false,
    private val getTheme: (String, (Theme) -> Unit) -> Unit,
    private val onItemClick: (LiveLesson) -> Unit
) : ListAdapter<LiveLesson, LiveLessonAdapter.ViewHolder>(LiveLessonDiffCallback()) {

    class LiveLessonDiffCallback : DiffUtil.ItemCallback<LiveLesson>() {
        /**
         * Items are matched by full equality, so a lesson whose fields change counts as a
         * different item, and DiffUtil handles it as a removal plus an insertion rather than an
         * in-place change.
         */
        override fun areItemsTheSame(oldItem: LiveLesson, newItem: LiveLesson) = oldItem == newItem
        override fun areContentsTheSame(oldItem: LiveLesson, newItem: LiveLesson) = oldItem == newItem
    }

    inner class ViewHolder(private val binding: ListItemLiveLessonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so every view state that differs between lessons must be set again
         * here. A status other than live, upcoming or replay matches no branch below, so its badge
         * icon, tint, time text and animation keep whatever the holder last showed.
         */
        fun bind(liveLesson: LiveLesson) {
            binding.root.setOnClickListener {
                onItemClick(liveLesson)
            }
            binding.tvTutorName.text = liveLesson.tutor.fullName
            binding.tvLiveLessonTitle.text = liveLesson.topic

            // In dashboard mode the layout params from inflation are kept. Otherwise the row fills
            // the parent's width and wraps its height.
            if (!fromDashboard) {
                binding.tvLiveLessonTitle.textSize = 17F
                binding.root.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            binding.tvLiveLessonSubject.text = liveLesson.subject.name

            // The subject colour and the banner request run only inside this callback. Until
            // getTheme calls back, the text colour and image are whatever the view already had.
            getTheme(liveLesson.subject.theme.key) { theme ->
                binding.tvLiveLessonSubject.setTextColor(theme.colorPrimary.toIntColor())
                val imageLoader = Coil.imageLoader(binding.ivLiveLessonBanner.context)
                val request = ImageRequest.Builder(binding.ivLiveLessonBanner.context)
                    .data(liveLesson.banner)
                    .target(binding.ivLiveLessonBanner)
                    .placeholder(ColorDrawable(theme.colorPrimary.toIntColor()))
                    .build()
                imageLoader.enqueue(request)
            }

            // The existing params are changed in place and then set again below so the view lays
            // itself out at the new size.
            val layoutParams = binding.cvLiveLessonBanner.layoutParams

            if (useMiniBanner) {
                layoutParams.width = binding.root.resources.getDimension(R.dimen.list_journey_width).toInt()
                layoutParams.height = binding.root.resources.getDimension(R.dimen.list_journey_height).toInt()
            } else {
                layoutParams.width = binding.root.resources.getDimension(R.dimen.list_journey_width_large).toInt()
                layoutParams.height = binding.root.resources.getDimension(R.dimen.list_journey_height_large).toInt()
            }
            binding.cvLiveLessonBanner.layoutParams = layoutParams

            // Lowercasing with Locale.ENGLISH makes "LIVE" and "Live" both match and keeps
            // locale-specific case rules out of the comparison. Any other status is shown as
            // received, for example "Upcoming" stays "Upcoming".
            binding.tvLiveBadge.text = if (liveLesson.status.lowercase(Locale.ENGLISH) == "live") {
                binding.root.context.getString(R.string.live)
            } else {
                liveLesson.status
            }
            when (liveLesson.status.lowercase(Locale.ENGLISH)) {
                "live" -> {
                    binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_white_dot,
                        0,
                        0,
                        0
                    )
                    binding.tvLiveBadge.backgroundTintList =
                        ColorStateList.valueOf(getColor(binding, R.color.live_lesson_banner))
                    binding.tvLiveBadge.text = if (liveLesson.status.lowercase(Locale.ENGLISH) == "live") {
                        binding.root.context.getString(R.string.live)
                    } else {
                        liveLesson.status
                    }
                    // For live and upcoming lessons a null startDate throws a NullPointerException
                    // at the !! operator.
                    binding.tvStartTime.text = binding.root.context.getString(
                        R.string.started_at,
                        liveLesson.startDate!!.toLiveLessonTimeFormat()
                    )
                    binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0)
                    // The Lottie animation is visible only for live lessons, and the other two
                    // branches hide it again on reused holders.
                    binding.lottieAnim.visibility = View.VISIBLE
                }
                "upcoming" -> {
                    binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_mini_calendar,
                        0,
                        0,
                        0
                    )
                    binding.tvLiveBadge.backgroundTintList =
                        ColorStateList.valueOf(getColor(binding, R.color.live_lesson_upcoming))
                    binding.tvStartTime.text =
                        ContextExtensionUtils.getPresentationTime(binding.root.resources, liveLesson.startDate!!)
                    binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0)
                    binding.lottieAnim.visibility = View.GONE
                }
                "replay" -> {
                    binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_mini_play,
                        0,
                        0,
                        0
                    )
                    binding.tvLiveBadge.backgroundTintList =
                        ColorStateList.valueOf(getColor(binding, R.color.live_lesson_replay))
                    // Replays show the time left until expiryDate instead of a start time, with a
                    // timer icon in place of the clock.
                    binding.tvStartTime.text =
                        ContextExtensionUtils.getAvailableTime(binding.root.resources, liveLesson.expiryDate)
                    binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
                    binding.lottieAnim.visibility = View.GONE
                }
            }
        }
    }

    /**
     * ContextCompat resolves the colour resource against the row's own context.
     */
    private fun getColor(binding: ListItemLiveLessonBinding, colorRes: Int) =
        ContextCompat.getColor(binding.root.context, colorRes)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return ViewHolder(ListItemLiveLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
