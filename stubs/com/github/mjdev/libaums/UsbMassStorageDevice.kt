// Stand-in for libaums (USB mass storage, not served; a device): lists no device, since none can be attached here.
package com.github.mjdev.libaums

import android.content.Context
import android.hardware.usb.UsbDevice
import com.github.mjdev.libaums.partition.Partition

class UsbMassStorageDevice private constructor(val usbDevice: UsbDevice) {
    /** Partitions read by [init]; the stand-in reads none. */
    var partitions: List<Partition> = emptyList()
        private set

    fun init() {
        throw java.io.IOException("no USB mass storage access")
    }

    fun close() {}

    companion object {
        /** The attached mass storage devices: none. */
        @JvmStatic
        fun Context.getMassStorageDevices(): Array<UsbMassStorageDevice> = emptyArray()

        @JvmStatic
        @JvmName("massStorageDevicesOf")
        fun getMassStorageDevices(context: Context): Array<UsbMassStorageDevice> = context.getMassStorageDevices()
    }
}
