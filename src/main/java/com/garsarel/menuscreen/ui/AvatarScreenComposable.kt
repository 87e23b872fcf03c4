/*
 * Shows the avatar picker and returns the choice to the screen that opened it. The avatar route
 * argument preselects a value and cancel just pops. A pick is first written into the previous back
 * stack entry's savedStateHandle under "avatar", then the picker pops.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.profile.ui.widgets.AvatarWidget

internal class AvatarScreenComposable(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val avatarSelected = navBackStackEntry.arguments?.getString("avatar")
        val prevSavedState =
            navController.previousBackStackEntry?.savedStateHandle?.get<String>("avatar")
        AvatarWidget(
            avatarSelected,
            {
                navController.popBackStack()
            },
            { selectedAvatar: String? ->
                navController.previousBackStackEntry?.savedStateHandle?.set("avatar", selectedAvatar)
                // Popping only after the write means the opener becomes current with the chosen
                // avatar already stored in its own savedStateHandle.
                navController.popBackStack()
            }
        )
    }
}
