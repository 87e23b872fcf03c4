/*
 * Composable function object that shows DialogNoInternet bound to the host activity's connectivity
 * flow and passes the caller's close action through unchanged.
 */
package com.garsarel.controllers.subject

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garsarel.designsystem.components.DialogNoInternet

internal class SubjectFragmentNoInternetDialog(
    private val fragment: SubjectFragment,
) : @Composable (() -> Unit) -> Unit {

    @Composable
    override fun invoke(closeAction: () -> Unit) {
        // If baseActivity or its flow is null, the dialog receives null as its connection state.
        DialogNoInternet(
            fragment.baseActivity?.internetConnectivityState
                ?.collectAsStateWithLifecycle()?.value,
            closeAction,
        )
    }

}
