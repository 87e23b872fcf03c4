package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial value of selected option; null means none selected.
internal object SelectedStateInitializer : () -> MutableState<String?> {
    /**
     * A null start means no card is highlighted and Next stays disabled.
     */
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
