/*
 * Groups chapter downloads by state, one list per subclass, so they can be passed as one result.
 */
package com.garsarel.data.db

/**
 * Sealed, so a when expression over these five cases needs no else branch.
 */
sealed class ResumedChapterDownloads {
    data class Paused(val pausedChapters: List<PausedChapterDownload>) : ResumedChapterDownloads()
    data class Cancel(val cancelledChapters: List<CancelledChapterDownload>) :
        ResumedChapterDownloads()

    data class Enqueud(val enqueuedChapters: List<EnqueuedChapters>) : ResumedChapterDownloads()
    data class Default(val defaultChapters: List<DefaultChapter>) : ResumedChapterDownloads()
    data class Completed(val completedChapters: List<CompletedChapterDownloads>) :
        ResumedChapterDownloads()
}
