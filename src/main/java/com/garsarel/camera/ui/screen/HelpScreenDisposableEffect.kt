package com.garsarel.camera.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.accompanist.systemuicontroller.SystemUiController

// Body of the help screen's DisposableEffect: restores the system UI when the screen leaves.
fun DisposableEffectScope.HelpScreenDisposableEffect(
    systemUiController: SystemUiController,

    ): DisposableEffectResult = onDispose {
    // Runs only when the effect leaves composition or its systemUiController key changes, never on
    // recomposition.
    SystemUiDisposable(
        systemUiController = systemUiController
    )
}
