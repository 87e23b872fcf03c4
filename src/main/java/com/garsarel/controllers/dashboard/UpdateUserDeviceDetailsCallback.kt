/*
 * Stateless callback that ignores the string it receives and does nothing.
 */
package com.garsarel.controllers.dashboard

object UpdateUserDeviceDetailsCallback: (String) -> Unit{ override fun invoke(it: String) {} }
