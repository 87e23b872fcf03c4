package com.garsarel.sdk.repositories

/** Which downloads a downloads screen lists: those of every grade, or the learner's grade only. */
sealed class DownloadFilter {
    object AllGrades : DownloadFilter()
    object CurrentGrade : DownloadFilter()
}

/** The same filter under the name some download-progress calls use. */
typealias DownloadFilter2 = DownloadFilter
