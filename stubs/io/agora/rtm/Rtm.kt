// Stand-in for the Agora RTM SDK (io.agora.rtm, not served; a server): login and channel joins succeed locally; only this client is in a channel.
package io.agora.rtm

import android.content.Context
import android.os.Handler
import android.os.Looper

class ErrorInfo(val errorCode: Int, val errorDescription: String?)

interface ResultCallback<T> {
    fun onSuccess(responseInfo: T?)
    fun onFailure(errorInfo: ErrorInfo?)
}

object RtmStatusCode {
    object ConnectionState {
        const val CONNECTION_STATE_DISCONNECTED = 1
        const val CONNECTION_STATE_CONNECTING = 2
        const val CONNECTION_STATE_CONNECTED = 3
        const val CONNECTION_STATE_RECONNECTING = 4
        const val CONNECTION_STATE_ABORTED = 5
    }
    object ConnectionChangeReason {
        const val CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2
        const val CONNECTION_CHANGE_REASON_LOGOUT = 7
    }
}

class RtmAttribute(var key: String, var value: String)

class RtmChannelAttribute(var key: String, var value: String)

class RtmMessage internal constructor() {
    var text: String = ""
}

class RtmChannelMember internal constructor(val userId: String, val channelId: String)

interface RtmClientListener {
    fun onConnectionStateChanged(state: Int, reason: Int)
    fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?)
    fun onTokenExpired()
    fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>?)
}

interface RtmChannelListener {
    fun onMemberCountUpdated(i: Int)
    fun onAttributesUpdated(list: MutableList<RtmChannelAttribute>?)
    fun onMessageReceived(message: RtmMessage?, fromMember: RtmChannelMember?)
    fun onMemberJoined(member: RtmChannelMember?)
    fun onMemberLeft(member: RtmChannelMember?)
}

private val main = Handler(Looper.getMainLooper())

private fun <T> ok(callback: ResultCallback<T>?, value: T?) { callback?.let { main.post { it.onSuccess(value) } } }
private fun <T> fail(callback: ResultCallback<T>?, code: Int, text: String) { callback?.let { main.post { it.onFailure(ErrorInfo(code, text)) } } }

/** A local client: it keeps its login, its own attributes and the channels it made. */
class RtmClient private constructor(private val listener: RtmClientListener?) {
    private var userId: String? = null
    private val localAttributes = mutableListOf<RtmAttribute>()
    private val channelAttributes = HashMap<String, MutableList<RtmChannelAttribute>>()

    /**
     * Login succeeds with no server and no token check, and CONNECTED is posted at once; the real
     * SDK connects to Agora's servers and can reject the token.
     */
    fun login(token: String?, userId: String?, callback: ResultCallback<Void>?) {
        if (userId.isNullOrEmpty()) return fail(callback, 3, "invalid user id")
        this.userId = userId
        ok(callback, null)
        main.post {
            listener?.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS)
        }
    }

    fun logout(callback: ResultCallback<Void>?) {
        if (userId == null) return ok(callback, null)
        userId = null
        localAttributes.clear()
        ok(callback, null)
        main.post {
            listener?.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT)
        }
    }

    fun setLocalUserAttributes(attributes: List<RtmAttribute>, callback: ResultCallback<Void>?) {
        if (userId == null) return fail(callback, 102, "not logged in")
        localAttributes.clear()
        localAttributes.addAll(attributes)
        ok(callback, null)
    }

    /**
     * Any peer other than this user gets an empty list, where the real SDK fetches that peer's
     * attributes from the server.
     */
    fun getUserAttributes(peerId: String?, callback: ResultCallback<List<RtmAttribute>>?) {
        if (userId == null) return fail(callback, 102, "not logged in")
        ok(callback, if (peerId == userId) localAttributes.toList() else emptyList())
    }

    /**
     * Nothing in this stub writes channelAttributes, so this always gives an empty list.
     */
    fun getChannelAttributes(channelId: String?, callback: ResultCallback<List<RtmChannelAttribute>>?) {
        if (userId == null) return fail(callback, 102, "not logged in")
        ok(callback, channelAttributes[channelId].orEmpty().toList())
    }

    fun createMessage(): RtmMessage = RtmMessage()

    fun createChannel(channelId: String?, listener: RtmChannelListener?): RtmChannel? =
        if (channelId.isNullOrEmpty()) null else RtmChannel(channelId, listener) { userId }

    fun release() { userId = null }

    companion object {
        @JvmStatic
        fun createInstance(context: Context, appId: String?, listener: RtmClientListener?): RtmClient = RtmClient(listener)
    }
}

/** A channel that only this client joins. */
class RtmChannel internal constructor(val id: String, private val listener: RtmChannelListener?, private val self: () -> String?) {
    private var joined = false

    fun join(callback: ResultCallback<Void>?) {
        if (self() == null) return fail(callback, 102, "not logged in")
        joined = true
        ok(callback, null)
        main.post { listener?.onMemberCountUpdated(1) }
    }

    fun leave(callback: ResultCallback<Void>?) {
        joined = false
        ok(callback, null)
    }

    /**
     * The message is dropped: no other member receives it, unlike in a real channel.
     */
    fun sendMessage(message: RtmMessage, callback: ResultCallback<Void?>?) {
        if (!joined) return fail(callback, 102, "not in channel")
        ok(callback, null)
    }

    /**
     * Lists only this client, where the real SDK returns every member in the channel.
     */
    fun getMembers(callback: ResultCallback<List<RtmChannelMember>>?) {
        val me = self()
        if (!joined || me == null) return fail(callback, 102, "not in channel")
        ok(callback, listOf(RtmChannelMember(me, id)))
    }

    fun release() { joined = false }
}
