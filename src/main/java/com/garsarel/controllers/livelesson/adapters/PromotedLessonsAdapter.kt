/*
 * Shows promoted live lessons as cards in a RecyclerView. onCreateViewHolder inflates one card
 * binding, and onBindViewHolder fills it through ViewHolder.bind and sets a click listener that
 * passes the lesson at that position to onClicked. bind sets the tutor and topic text, then asks
 * the getTheme callback for the subject's theme, and only when that theme arrives does it load the
 * mobile banner with Coil, using the theme's primary color as the placeholder. The lesson status,
 * lowercased with the English locale, decides the badge's icon, tint and text and what the time
 * line shows.
 */
package com.garsarel.controllers.livelesson.adapters

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.entities.Theme
import com.garsarel.databinding.LayoutPromotedLessonBinding
import com.garsarel.util.extensions.getAvailableTime
import com.garsarel.util.extensions.getPresentationTime
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toLiveLessonTimeFormat
import java.util.Locale

/**
 * getTheme takes a theme key and a callback instead of returning a Theme, so the theme can be
 * delivered later. The lessons list is indexed directly by adapter position, and getItemCount uses
 * its size.
 */
class PromotedLessonsAdapter(val lessons: List<LiveLesson>, val getTheme: (themeId:String, (Theme) -> Unit)->Unit, private val onClicked: (liveLesson:LiveLesson)->Unit) :
    RecyclerView.Adapter<PromotedLessonsAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: LayoutPromotedLessonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(liveLesson: LiveLesson) {
            binding.tvTutorName.text = liveLesson.tutor.fullName
            binding.tvLiveLessonTitle.text = liveLesson.topic
            // The banner request is built and enqueued only inside this callback, so if getTheme
            // never calls it, no image or placeholder is set for this card.
            getTheme(liveLesson.subject.theme.key) { theme ->
                Coil.imageLoader(binding.ivLiveLessonBanner.context).enqueue(
                    ImageRequest.Builder(binding.ivLiveLessonBanner.context)
                        .data(liveLesson.promotional_banner_mobile)
                        .target(binding.ivLiveLessonBanner)
                        .placeholder(ColorDrawable(theme.colorPrimary.toIntColor()))
                        .build()
                )
            }

            // A status of "live" in any casing shows the localized live string. Any other status
            // is shown as its raw text, for example "Upcoming" stays "Upcoming".
            binding.tvLiveBadge.text =
                if (liveLesson.status.lowercase(Locale.ENGLISH) == "live")
                    binding.root.context.getString(R.string.live) else liveLesson.status

            // A status other than live, upcoming or replay matches no branch. The badge drawable,
            // tint and time text then keep whatever a recycled holder last showed.
            when (liveLesson.status.lowercase(Locale.ENGLISH)) {
                "live" -> {
                    binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.bg_white_dot,
                        0,
                        0,
                        0
                    )
                    binding.tvLiveBadge.backgroundTintList = ColorStateList.valueOf(
                        binding.getColor(
                            R.color.live_lesson_banner
                        )
                    )
                    binding.tvLiveBadge.text =
                        if (liveLesson.status.lowercase(Locale.ENGLISH) == "live")
                            binding.root.context.getString(R.string.live) else liveLesson.status

                    // For a live lesson, startDate must be non-null, or the !! throws a
                    // NullPointerException during binding.
                    binding.tvStartTime.text =
                        binding.root.context.getString(
                            R.string.started_at,
                            liveLesson.startDate!!.toLiveLessonTimeFormat()
                        )

                    binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_time,
                        0,
                        0,
                        0
                    )
                }

                "upcoming" -> {
                    binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_mini_calendar,
                        0,
                        0,
                        0
                    )
                    binding.tvLiveBadge.backgroundTintList = ColorStateList.valueOf(
                        binding.getColor(
                            R.color.live_lesson_upcoming
                        )
                    )
                    // An upcoming lesson also requires a non-null startDate. Its time text comes
                    // from the getPresentationTime extension on Resources instead of the
                    // started_at string.
                    binding.tvStartTime.text = binding.root.resources.getPresentationTime(
                        liveLesson.startDate!!
                    )
                    binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_time,
                        0,
                        0,
                        0
                    )
                }

                "replay" -> {
                    binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_mini_play,
                        0,
                        0,
                        0
                    )
                    binding.tvLiveBadge.backgroundTintList = ColorStateList.valueOf(
                        binding.getColor(
                            R.color.live_lesson_replay
                        )
                    )
                    // A replay shows when the lesson stops being available, based on expiryDate,
                    // and uses a timer icon instead of the clock.
                    binding.tvStartTime.text =
                        binding.root.resources.getAvailableTime(liveLesson.expiryDate)
                    binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_timer,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromotedLessonsAdapter.ViewHolder {
        val binding = LayoutPromotedLessonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromotedLessonsAdapter.ViewHolder, position: Int) {
        holder.bind(lessons[position])
        // The listener captures the position from this bind and reads the lesson only when the
        // card is clicked. Rebinding a recycled holder replaces the listener.
        holder.binding.root.setOnClickListener {
            onClicked(lessons[position])
        }
    }

    override fun getItemCount(): Int = lessons.size

    /**
     * Resolves a color resource through the card's own context, so the badge tint follows that
     * context's resources.
     */
    private fun LayoutPromotedLessonBinding.getColor(colorRes: Int): Int {
        return ContextCompat.getColor(root.context, colorRes)
    }

}
