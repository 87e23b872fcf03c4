package com.garsarel.util.extensions

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.storage.StorageManager
import android.text.format.Formatter
import java.io.IOException
import java.util.UUID

fun Context.provideStorageManager(): StorageManager =
    getSystemService(Context.STORAGE_SERVICE) as StorageManager

private fun Context.provideStorageStatsManager(): StorageStatsManager =
    getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

/** Free bytes of the storage volume [uuid]. */
@Throws(IOException::class)
fun Context.freeSpaceForStorageVolume(uuid: UUID): Long =
    provideStorageStatsManager().getFreeBytes(uuid)

/** Total bytes of the storage volume [uuid]. */
@Throws(IOException::class)
fun Context.totalSpaceForStorageVolume(uuid: UUID): Long =
    provideStorageStatsManager().getTotalBytes(uuid)

/** A size in bytes in the readable form of the device's locale (e.g. "1.2 GB"). */
fun Context.formatFileContentSize(size: Long): String? = Formatter.formatFileSize(this, size)
