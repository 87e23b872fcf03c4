package com.garsarel.menuscreen.ui

import unnamed.um1
import unnamed.zk
import kotlin.jvm.functions.Function4

internal object MenuNavGraphLambda1 : Function4<zk, androidx.navigation.b, um1?, Int, Unit> {
    /**
     * Emits nothing, whatever scope, entry or flags it receives.
     */
    override fun invoke(scope: zk, entry: androidx.navigation.b, composer: um1?, i: Int) {
    }
}
