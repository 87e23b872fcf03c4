/*
 * Wraps the view model as a plain callback so every UI action reaches setAction.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composable

@Composable
internal fun NewPasswordActionHandler(
    viewModel: NewPasswordViewModel,
): (NewPasswordAction) -> Unit = { action: NewPasswordAction ->
    viewModel.setAction(action)
}
