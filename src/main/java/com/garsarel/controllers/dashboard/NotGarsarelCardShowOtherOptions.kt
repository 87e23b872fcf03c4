/*
 * Exposes the activity's showOtherOptionsDialog as a (DataStreamDialog) -> Unit by delegating to
 * the bound method reference.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

class NotGarsarelCardShowOtherOptions(activity: DashboardActivity) : (DataStreamDialog) -> Unit by activity::showOtherOptionsDialog
