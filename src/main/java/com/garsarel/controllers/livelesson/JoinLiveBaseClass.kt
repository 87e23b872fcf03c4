/*
 * Base activity for live-lesson screens. It sets up a fullscreen window, an RTC engine configured
 * for live broadcasting with video, and an RTM client taken from a chat manager. Engine callbacks
 * arrive through one shared AgoraEventHandler; subclasses attach and detach their own handlers
 * through the protected register and remove methods. The EventHandler callbacks implemented here
 * are empty, so subclasses override only the ones they need. The engine is created lazily during
 * onCreate and destroyed in onDestroy, and subclasses reach it, the RTM client and the config
 * through protected accessors.
 */
package com.garsarel.controllers.livelesson

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.livelesson.rtc.AgoraEventHandler
import com.garsarel.controllers.livelesson.rtc.EngineConfig
import com.garsarel.controllers.livelesson.rtc.EventHandler
import com.garsarel.controllers.livelesson.rtm.ChatManager
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmAttribute
import io.agora.rtm.RtmClient

import javax.inject.Inject

import timber.log.Timber

abstract class JoinLiveBaseClass : BaseActivity(), EventHandler {
    /**
     * This is assigned only when the chat manager yields a non-null client, so rtmClient() throws
     * if that never happened.
     */
    private lateinit var mRtmClient: RtmClient
    /**
     * getDisplayMetrics fills this object in place.
     */
    private val mDisplayMetrics = DisplayMetrics()
    /**
     * Counts consecutive failures of setRtmLocalAttributes and is reset to 0 on success or once
     * the retry has failed too.
     */
    var countToSetLocalAttribute = 0
    @Inject
    lateinit var repo: Repo
    @Inject
    lateinit var spHelper: SPHelper

    /**
     * It is passed to RtcEngine.create, so every engine callback goes through it and then on to
     * the handlers added to it.
     */
    val mHandler = AgoraEventHandler()
    val mGlobalConfig = EngineConfig()

    /**
     * The engine is created on its first access in onCreate, using the app id from resources and
     * mHandler as its event handler.
     */
    val mRtcEngine: RtcEngine by lazy {
        RtcEngine.create(applicationContext, getString(R.string.private_app_id),
                mHandler)
    }

    /**
     * The manager is created on first use in initRtmConfig, with this activity passed to it.
     */
    val mChatManager: ChatManager by lazy { ChatManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content view is set, so subclasses have to
        // set their layout after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Any exception from creating or configuring the engine is only printed, and onCreate
        // carries on to the RTM setup.
        try {
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            mRtcEngine.enableVideo()
        }catch (ex : Exception){
            ex.printStackTrace()
        }

        initRtmConfig()
    }

    private fun initRtmConfig() {

        mChatManager.init()
        // If the manager has no client, mRtmClient stays uninitialised.
        mChatManager.rtmClient?.let {
            mRtmClient  = it
        }
    }

    private fun setGlobalLayoutListener()
    {
        val layout = findViewById<View>(android.R.id.content)
        // The listener removes itself on the first layout pass, so each call runs
        // onGlobalLayoutCompleted once.
        layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onGlobalLayoutCompleted()
            }
        })
    }

    /**
     * Empty hook for subclasses to run code once the content view has been laid out.
     */
    protected open fun onGlobalLayoutCompleted()
    {

    }

    // Sets the user's name and id as RTM attributes, retrying once on failure
    protected fun setRtmLocalAttributes(name: String) {
        // A stored user is required; without one this throws before anything is sent.
        val user = spHelper.getUser()!!
        // The attribute keys come from string resources, and the user id is sent as text.
        rtmClient().setLocalUserAttributes(listOf(
                RtmAttribute(getString(R.string.name), name),
                RtmAttribute(getString(R.string.user_id), user.id.toString())),
                object : ResultCallback<Void> {
                    override fun onSuccess(v: Void?) {
                        countToSetLocalAttribute = 0
                        Timber.tag("LiveLesson").e("Name attribute set")
                    }

                    override fun onFailure(errorInfo: ErrorInfo?) {
                        // Tracing it: the first failure makes the count 1, which is below 2, so
                        // the call is retried. A second failure makes it 2, resets it to 0 and
                        // stops, so each call makes at most two attempts.
                        countToSetLocalAttribute++
                        if (countToSetLocalAttribute < 2) {
                            setRtmLocalAttributes(name)
                        } else {
                            countToSetLocalAttribute = 0
                        }
                        // The error is logged after any retry has been issued; a null errorInfo
                        // prints its fields as null.
                        Timber.tag("LiveLesson").e("${errorInfo?.errorCode} -> ${errorInfo?.errorDescription}")
                    }
                })
    }

    fun getDisplayMetrics(){
        windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
    }

    protected fun rtcEngine(): RtcEngine {
        return mRtcEngine
    }

    protected fun rtmClient(): RtmClient {
        return mRtmClient
    }

    protected fun config(): EngineConfig {
        return mGlobalConfig
    }

    private fun removeEventHandler(handler: EventHandler) {
        mHandler.removeHandler(handler)
    }

    /**
     * Open so subclasses can wrap registration; by default it adds the handler to mHandler.
     */
    protected open fun registerRtcEventHandler(handler: EventHandler)
    {
        registerEventHandler(handler)
    }

    private fun registerEventHandler(handler: EventHandler) {
        mHandler.addHandler(handler)
    }

    /**
     * The counterpart of registerRtcEventHandler, which removes the handler from mHandler.
     */
    protected open fun removeRtcEventHandler(handler: EventHandler)
    {
        removeEventHandler(handler)
    }

    /**
     * Fills repo and spHelper through the app's main component, so both must not be read before
     * this runs.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is destroyed after the superclass teardown.
        RtcEngine.destroy()
    }

    /**
     * Empty defaults for the engine callbacks; subclasses override the ones they use.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}

    override fun onUserJoined(uid: Int, elapsed: Int) {}

    override fun onUserOffline(uid: Int, reason: Int) {}

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {}

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {}

    override fun onLastmileQuality(quality: Int) {}

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}

    override fun onConnectionLost(){}

    override fun onConnectionStateChanged(state : Int, reason : Int){}

    override fun resetAllTexts() {}

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
}
