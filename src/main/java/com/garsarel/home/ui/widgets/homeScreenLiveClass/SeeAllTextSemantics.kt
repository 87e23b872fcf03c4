package com.garsarel.home.ui.widgets.homeScreenLiveClass

import unnamed.SemanticsPropertyReceiver
import unnamed.contentDescription

/**
 * Semantics of the "see all" button: describes it with the button text.
 */
internal class SeeAllTextSemantics(
    private val seeAllButtonText: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Screen readers announce the same text the button shows, so spoken and visible labels
        // always match.
        semanticsPropertyReceiver.contentDescription = seeAllButtonText
    }
}
