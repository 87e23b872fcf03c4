/*
 * Exposes two native functions to Kotlin and loads the "nativelib" library when the companion
 * object is first initialized.
 */
package com.garsarel.nativelib

import android.content.Context

class NativeLib {

    companion object {

        // JNI Method declaration
        external fun getBaseUrl(context: Context): String

        external fun getDeviceId(context: Context): String

        init {
            System.loadLibrary("nativelib")
        }
    }
}
