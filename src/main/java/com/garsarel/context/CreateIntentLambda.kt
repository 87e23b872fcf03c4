package com.garsarel.context

import android.content.Intent

/** Intent setup that leaves the intent unchanged. */
object CreateIntentLambda : (Intent) -> Unit {
    /**
     * Being an object, one shared instance fits any (Intent) -> Unit parameter.
     */
    override fun invoke(intent: Intent) {

    }
}
