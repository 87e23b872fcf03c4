/*
 * Exposes the activity's streamFromInternet as a (DataStreamDialog) -> Unit by delegating to the
 * bound method reference.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

class SdNotDetectedStreamFromInternet(activity: DashboardActivity) : (DataStreamDialog) -> Unit by activity::streamFromInternet
