/*
 * Adapts the card's selection callback into a plain function object that forwards each call.
 */
package com.garsarel.search.components

internal class PreviousSearchCardOnClick(
    private val onCardCSelected: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCardCSelected()
    }
}
