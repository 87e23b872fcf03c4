/*
 * Asks the repository for the lesson's last saved like state, applying it through
 * LastLikeStateHandler and passing errors to onFailure.
 */
package com.garsarel.controllers.videoPlayback

class LoadLikeStateAction(
    private val activity: VideoPlaybackActivity,
    private val onFailure: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.repo.getLastLikeDislike(activity.uiLesson.id, LastLikeStateHandler(activity), onFailure)
    }
}
