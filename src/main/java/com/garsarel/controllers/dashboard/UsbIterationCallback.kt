/*
 * One step of a USB device scan. A found device ends the scan by passing true to the final
 * callback; otherwise the dashboard advances the same iterator.
 */
package com.garsarel.controllers.dashboard

import android.hardware.usb.UsbDevice

class UsbIterationCallback(
    private val callback: (Boolean) -> Unit,
    private val dashboard: DashboardActivity,
    private val shouldRequestPermission: Boolean,
    private val iterator: Iterator<Map.Entry<String, UsbDevice>>
) : (Boolean) -> Unit {

    override fun invoke(found: Boolean) {
        if (found) {
            callback.invoke(true)
        } else {
            dashboard.iterateUsbDevices(shouldRequestPermission, iterator, callback)
        }
    }
}
