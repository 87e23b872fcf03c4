/*
 * Returns a composable lambda rather than drawing directly; when invoked it draws the screen's top
 * app bar on the theme surface colour and passes back clicks to the callback.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AccountAndPrivacyTopBar(onBackButtonClick: () -> Unit) =
    @Composable { AccountAndPrivacyScreenTopAppBar(Modifier.background(MaterialTheme.colorScheme.surface), onBackButtonClick) }
