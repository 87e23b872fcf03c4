/*
 * Navigation wrappers that act only when the controller's current destination is the fragment
 * making the call. A repeated tap, or a call from a fragment the app has already left, is dropped
 * silently instead of reaching navigate with an action the current destination may not have, which
 * throws.
 */
package com.garsarel.util.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

fun Fragment.safeNavigate(directions: NavDirections) {
    val navController = findNavController()
    val dest = navController.currentDestination
    // Destinations that are not fragment destinations, such as dialogs, never match, so calls made
    // from them do nothing.
    if (dest is FragmentNavigator.Destination && this.javaClass.name == dest.className) {
        navController.navigate(directions)
    }
}

fun Fragment.safeNavigateExtras(directions: NavDirections, extras: Navigator.Extras) {
    val navController = findNavController()
    val destination = navController.currentDestination
    if (destination is FragmentNavigator.Destination &&
        this.javaClass.name == destination.className
    ) {
        navController.navigate(directions, extras)
    }
}
