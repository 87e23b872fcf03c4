package com.garsarel.chat.main.sendBird

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garsarel.chat.groupchannel.GroupChannelListFragment
import com.garsarel.chat.groupchannel.GroupChatFragment
import com.garsarel.chat.main.model.Question
import com.garsarel.chat.main.model.UserData
import com.garsarel.chat.utils.PreferenceUtils
import com.garsarel.chat.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.SendBird
import timber.log.Timber

/**
 * Entry to the tutor chat: the chat list, opening a chat, and the channel changes the app makes.
 * Each call site makes a new Chat, so what outlives a call is kept in the companion.
 */
class Chat {
    companion object {
        /** How long a learner waits for the tutor once the tutor's default message came in. */
        const val TUTOR_WAIT_MILLIS = 2 * 60 * 1000L

        private val pending = MutableLiveData<List<Question>>(emptyList())
        val pendingQuestions: LiveData<List<Question>> get() = pending

        private val countDowns = HashMap<String, MutableLiveData<Long>>()
        private val timers = HashMap<String, CountDownTimer>()
        private val main = Handler(Looper.getMainLooper())

        /** Milliseconds left of the tutor's wait in [channelUrl] (0 when none runs). */
        fun countDown(channelUrl: String): LiveData<Long> =
            synchronized(countDowns) { countDowns.getOrPut(channelUrl) { MutableLiveData(0L) } }
    }

    fun showChatList(
        activity: FragmentActivity,
        containerId: Int,
        currentUser: UserData,
        tutorActions: TutorActions,
        chatActions: ChatActions,
        fetchPendingQuestions: Boolean
    ) {
        PreferenceUtils.init(activity)
        Connect().login(currentUser) { _, e ->
            if (e != null) {
                Timber.d("Sendbird: Couldn't connect for the chat list: ${e.message}")
                chatActions.chatReceived()
                return@login
            }
            val fragment = GroupChannelListFragment()
            fragment.tutorActions = tutorActions
            fragment.chatActions = chatActions
            activity.supportFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss()
            if (fetchPendingQuestions) chatActions.getPendingQuestions()
        }
    }

    /**
     * Takes the pending questions as the JSON list the tutor view model sends; the chat list
     * shows them.
     */
    fun setPendingQuestions(json: String) {
        val questions = try {
            Gson().fromJson<List<Question>>(json, object : TypeToken<List<Question>>() {}.type)
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Sendbird: pending questions unreadable")
            null
        }
        pending.value = questions ?: emptyList()
    }

    fun createChat(
        activity: FragmentActivity?,
        addToBackStack: Boolean,
        chatActions: ChatActions,
        tutorActions: TutorActions,
        channelUrl: String
    ) {
        activity ?: return
        gotoChat(channelUrl, activity, "", addToBackStack, false, tutorActions, chatActions)
    }

    /**
     * Opens the chat of [channelUrl] over the whole screen, in place of what is there when
     * [replace].
     */
    fun gotoChat(
        channelUrl: String,
        activity: FragmentActivity,
        customType: String,
        addToBackStack: Boolean,
        replace: Boolean,
        tutorActions: TutorActions,
        chatActions: ChatActions
    ) {
        PreferenceUtils.init(activity)
        val fragment = GroupChatFragment.newInstance(channelUrl, customType)
        fragment.tutorActions = tutorActions
        fragment.chatActions = chatActions
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (replace) transaction.replace(android.R.id.content, fragment)
        else transaction.add(android.R.id.content, fragment)
        if (addToBackStack) transaction.addToBackStack(channelUrl)
        transaction.commitAllowingStateLoss()
    }

    fun deleteGroupChannel(channelUrl: String, onSuccess: () -> Unit, onError: () -> Unit) {
        GroupChannel.getChannel(channelUrl) { channel, e ->
            if (e != null || channel == null) {
                onError()
            } else {
                channel.delete { if (it == null) onSuccess() else onError() }
            }
        }
    }

    /**
     * Sets [properties] into the channel's data (a JSON object, [data] being its current value)
     * and hands on the updated channel, or null when it couldn't be updated.
     */
    fun updateGroupChat(
        channelUrl: String,
        data: String,
        properties: MutableMap<String, Any>,
        activity: AppCompatActivity?,
        callback: (GroupChannel?) -> Unit
    ) {
        activity?.let { PreferenceUtils.init(it) }
        val merged = StringUtils.toMutableMap(data)
        merged.putAll(properties)
        GroupChannel.getChannel(channelUrl) { channel, e ->
            if (e != null || channel == null) {
                callback(null)
            } else {
                channel.updateChannel(GroupChannelParams().setData(StringUtils.toJson(merged))) { updated, e2 ->
                    callback(if (e2 == null) updated else null)
                }
            }
        }
    }

    /** Starts (again) the tutor's wait in [channelUrl]; it may be called off the main thread. */
    fun startCountDownTimer(channelUrl: String) {
        main.post {
            val left = countDown(channelUrl) as MutableLiveData<Long>
            timers.remove(channelUrl)?.cancel()
            val timer = object : CountDownTimer(TUTOR_WAIT_MILLIS, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    left.value = millisUntilFinished
                }

                override fun onFinish() {
                    left.value = 0L
                    timers.remove(channelUrl)
                }
            }
            timers[channelUrl] = timer
            timer.start()
        }
    }

    fun logOut() {
        main.post {
            timers.values.forEach { it.cancel() }
            timers.clear()
        }
        pending.postValue(emptyList())
        SendBird.disconnect { Timber.d("Sendbird: disconnected") }
        PreferenceUtils.clear()
    }
}
