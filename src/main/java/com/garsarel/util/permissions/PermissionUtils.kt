/*
 * Works out which storage read permissions the app still lacks for the running Android version and
 * whether any are missing. getStoragePermissions builds the list of ungranted permissions, and
 * isStoragePermissionGranted walks that list, returning true only when every entry in it is
 * granted.
 */
package com.garsarel.util.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    fun isStoragePermissionGranted(context: Context): Boolean {
        //Will return yes if all required permissions are granted and its ready to get image
        val permissionArray = getStoragePermissions(context)
        // The array already holds only ungranted permissions, so any entry found here normally
        // makes the result false; an empty array falls through to true.
        for (i in permissionArray.indices) {
            val permission = permissionArray[i]
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission.toString()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Returns only the permissions not yet granted, in the order images, audio, video on Android
     * 13 and later, or the single legacy read permission before it. For example, on Android 13
     * with images granted but audio and video denied, the result is [READ_MEDIA_AUDIO,
     * READ_MEDIA_VIDEO]; an empty array means nothing is missing.
     */
    fun getStoragePermissions(context: Context): Array<String> {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // handled Read all types of media files for Android 13
            val readImagePermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
            val readAudioGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            val readVideoGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
            if (!readImagePermission) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (!readAudioGranted) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            }
            if (!readVideoGranted) {
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
        } else {
            // Before Android 13 one external storage read permission covers images, audio and
            // video alike.
            val readPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            if (!readPermission) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return permissions.toTypedArray()
    }
}
