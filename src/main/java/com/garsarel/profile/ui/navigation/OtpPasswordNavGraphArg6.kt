/*
 * Configures a navigation argument as a string type that also accepts null values.
 */
package com.garsarel.profile.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object OtpPasswordNavGraphArg6 : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        // Marks the argument nullable, so it may carry null instead of a string.
        builder.nullable = true
    }
}
