/*
 * Configures a navigation argument to hold a string value.
 */
package com.garsarel.profile.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Passed as a NavArgumentBuilder block, this sets the argument's type to string when the graph is
 * built.
 */
object OtpPasswordNavGraphArg4 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
