/*
 * Groups chapter download records by state, each subclass wrapping one list, as a sealed hierarchy
 * that kotlinx.serialization can encode and decode polymorphically.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

/**
 * Each value is encoded with a type discriminator naming its subclass, so renaming or moving a
 * subclass stops already stored data from decoding.
 */
@Serializable
sealed class ResumedChapterDownloads {
    @Serializable
    data class Default(val defaultChapters: List<DefaultChapter>) : ResumedChapterDownloads()

    @Serializable
    data class Enqueud(val enqueuedChapters: List<EnqueuedChapters>) : ResumedChapterDownloads()
    @Serializable
    data class Cancel(val cancelledChapters: List<CancelledChapterDownload>) : ResumedChapterDownloads()
    @Serializable
    data class Paused(val pausedChapters: List<PausedChapterDownload>) : ResumedChapterDownloads()
    @Serializable
    data class Completed(val completedChapters: List<CompletedChapterDownloads>) : ResumedChapterDownloads()
}
