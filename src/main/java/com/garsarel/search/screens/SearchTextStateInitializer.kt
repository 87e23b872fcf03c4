/*
 * Supplies a new mutable search text state built by tj.s0 with wpa.a.
 */
package com.garsarel.search.screens

import androidx.compose.runtime.MutableState
import unnamed.tj
import unnamed.wpa

internal object SearchTextStateInitializer : Function0<MutableState> {
    override fun invoke(): MutableState {
        return tj.s0("", wpa.a)
    }
}
