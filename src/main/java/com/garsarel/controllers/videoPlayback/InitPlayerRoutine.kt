/*
 * Gates video playback on the server's lesson-watch check. The repository call records the lesson
 * view. A true result opens the lesson stream; any other result shows a lock dialog that closes
 * the screen when dismissed. If the lesson has a captions URL, the file is fetched first, and both
 * failure and response then open the video, so captions never block playback. A repository error
 * shows a toast and finishes the activity.
 */
package com.garsarel.controllers.videoPlayback

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.branovex.android.drm.DrmConfiguration
import com.branovex.android.player.PlayerConfig
import com.branovex.android.player.PlayerController
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.util.Constants
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.isContentUsbUrl
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal suspend fun initPlayerRoutine(activity: VideoPlaybackActivity, controller: PlayerController, config: DrmConfiguration) {
    // lesson count record function
    activity.repo.updateLessonsWatch(
        appToken = getAppToken(),
        deviceUuid = activity.spHelper.getUUID(),
        language = getLanguage(),
        buildNumber = activity.getBuildNumberForApi(),
        authToken = activity.spHelper.authToken,
        lessonId = activity.uiLesson.id,
        onSuccess = invoke@{
            // Only an exact true result opens the video; every other value takes the cap-reached
            // path.
            if (it == true) {
                activity.lifecycleScope.launch {
                    // Opens the video from the start; each captions outcome ends here.
                    fun openVideo() {
                        controller.open(
                            PlayerConfig.Builder(activity.convertUrl(activity.uiLesson))
                                .drmConfiguration(config)
                                .autoPlay(activity.isStarting())
                                .positionUs(0) //microseconds
                                .get()
                        )
                        // When the configured memory-card path is a USB content URL, the stream
                        // folder becomes the modifier's root so later requests are rewritten under
                        // it, e.g. ".../lesson1/Manifest.mpd" gives ".../lesson1/".
                        if (Constants.memoryCardWithGradeContentPath.isContentUsbUrl()) {
                            val requestModifierPath =
                                activity.convertUrl(activity.uiLesson).replace("Manifest.mpd", "")
                            activity.requestModifier.rootFolder = requestModifierPath
                            controller.addRequestModifier(activity.requestModifier)
                        }
                        // retryCount is cleared after every open call.
                        activity.retryCount = 0
                    }
                    activity.uiLesson.closed_captions_url?.let {
                        // A new OkHttpClient is built for each fetch; enqueue delivers its
                        // callbacks on an OkHttp background thread, so openVideo runs there rather
                        // than in the coroutine.
                        OkHttpClient().newCall(Request.Builder().url(it).build()).enqueue(object :
                            Callback {
                            override fun onFailure(call: Call, e: IOException) {
                                openVideo()
                            }

                            override fun onResponse(call: Call, response: Response) {
                                if (response.isSuccessful) {
                                    // The captions URL itself is handed to the player; the
                                    // downloaded body is never read.
                                    controller.addSubtitleTrack(it,"text/plain", null,null)
                                }
                                // The response is closed on both successful and unsuccessful
                                // replies, releasing the connection before playback starts.
                                response.close()
                                openVideo()
                            }
                        })

                    } ?: openVideo()
                }
            } else {
                // The cap-reached event is reported to both analytics services before the lock
                // dialog appears.
                activity.appAnalytics.trackAdjust("d1xho3")
                activity.appAnalytics.trackWebEngage("Cap_Reached")
                GenericDialog.getLockInstance(
                    activity, activity.uiLesson.subject_theme_key, activity.spHelper,
                    "Subscribe now to continue or come back tomorrow.",
                    "Oops! You are out of free video lessons for today."
                ).apply {
                    // Dismissing the dialog finishes the activity.
                    setDismiss {
                        activity.finish()
                    }
                    show(activity.supportFragmentManager, "Lock")
                }
            }
        }, onError = {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            activity.finish()
        })
}
