/*
 * Supplies a shared intent callback that leaves the given Intent unchanged.
 */
package com.garsarel.sdk.utils.extensions

import android.content.Intent

object CreateIntentBlock : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // no-op
    }

}
