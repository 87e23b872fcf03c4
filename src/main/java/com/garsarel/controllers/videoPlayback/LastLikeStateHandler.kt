/*
 * Applies a known like state by storing it on the activity, showing the matching drawable and
 * re-enabling the button; serves both the initial load and rolling back a failed toggle.
 */
package com.garsarel.controllers.videoPlayback

import android.widget.ImageView

import com.garsarel.R

class LastLikeStateHandler(private val activity: VideoPlaybackActivity) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        activity.isLiked = isLiked
        if (activity.isLiked)
            activity.findViewById<ImageView>(R.id.iv_like_dislike)
                .setImageDrawable(activity.likeDrawable)
        else
            activity.findViewById<ImageView>(R.id.iv_like_dislike)
                    .setImageDrawable(activity.noLikeDrawable)

        // Unlocks the button that LikeDislikeClickHandler disabled before saving.
        activity.findViewById<ImageView>(R.id.iv_like_dislike).isClickable = true
        activity.findViewById<ImageView>(R.id.iv_like_dislike).isEnabled = true
    }
}
