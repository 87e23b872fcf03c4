/*
 * Binds one lesson into the first video list-item layout. It shapes the thumbnail card, loads the
 * cover image, applies theme colours and the play icon when a theme is given, sets the title and
 * sends item clicks to onClick with that lesson. bindView is the only entry point, and it sets the
 * click listener again on every call so a tap reports the lesson currently shown.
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
import com.garsarel.databinding.ListItemVideoTypeOneBinding
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject

class ListItemVideoTypeOneViewHolder @Inject constructor(
        private val binding: ListItemVideoTypeOneBinding,
        override val onClick: (UiLesson) -> Unit) : VideoVH(binding.root, onClick) {

    fun bindView(uiLesson: UiLesson, theme: Theme?) {

        binding.cvVideoThumbnail.run {

            val width = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_width)
            val height = itemView.context.resources.getDimensionPixelOffset(R.dimen.list_journey_height)
            // The outline shape uses the list_journey dimension resources and a 15 dp corner
            // radius converted to pixels.
            val cornerRadius = itemView.context.dpToPixel(15)

            outlineProvider = ButtonOutlineProvider(width, height, cornerRadius)
            stateListAnimator = AnimatorInflater.loadStateListAnimator(itemView.context, R.animator.button_press)
        }


        imageLoader.load(
            uiLesson.cover_thumb,
            binding.ivVideoThumbnail,
            R.drawable.ic_loading_icon
        ) {}


        // The overlay tint, play icon and subject label are set only with a non-null theme;
        // otherwise these views keep whatever they showed before.
        theme?.run {
            // View.foreground exists only from API 23, so older devices show the thumbnail without
            // the overlay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.ivVideoThumbnail.foreground = ColorDrawable(overlayColor.toIntColor())
            }

            val playButton = binding.ibPlayVideo
            Coil.imageLoader(playButton.context).enqueue(
                ImageRequest.Builder(playButton.context)
                    .data(videoPlayIcon)
                    .target(playButton)
                    .build()
            )

            binding.tvSubjectName.run {
                // A null subjectName falls back to the placeholder text.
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
