// Stand-in for Firebase In-App Messaging (not served here): no campaigns, so a triggered event shows nothing.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {

    fun triggerEvent(eventName: String) {}

    companion object {
        private val shared by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = shared
    }
}
