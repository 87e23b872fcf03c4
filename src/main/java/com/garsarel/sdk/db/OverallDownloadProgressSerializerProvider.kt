/*
 * Supplies the OverallDownloadProgress serializer as a no-argument function object that builds a
 * kotlinx SealedClassSerializer whenever it is invoked. That serializer registers five subclasses,
 * each paired by position with its generated serializer.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every OverallDownloadProgress subtype.
private object OverallDownloadProgressSerializerProvider : () -> KSerializer<OverallDownloadProgress> {
        /**
         * The class array and the serializer array must line up entry for entry, because the
         * library matches them by index and rejects arrays of unequal length. The opt-in is needed
         * because SealedClassSerializer is marked as internal serialization API.
         */
        @OptIn(InternalSerializationApi::class)
        override fun invoke(): KSerializer<OverallDownloadProgress> = SealedClassSerializer("com.garsarel.sdk.db.OverallDownloadProgress", OverallDownloadProgress::class, arrayOf(OverallDownloadProgress.DefaultOverallDownloadProgress::class, OverallDownloadProgress.LessonDownloadProgress::class, OverallDownloadProgress.OverallChapterDownloadProgress::class, OverallDownloadProgress.OverallResourcesDownloadProgress::class, OverallDownloadProgress.ResourceDownloadProgress::class), arrayOf(OverallDownloadProgress.DefaultOverallDownloadProgress.serializer(), OverallDownloadProgress.LessonDownloadProgress.serializer(), OverallDownloadProgress.OverallChapterDownloadProgress.serializer(), OverallDownloadProgress.OverallResourcesDownloadProgress.serializer(), OverallDownloadProgress.ResourceDownloadProgress.serializer()))
    }
