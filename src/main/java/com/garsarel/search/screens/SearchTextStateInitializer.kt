package com.garsarel.search.screens

import unnamed.gf7
import unnamed.tj
import unnamed.wpa

internal object SearchTextStateInitializer : Function0<gf7> {
    override fun invoke(): gf7 {
        // Search text state always starts as an empty string.
        return tj.s0("", wpa.a)
    }
}
