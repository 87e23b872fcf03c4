// Stand-in for Mixpanel's push service (removed from the served mixpanel-android): hands each message on as an intent; no Mixpanel push is shown.
package com.mixpanel.android.mpmetrics

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class MixpanelFCMMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        onMessageReceived(applicationContext, remoteMessage.toIntent())
    }

    protected open fun onMessageReceived(context: Context, intent: Intent?) {}
}
