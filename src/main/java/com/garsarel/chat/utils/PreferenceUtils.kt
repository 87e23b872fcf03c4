/*
 * Keeps the chat user's id, nickname and profile URL in private shared preferences opened with the
 * application context. Until init runs, prefs is null: the user id lives only in memory, nickname
 * reads null, and saveUserData does nothing.
 */
package com.garsarel.chat.utils

import android.content.Context
import com.garsarel.chat.network.userModel.ConnectUserRequest

/**
 * The chat user kept across launches, in the "sendbird_chat" preferences once [init] has given a
 * context (in memory until then).
 */
object PreferenceUtils {
    private const val PREFS = "sendbird_chat"
    private const val KEY_USER_ID = "userId"
    private const val KEY_NICKNAME = "nickname"
    private const val KEY_PROFILE_URL = "profileUrl"

    var context: Context? = null
        private set
    private var memoryUserId: String? = null

    fun init(context: Context) {
        // The application context is kept rather than the caller's, so no activity is held by this
        // object.
        this.context = context.applicationContext
    }

    private val prefs get() = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The getter prefers the stored value and falls back to the in-memory copy, which covers an id
     * set before init.
     */
    var userId: String?
        get() = prefs?.getString(KEY_USER_ID, memoryUserId) ?: memoryUserId
        set(value) {
            memoryUserId = value
            prefs?.edit()?.putString(KEY_USER_ID, value)?.apply()
        }

    val nickname: String? get() = prefs?.getString(KEY_NICKNAME, null)

    fun saveUserData(userData: ConnectUserRequest) {
        prefs?.edit()
            ?.putString(KEY_NICKNAME, userData.nickname)
            ?.putString(KEY_PROFILE_URL, userData.profile_url)
            ?.apply()
    }

    /**
     * Wipes the in-memory id and every key in the preferences file.
     */
    fun clear() {
        memoryUserId = null
        prefs?.edit()?.clear()?.apply()
    }
}
