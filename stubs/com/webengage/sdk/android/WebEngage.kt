// Stand-in for the WebEngage SDK (engagement service, not served): keeps the user, opt-ins, push token and events in memory.
package com.webengage.sdk.android

/** The messaging channels a user can opt in to. */
enum class Channel { PUSH, IN_APP, EMAIL, SMS, WHATSAPP }

class User internal constructor() {
    /** The logged-in user's id, or null. */
    var userId: String? = null
        private set
    val optIns = HashMap<Channel, Boolean>()

    fun login(userId: String) {
        this.userId = userId
    }

    fun logout() {
        userId = null
    }

    fun setOptIn(channel: Channel, optIn: Boolean) {
        optIns[channel] = optIn
    }
}

class Analytics internal constructor() {
    /** Tracked events in order: name and attributes. */
    val events = ArrayList<Pair<String, Map<String, Any?>>>()

    fun track(eventName: String, attributes: Map<String, Any?> = emptyMap()) {
        synchronized(events) { events.add(eventName to HashMap(attributes)) }
    }
}

class WebEngage private constructor() {
    private val user = User()
    private val analytics = Analytics()

    /** The push registration token, or null. */
    var registrationID: String? = null
        private set

    /** Push messages handed over by the app, in order. */
    val receivedMessages = ArrayList<Map<String, String>>()

    fun user(): User = user

    fun analytics(): Analytics = analytics

    fun setRegistrationID(token: String) {
        registrationID = token
    }

    fun receive(data: Map<String, String>) {
        synchronized(receivedMessages) { receivedMessages.add(HashMap(data)) }
    }

    companion object {
        private val instance by lazy { WebEngage() }

        @JvmStatic
        fun get(): WebEngage = instance
    }
}
