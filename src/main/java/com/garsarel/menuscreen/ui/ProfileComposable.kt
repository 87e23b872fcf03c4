/*
 * Builds the profile destination. It reads any avatar the picker left in the current entry's
 * savedStateHandle under "avatar" and gets ProfileViewModel through sharedViewModel. It then wires
 * ProfileScreen's callbacks for back, opening the avatar picker and logout.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsarel.profile.ui.ProfileScreen
import com.garsarel.profile.ui.ProfileViewModel
import kotlin.collections.emptyList

internal class ProfileComposable(
    private val navController: NavHostController,
    private val onNavigateToActivity: (String, List<Any>) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Read from currentBackStackEntry because the avatar picker writes to its
        // previousBackStackEntry, which is this profile entry once the picker has been opened from
        // here.
        val prevSavedState =
            navController.currentBackStackEntry?.savedStateHandle?.get<String>("avatar")
        val profileViewModel = it.sharedViewModel<ProfileViewModel>(navController)
        ProfileScreen(
            profileViewModel, prevSavedState, {
                navController.popBackStack()
            }, { avatar: String? ->
                navController.navigate("avatar_screen?avatar={avatar}".replace("{avatar}", avatar ?: ""))
            }, {
                // Logout is handed to the host as a named action with no arguments.
                onNavigateToActivity("Logout", emptyList())
            }
        )
    }
}
