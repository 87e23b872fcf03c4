/*
 * Base for live lesson screens that join an Agora RTC channel for video and log in to Agora RTM
 * for messaging, using the engine, client and config supplied by JoinLiveBaseClass. The activity
 * registers itself as the RTC event handler on create and, on destroy, unregisters, logs out of
 * RTM and leaves the channel.
 */
package com.garsarel.controllers.livelesson.activities

import android.os.Bundle
import android.view.SurfaceView
import com.garsarel.controllers.livelesson.JoinLiveBaseClass
import com.garsarel.controllers.livelesson.rtc.EventHandler
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import timber.log.Timber

abstract class RtcRtmBaseActivity : JoinLiveBaseClass(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must implement EventHandler, or this cast throws ClassCastException.
        registerRtcEventHandler(this as EventHandler)
    }


    fun joinChannel(channelAccessToken:String,uid :Int){
        rtcEngine().joinChannel(channelAccessToken,config().rtcChannelName,"",uid)
        // Dual streams plus the audio-only fallback let a weak downlink drop remote video but keep
        // audio.
        rtcEngine().enableDualStreamMode(true)
        rtcEngine().setRemoteSubscribeFallbackOption(Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY);
    }

    protected fun prepareRtcVideo(uid: Int): SurfaceView {
        val surface = RtcEngine.CreateRendererView(applicationContext)
        rtcEngine().setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_FIT, uid))
        return surface
    }

    protected fun removeRtcVideo(uid: Int) {
        // A null view unbinds the video rendered for that uid.
        rtcEngine().setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_FIT, uid))
    }

    fun loginRtm(token:String,userId:String,callback:(Boolean)->Unit){
        rtmClient().login(token,userId, object :ResultCallback<Void>{
            override fun onSuccess(responseInfo: Void?) {
                runOnUiThread {
                    Timber.tag("AlucarD").e("Chat Initiated")
                    callback(true)
                }
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Timber.tag("AlucarD").e("Chat Not Initiated ${errorInfo?.errorCode} error code ->  ${errorInfo?.errorDescription}")
                // Unlike the success path, this callback is not posted to the UI thread.
                callback(false)
            }
        })
    }

    fun logOutRtm(){
        rtmClient().logout(null)
    }



    override fun onDestroy() {
        super.onDestroy()
        removeRtcEventHandler(this as EventHandler)
        logOutRtm()
        rtcEngine().leaveChannel()
    }
}
