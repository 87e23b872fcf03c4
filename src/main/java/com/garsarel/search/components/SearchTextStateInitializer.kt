package com.garsarel.search.components

import unnamed.gf7
import unnamed.tj
import unnamed.wpa

internal object SearchTextStateInitializer : () -> gf7<String> {
    /**
     * The text starts empty, so the voice search icon shows first.
     */
    override fun invoke(): gf7<String> = tj.s0("", wpa.a)
}
