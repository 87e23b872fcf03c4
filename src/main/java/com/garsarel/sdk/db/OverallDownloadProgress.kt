/*
 * Models a download's progress as a closed set of serializable snapshots: one lesson, one
 * resource, a whole chapter, a group of resources, and a bare fallback. Each variant carries the
 * shared progress, Fetch status and failure text, and adds its own file, size or item-count
 * fields. Because the sealed parent is marked Serializable, kotlinx.serialization can encode any
 * variant polymorphically and restore the exact subtype. The variants with a companion expose a
 * DEFAULT instance built from progress -1 and Status.NONE.
 */
package com.garsarel.sdk.db

import com.tonyodev.fetch2.Status
import kotlinx.serialization.Serializable

@Serializable
sealed class OverallDownloadProgress {
    /**
     * Every variant must supply these three values, so code holding only the parent type can read
     * progress, status and failure reason without checking the subtype.
     */
    abstract val overallProgress: Int
    abstract val overallStatus: Status
    abstract val failReason: String

    /**
     * Download progress of a lesson
     */
    @Serializable
    data class LessonDownloadProgress(
        override val overallProgress: Int,
        override val overallStatus: Status,
        override val failReason: String,
        val filePath: String,
        var parentDirectory: String,
        var absolutePath: String,
        val totalSize: Long? = null,
        val pendingSize: Long? = null,
        val pendingTime: Long? = null,
        val downloadId: Int = -1,
        val isBulkDownload: Boolean = false,
        val isAlreadyDownloaded: Boolean = false,
        val downloadTrackingStatus: DownloadTrackingStatus = DownloadTrackingStatus.None
    ): OverallDownloadProgress() {
        companion object {
            /**
             * DEFAULT is one shared instance whose parentDirectory and absolutePath are var, so
             * assigning them changes it for every caller; copy yields a separate snapshot. Data
             * class equality covers every constructor property, so a comparison with DEFAULT also
             * depends on those two fields.
             */
            val DEFAULT = LessonDownloadProgress(
                overallProgress = -1,
                overallStatus = Status.NONE,
                failReason = "",
                filePath = "",
                parentDirectory = "",
                absolutePath = ""
            )
        }
    }

    /**
     * Download progress of a resource
     */
    @Serializable
    data class ResourceDownloadProgress(
        override val overallProgress: Int,
        override val overallStatus: Status,
        override val failReason: String,
        val filePath: String,
        val resourceName: String,
        val resourceId: Long,
        val resourceContentCode: String,
        var parentDirectory: String,
        var absolutePath: String,
        val resourceDescription: String? = null,
        val totalSize: Long? = null,
        val pendingSize: Long? = null,
        val pendingTime: Long? = null,
        val downloadId: Int = -1,
        val isBulkDownload: Boolean = false,
        val isAlreadyDownloaded: Boolean = false,
        val downloadTrackingStatus: DownloadTrackingStatus = DownloadTrackingStatus.None
    ): OverallDownloadProgress() {
        companion object {
            /**
             * Like the lesson DEFAULT, but resourceId is also set to -1, and the optional
             * description and size fields stay null.
             */
            val DEFAULT = ResourceDownloadProgress(
                overallProgress = -1,
                overallStatus = Status.NONE,
                failReason = "",
                filePath = "",
                resourceName = "",
                resourceId = -1,
                resourceContentCode = "",
                parentDirectory = "",
                absolutePath = ""
            )
        }
    }

    /**
     * Counts items rather than bytes. failReason defaults to empty and both item counts default to
     * 0, so DEFAULT only needs to set progress and status.
     */
    @Serializable
    data class OverallChapterDownloadProgress(
        override val overallProgress: Int,
        override val overallStatus: Status,
        override val failReason: String = "",
        val downloadId: Int = -1,
        val totalItemsDownload: Int = 0,
        val pendingItemsDownload: Int = 0,
    ): OverallDownloadProgress() {
        companion object {
            val DEFAULT = OverallChapterDownloadProgress(
                overallProgress = -1,
                overallStatus = Status.NONE,
            )
        }
    }

    /**
     * Has exactly the same fields as the chapter variant, but as a separate subtype a when over
     * the sealed class handles it in its own branch.
     */
    @Serializable
    data class OverallResourcesDownloadProgress(
        override val overallProgress: Int,
        override val overallStatus: Status,
        override val failReason: String = "",
        val downloadId: Int = -1,
        val totalItemsDownload: Int = 0,
        val pendingItemsDownload: Int = 0,
    ): OverallDownloadProgress() {
        companion object {
            val DEFAULT = OverallResourcesDownloadProgress(
                overallProgress = -1,
                overallStatus = Status.NONE,
            )
        }
    }

    /**
     * Every parameter has a default, so a bare constructor call gives progress -1, Status.NONE and
     * downloadId -1 with no file or count fields; this variant has no companion DEFAULT.
     */
    @Serializable
    data class DefaultOverallDownloadProgress(
        override val overallProgress: Int = -1,
        override val overallStatus: Status = Status.NONE,
        override val failReason: String = "",
        val downloadId: Int = -1,
    ): OverallDownloadProgress()
}
