package com.garsarel.designsystem.components

import androidx.compose.runtime.Composable

internal val emptySheetContent: @Composable () -> Unit = {}

/**
 * The () -> Unit argument is ignored; only DialogNoInternet is shown.
 */
internal val noInternetSheetContent: @Composable (() -> Unit) -> Unit = {
    DialogNoInternet()
}
