/*
 * Restart callback that calls TrialLimitedAccessScreen again with the given composer and the
 * stored view model, callbacks and default mask. It sets the lowest bit of the stored changed
 * flags and passes them through updateChangedFlags first.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel

internal class `TrialLimitedAccessScreenRetry`(
private val viewModel: TrialLimitedAccessScreenViewModel,
private val onSubscribeNow: () -> Unit,
private val onClose: () -> Unit,
private val `changed`: Int,
private val `default`: Int)   : Function2<Composer, Int, Unit> {
override fun invoke(p1: Composer, p2: Int) {
TrialLimitedAccessScreen(viewModel, onSubscribeNow, onClose, p1, updateChangedFlags(changed or 1), default)
}
}
