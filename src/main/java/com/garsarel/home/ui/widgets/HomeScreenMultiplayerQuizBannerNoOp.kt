/*
 * Supplies a click handler that does nothing, used by the banner preview.
 */
package com.garsarel.home.ui.widgets

internal object HomeScreenMultiplayerQuizBannerNoOp : () -> Unit {
    override fun invoke() = Unit
}
