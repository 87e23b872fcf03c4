/*
 * Fills a lazy list with three fixed items taken from shared singletons, followed by a
 * talk-with-agent item. That last item captures the view model and the callback, so its clicks are
 * tracked before they are forwarded.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garsarel.subscriptions.ui.TrialExpiredScreenViewModel

internal class TalkWithAgentLazyContent(private val viewModel : TrialExpiredScreenViewModel, private val onTalkWithAgent : Function0<Unit>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = TrialExpiredScreenSingletons.firstListItem)
        scope.item(content = TrialExpiredScreenSingletons.secondListItem)
        scope.item(content = TrialExpiredScreenSingletons.thirdListItem)
        // Only this fourth item depends on constructor state, so it is the only one built per
        // call.
        val local = TalkWithAgentItem(viewModel, onTalkWithAgent)
        // Wrapped with a fixed key and tracking turned on, so the runtime can call the item as a
        // composable lambda.
        scope.item(
            content = composableLambdaInstance(1608908885, true, local)
        )
    }
}
