package com.garsarel.controllers.videoPlayback

import android.view.View
import android.widget.ImageView

import com.garsarel.R

class LikeDislikeClickHandler(private val activity: VideoPlaybackActivity) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        // Disabled before saving so repeated taps cannot start overlapping saves; EnableLikeButton
        // restores it on success; on failure LastLikeStateHandler puts the previous state back.
        activity.findViewById<ImageView>(R.id.iv_like_dislike).isClickable = false
        activity.findViewById<ImageView>(R.id.iv_like_dislike).isEnabled = false
        // Toggled first so the icon changes without waiting for the repository.
        activity.isLiked = !activity.isLiked
        if (activity.isLiked){
            activity.findViewById<ImageView>(R.id.iv_like_dislike)
                .setImageDrawable(activity.likeDrawable)
        }
        else
            activity.findViewById<ImageView>(R.id.iv_like_dislike)
                    .setImageDrawable(activity.noLikeDrawable)

        activity.repo.insertLikeDislike(activity.uiLesson.id, activity.isLiked, EnableLikeButton(activity)) {
            LastLikeStateHandler(activity)(!activity.isLiked)
        }
    }
}
