/*
 * A no-op click callback handed to the preview result card.
 */
package com.garsarel.search.components

internal object PreviewSearchResultCardAction : Function0<Unit> {
    override fun invoke() = Unit
}
