/*
 * Configures the avatar navigation argument as a string that defaults to empty when the route
 * leaves it out.
 */
package com.garsarel.menuscreen.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object AvatarNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.defaultValue = ""
        navArgumentBuilder.type = NavType.StringType
    }
}
