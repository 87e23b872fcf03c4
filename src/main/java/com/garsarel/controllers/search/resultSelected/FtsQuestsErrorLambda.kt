/*
 * Failure callback for saving a quest search: it shows the given message, which may be null, in
 * the fragment's error snackbar.
 */
package com.garsarel.controllers.search.resultSelected

import kotlin.jvm.internal.Lambda

internal class FtsQuestsErrorLambda : Lambda<Unit>, Function1<String?, Unit> {

    private val fragment: SearchResultSelectedFragment

    constructor(fragment: SearchResultSelectedFragment) : super(1) {
        this.fragment = fragment
    }

    override fun invoke(arg: String?) {
        fragment.showErrorSnackbar(arg)
    }
}
