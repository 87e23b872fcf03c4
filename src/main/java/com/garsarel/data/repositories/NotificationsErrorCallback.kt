/*
 * Builds an error Response for notifications from the given message. When the message is null, it
 * falls back to the description of the earlier notifications response.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.notification.NotificationResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

class NotificationsErrorCallback(private val notifications: Response<NotificationResponse>) :
    (String?) -> Unit {
    override fun invoke(msg: String?) {
        Response<NotificationResponse>(
            description = msg ?: notifications.description,
            state = ResponseState.ERROR
        )
    }
}
