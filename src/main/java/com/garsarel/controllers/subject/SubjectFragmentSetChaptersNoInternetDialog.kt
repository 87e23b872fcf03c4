/*
 * Composable function object showing DialogNoInternet for the chapters screen, fed by the host
 * activity's connectivity flow collected with the lifecycle and closed through the given action.
 */
package com.garsarel.controllers.subject

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garsarel.designsystem.components.DialogNoInternet

internal class SubjectFragmentSetChaptersNoInternetDialog(
    private val fragment: SubjectFragment,
) : @Composable (() -> Unit) -> Unit {

    @Composable
    override fun invoke(closeAction: () -> Unit) {
        // A missing activity or flow yields a null connection state for the dialog.
        DialogNoInternet(
            fragment.baseActivity?.internetConnectivityState
                ?.collectAsStateWithLifecycle()?.value,
            closeAction,
        )
    }

}
