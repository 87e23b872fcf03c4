/*
 * Wraps TopAppBarTitle in a composable lambda so it can be passed as slot content.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composable

fun TopAppBarTitleContent(channelName: String, isEnable: Boolean, onClick: () -> Unit): @Composable () -> Unit {
    return {
        TopAppBarTitle(channelName, isEnable, onClick)
    }
}
