package com.garsarel.controllers.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbReceiver(private val activity: DashboardActivity): BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without a device extra are ignored.
        val device: UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
        device?.let { usbDevice ->
            this@UsbReceiver.activity.apply {
                // A missing permission flag counts as denied.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    //user choose YES for your previously popup window asking for grant permission for this usb device
                    discoverDevice(usbDevice, false){ granted: Boolean ->
                        if(!granted){
                            // Failed discovery falls back to getPathAndGradeContent(false), the
                            // same path as a denied permission.
                            getPathAndGradeContent(false)
                        }
                    }
                }
                else {
                    //user choose NO for your previously popup window asking for grant permission for this usb device
                    getPathAndGradeContent(false)
                }
            }
        }
    }

}
