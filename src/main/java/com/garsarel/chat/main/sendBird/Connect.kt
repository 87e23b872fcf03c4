package com.garsarel.chat.main.sendBird

import com.garsarel.chat.main.model.UserData
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User as SendBirdUser

class Connect {
    /**
     * Connects [chatUser] to Sendbird with its access token, then sets the nickname on the
     * server when it differs. [callback] gets the connected user, or the error.
     */
    fun login(chatUser: UserData, callback: (SendBirdUser?, SendBirdException?) -> Unit) {
        SendBird.connect(chatUser.id, chatUser.accessToken) { user, e ->
            if (e != null || user == null || chatUser.nickname.isEmpty() || user.nickname == chatUser.nickname) {
                callback(user, e)
            } else {
                SendBird.updateCurrentUserInfo(chatUser.nickname, null) { callback(user, it) }
            }
        }
    }
}
