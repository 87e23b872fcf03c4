/*
 * On each resume of the observed lifecycle, asks the view model for an auth token and then for the
 * history of the user's grade; all other events are ignored.
 */
package com.garsarel.ask.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ViewModelLifecycleObserver(
    private val viewModel: AskViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.getAuthToken()
                viewModel.getHistory(viewModel.userGradeId)
            }
            else -> Unit
        }
    }
}
