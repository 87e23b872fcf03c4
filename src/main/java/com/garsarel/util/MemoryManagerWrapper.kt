/*
 * A thin layer over the application Context for storage queries: the free and total space of one
 * volume, the UUIDs of the storage volumes, and size formatting that never returns null.
 */
package com.garsarel.util

import android.content.Context
import android.os.storage.StorageManager
import com.garsarel.util.extensions.formatFileContentSize
import com.garsarel.util.extensions.freeSpaceForStorageVolume
import com.garsarel.util.extensions.provideStorageManager
import com.garsarel.util.extensions.totalSpaceForStorageVolume
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class MemoryManagerWrapper @Inject constructor(
    private val appContext: Context
) {

    @Throws(IOException::class)
    fun getAvailableMemorySize(uuid: UUID): Pair<Long, Long> {
        // The pair is ordered free space first, then total space.
        return appContext.freeSpaceForStorageVolume(uuid) to
                appContext.totalSpaceForStorageVolume(uuid)
    }

    fun getStorageVolumes(): List<UUID> {
        return appContext.provideStorageManager().storageVolumes.mapNotNull {
            // A volume with a null uuid maps to StorageManager.UUID_DEFAULT.
            // A volume whose id is not in UUID form is skipped.
            runCatching {
                UUID.fromString(it.uuid ?: StorageManager.UUID_DEFAULT.toString())
            }.getOrNull()
        }
    }

    /**
     * A null result from formatFileContentSize becomes an empty string.
     */
    fun formatSize(size: Long) = appContext.formatFileContentSize(size).orEmpty()

}
