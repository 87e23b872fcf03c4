/*
 * Lazy-list item body that draws the limited-access features list from the view model's benefits.
 * It receives the item scope, composer and change flags, and either skips its group or renders the
 * list.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.garsarel.subscriptions.ui.TrialLimitedAccessScreenViewModel
import com.garsarel.subscriptions.ui.widgets.FeaturesType
import com.garsarel.subscriptions.ui.widgets.SubscriptionWidgets
import kotlin.jvm.internal.Lambda

internal class FeatureItemContent constructor(private val viewModel: TrialLimitedAccessScreenViewModel) :
    Lambda<Unit>(/* arity = */ 3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        it: LazyItemScope,
        content: Composer,
        `%composer`: Int
    ) {
        var `%dirty` = `%composer`
        // The group is skipped only when the flag test passes and the composer is currently
        // skipping; otherwise the list is emitted again with the current benefits.
        if ((`%dirty` and 81) == 16 && (content as ComposerImpl).skipping) {
            content.skipToGroupEnd()
        } else {
            SubscriptionWidgets.FeaturesList(FeaturesType.LimitedAccess, viewModel.benefits, content, 70)
        }
    }
}
