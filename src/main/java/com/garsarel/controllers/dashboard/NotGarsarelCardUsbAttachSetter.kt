/*
 * Exposes the activity's setShowUsbAttachDialog as a Boolean-taking function through the bound
 * method reference.
 */
package com.garsarel.controllers.dashboard

class NotGarsarelCardUsbAttachSetter(activity: DashboardActivity) : (Boolean) -> Unit by activity::setShowUsbAttachDialog
