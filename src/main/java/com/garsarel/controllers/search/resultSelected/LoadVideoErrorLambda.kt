/*
 * Failure callback when loading a video: it forwards the message, possibly null, to the fragment's
 * error snackbar.
 */
package com.garsarel.controllers.search.resultSelected

import kotlin.jvm.internal.Lambda

internal class LoadVideoErrorLambda : Lambda<Unit>, Function1<String?, Unit> {

    private val fragment: SearchResultSelectedFragment

    constructor(fragment: SearchResultSelectedFragment) : super(1) {
        this.fragment = fragment
    }

    override fun invoke(error: String?) {
        fragment.showErrorSnackbar(error)
    }
}
