/*
 * Broadcast receiver that runs endCallback only for intents whose action is "blockUser"; null
 * intents and other actions are ignored.
 */
package com.garsarel.block

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BlockListener(
    var endCallback: (() -> Unit)?
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        intent?.let {
            if (it.action == "blockUser") {

                endCallback?.also {
                    it.invoke()
                }
            }
        }
    }
}
