/*
 * Moves a USB device search forward one step at a time: true reports success to the caller's
 * callback at once, while false asks the activity to try the next device from the same shared
 * iterator.
 */
package com.garsarel.controllers.subject

import android.hardware.usb.UsbDevice

class IterateUsbDevicesCallback(
    private val callback: (Boolean) -> Unit,
    private val activity: SubjectActivity,
    private val shouldRequestPermission: Boolean,
    private val iterator: MutableIterator<Map.Entry<String, UsbDevice>>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            callback.invoke(true)
        } else {
            activity.iterateUsbDevices(shouldRequestPermission, iterator, callback)
        }
    }
}
