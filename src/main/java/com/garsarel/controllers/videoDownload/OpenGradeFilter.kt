/*
 * Opens the grade filter dialog from the downloaded-lessons fragment through safeNavigate, passing
 * a GradeFilter built from the localized title and the fragment's current list of grades.
 */
package com.garsarel.controllers.videoDownload

import com.garsarel.R
import com.garsarel.controllers.videoDownload.dialogs.GradeFilter
import com.garsarel.util.extensions.safeNavigate

internal class OpenGradeFilter(
    private val fragment: DownloadedLessonsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.safeNavigate(
            DownloadedLessonsFragmentDirections.filterToolbarToGradeFilterDialog(
                GradeFilter(
                    fragment.getString(R.string.filter_downloads_grade_title),
                    fragment.grades
                )
            )
        )
    }
}
