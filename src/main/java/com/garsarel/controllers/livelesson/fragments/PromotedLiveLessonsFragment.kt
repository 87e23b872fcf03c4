/*
 * Shows one promoted live lesson as a banner card. getInstance stores the lesson in the arguments
 * bundle, and once the view exists setupViews reads it back and bindViews fills in tutor, topic,
 * banner image and a status badge. The badge icon, tint and time line depend on the lesson status.
 * A tap on the card hands the lesson to the callback given at construction.
 */
package com.garsarel.controllers.livelesson.fragments

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest

import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.databinding.LayoutPromotedLessonBinding
import com.garsarel.util.Constants
import com.garsarel.util.extensions.getAvailableTime
import com.garsarel.util.extensions.getPresentationTime
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toLiveLessonTimeFormat

import java.util.Locale

/**
 * The click callback lives only in this instance, not in the arguments, so it is lost when the
 * system recreates the fragment.
 */
class PromotedLiveLessonsFragment(private val onClicked: (LiveLesson) -> Unit) : Fragment() {

    /**
     * Used by the fragment manager when it recreates this fragment. The callback cannot be
     * restored from here, so clicks do nothing on such an instance.
     */
    constructor() : this({})

    private lateinit var binding: LayoutPromotedLessonBinding

    companion object {
        private const val LIVE_LESSON = "live_lesson"
        /**
         * Only the lesson goes into the bundle, which survives recreation, so LiveLesson must be
         * Parcelable for setupViews to read it back.
         */
        fun getInstance(liveLesson: LiveLesson, onClicked: (LiveLesson) -> Unit) =
            PromotedLiveLessonsFragment(onClicked).apply {
                arguments = bundleOf(LIVE_LESSON to liveLesson)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached here; the returned view is attached by the fragment machinery.
        binding = LayoutPromotedLessonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }


    private fun setupViews() {
        // Null when the arguments are missing or lack the key; then nothing is bound and no click
        // listener is set.
        val liveLesson = arguments?.getParcelable<LiveLesson>(LIVE_LESSON)
        if (liveLesson != null) {
            bindViews(liveLesson)
        }
    }

    private fun bindViews(liveLesson: LiveLesson) {
        // Null when the theme key has no entry in themeMap; the banner then loads without a
        // coloured placeholder.
        val subjectTheme = Constants.themeMap[liveLesson.subject.theme.key]
        binding.tvTutorName.text = liveLesson.tutor.fullName
        binding.tvLiveLessonTitle.text = liveLesson.topic
        binding.ivLiveLessonBanner.let {
            val promotionalBannerMobile = liveLesson.promotional_banner_mobile
            val loader = Coil.imageLoader(it.context)
            val builder = ImageRequest.Builder(it.context)
                .data(promotionalBannerMobile)
                .target(it)
            // The placeholder shows the subject's primary colour while the banner image is still
            // loading.
            if (subjectTheme != null) {
                builder.placeholder(ColorDrawable(subjectTheme.colorPrimary.toIntColor()))
            }
            loader.enqueue(builder.build())
        }
        // Status text is shown as received, in its original case; only the match below is
        // lowercased.
        binding.tvLiveBadge.text = liveLesson.status
        // A fixed English locale keeps the match stable on any device locale, so "LIVE" becomes
        // "live"; a status outside the three cases leaves icon, tint and start time as the layout
        // defines them.
        when (liveLesson.status.lowercase(Locale.ENGLISH)) {
            "replay" -> {
                binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_mini_play,
                    0,
                    0,
                    0
                )
                binding.tvLiveBadge.backgroundTintList =
                    ColorStateList.valueOf(binding.getColor(R.color.live_lesson_replay))
                // Replay shows the time left until expiryDate instead of a start time.
                binding.tvStartTime.text =
                    binding.root.resources.getAvailableTime(liveLesson.expiryDate)
                binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_timer,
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
                binding.tvLiveBadge.backgroundTintList =
                    ColorStateList.valueOf(binding.getColor(R.color.live_lesson_upcoming))
                // Upcoming and live statuses require a startDate; a null one throws here.
                binding.tvStartTime.text =
                    resources.getPresentationTime(liveLesson.startDate!!)
                binding.tvStartTime.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_time,
                    0,
                    0,
                    0
                )
            }
            "live" -> {
                binding.tvLiveBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.bg_white_dot,
                    0,
                    0,
                    0
                )
                binding.tvLiveBadge.backgroundTintList =
                    ColorStateList.valueOf(binding.getColor(R.color.live_lesson_banner))
                binding.tvLiveBadge.text = liveLesson.status
                binding.tvStartTime.text = binding.root.context.getString(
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
        }
        // On a recreated instance onClicked is the empty lambda, so the tap is ignored.
        binding.root.setOnClickListener { onClicked(liveLesson) }
    }
    private fun LayoutPromotedLessonBinding.getColor(colorRes: Int) =
        ContextCompat.getColor(
            root.context,
            colorRes
        )
}
