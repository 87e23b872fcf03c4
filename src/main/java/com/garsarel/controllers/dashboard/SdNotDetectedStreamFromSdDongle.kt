/*
 * Exposes the activity's streamFromSdDongle as a (DataStreamDialog) -> Unit by delegating to the
 * bound method reference.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog

class SdNotDetectedStreamFromSdDongle(activity: DashboardActivity) : (DataStreamDialog) -> Unit by activity::streamFromSdDongle
