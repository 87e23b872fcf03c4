/*
 * Fills the screen's lazy column with four items in a fixed order: header, subheader, features
 * list and subscribe button. The header and subheader reuse shared item lambdas. The last two wrap
 * new content objects bound to this view model and, for the button, the subscribe callback.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel

internal class LazyColumnContent constructor(private val viewModel: TrialLimitedAccessScreenViewModel, private val onSubscribeNow: () -> Unit) : Function1<LazyListScope, Unit> {
    override operator fun invoke(it: LazyListScope) {
        it.item(
            content = TrialLimitedAccessScreenItems.headerItem
        )
        it.item(
            content = TrialLimitedAccessScreenItems.subheaderItem
        )
        it.item(
            content = composableLambdaInstance(2097485531, true, FeatureItemContent(viewModel))
        )
        it.item(
            content = composableLambdaInstance(1586473372, true, SubscribeNowButtonContent(viewModel, onSubscribeNow))
        )
    }
}
