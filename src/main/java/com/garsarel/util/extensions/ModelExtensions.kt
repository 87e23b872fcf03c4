/*
 * Classifies Firebase push messages by the keys and values in their data payload.
 */
package com.garsarel.util.extensions

import com.google.firebase.messaging.RemoteMessage

fun RemoteMessage.isFromWebEngage(): Boolean {
    return data.containsKey("source") && data["source"] == "webengage"
}

fun RemoteMessage.isFromSendBird(): Boolean {
    // Only the presence of both keys is checked, not their values.
    return data.containsKey("sendbird") && data.containsKey("message")
}
