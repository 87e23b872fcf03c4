/*
 * Groups a subject with its downloaded chapters; both references can be reassigned.
 */
package com.garsarel.data.uiModel

data class DownloadedSubject(
		var subject: SubjectData,
		var chapters: List<DownloadedChapterUIModel>

)
