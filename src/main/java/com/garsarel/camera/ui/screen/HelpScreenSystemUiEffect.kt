package com.garsarel.camera.ui.screen

import com.google.accompanist.systemuicontroller.SystemUiController
import com.garsarel.designsystem.theme.HashHelper
import com.garsarel.designsystem.theme.GarsarelColors

// Applies the help screen's system bar colour; run from a LaunchedEffect.
suspend fun HelpScreenSystemUiEffect(
    systemUiController: SystemUiController
) = systemUiController.HashHelper(
    color = GarsarelColors.surface,
    darkIcons = false
)
