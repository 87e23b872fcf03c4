package com.garsarel.search.components

import kotlin.jvm.internal.Lambda

/**
 * Click handler for the live lesson card; does nothing while the card is disabled.
 */
private class SelectCardIfEnabled(
    private val isDisabled: Boolean,
    private val onCardCSelected: () -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // isDisabled is fixed when the handler is built, so a change in enabled state needs a new
        // handler.
        if (!this.isDisabled) {
            onCardCSelected()
        }
    }
}
