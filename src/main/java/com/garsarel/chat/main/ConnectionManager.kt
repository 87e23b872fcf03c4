/*
 * Reports whether the Sendbird connection state is OPEN.
 */
package com.garsarel.chat.main

import com.sendbird.android.SendBird

object ConnectionManager {
    fun isConnected(): Boolean = SendBird.getConnectionState() == SendBird.ConnectionState.OPEN
}
