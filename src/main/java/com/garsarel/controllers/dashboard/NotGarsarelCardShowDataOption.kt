/*
 * Exposes the activity's showDataOptionDialog as a (DataStreamDialog) -> Unit by delegating to the
 * bound method reference.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

class NotGarsarelCardShowDataOption(activity: DashboardActivity) : (DataStreamDialog) -> Unit by activity::showDataOptionDialog
