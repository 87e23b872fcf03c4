/*
 * Fills the second video list-item layout with one lesson, in the same steps as the first type.
 * The card gets its outline and press animator, and the cover loads into the thumbnail. A non-null
 * theme supplies the overlay, play icon and subject colour, and the title is then set. Each bind
 * replaces the click listener, so taps report the lesson currently shown.
 */
package com.garsarel.controllers.dashboard.videoLibrary.adapter

import android.animation.AnimatorInflater
import android.graphics.drawable.ColorDrawable
import android.os.Build
import coil.Coil
import coil.request.ImageRequest
import com.garsarel.R
import com.garsarel.controllers.viewHelpers.ButtonOutlineProvider
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ListItemVideoTypeTwoBinding
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

class ListItemVideoTypeTwoViewHolder @Inject constructor(private val binding: ListItemVideoTypeTwoBinding,
                                                         override val onClick: (UiLesson) -> Unit) : VideoVH(binding.root, onClick) {

    fun bindView(uiLesson: UiLesson, theme: Theme?) {

        binding.cvVideoThumbnail.run {

            val width = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_width)
            val height = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_height)
            // The corner radius is 15 dp turned into pixels, while width and height come from the
            // list_journey dimension resources.
            val cornerRadius = itemView.context.dpToPixel(15)

            outlineProvider = ButtonOutlineProvider(width, height, cornerRadius)
            stateListAnimator = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }


        imageLoader.load(
            uiLesson.cover_thumb,
            binding.ivVideoThumbnail,
            R.drawable.ic_loading_icon
        ) {}


        theme?.run {
            // Foreground drawables on an ImageView need API 23 or later, so below that no overlay
            // is drawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.ivVideoThumbnail.foreground = ColorDrawable(overlayColor.toIntColor())
            }

            val playButton = binding.ibPlayVideo
            // Coil enqueues the play icon request asynchronously, so the button may appear before
            // its icon.
            Coil.imageLoader(playButton.context).enqueue(
                ImageRequest.Builder(playButton.context)
                    .data(videoPlayIcon)
                    .target(playButton)
                    .build()
            )

            binding.tvSubjectName.run {
                // Without a subjectName the label shows a fixed placeholder.
                text = uiLesson.subjectName ?: "An Awesome Subject"
                setTextColor(colorPrimary.toIntColor())
            }


        }//.run { } ends


        binding.run {

            tvVideoName.text = uiLesson.name
        }


        itemView.setClickListener {
            onClick(uiLesson)
        }

    }
}
