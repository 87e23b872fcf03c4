/*
 * Dismisses the fragment's subscribeDialog, read when invoked rather than when constructed.
 */
package com.garsarel.controllers.dashboard.home

internal class SubscribeDialogDismissLambda(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.subscribeDialog.dismiss()
    }
}
