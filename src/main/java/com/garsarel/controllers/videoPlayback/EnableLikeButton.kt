/*
 * Re-enables the like/dislike image so it takes taps again; LikeDislikeClickHandler passes it as
 * the success callback after saving.
 */
package com.garsarel.controllers.videoPlayback

import android.widget.ImageView

import com.garsarel.R

class EnableLikeButton(private val activity: VideoPlaybackActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.iv_like_dislike).isClickable = true
        activity.findViewById<ImageView>(R.id.iv_like_dislike).isEnabled = true
    }
}
