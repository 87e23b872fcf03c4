/*
 * Opens the subject filter dialog through safeNavigate, first making sure the fragment's subject
 * list begins with an all-subjects entry, then passing the selected grade id, the localized title
 * and that list inside a SubjectFilter.
 */
package com.garsarel.controllers.videoDownload

import com.garsarel.R
import com.garsarel.controllers.videoDownload.dialogs.CompleteSubject
import com.garsarel.controllers.videoDownload.dialogs.SubjectFilter
import com.garsarel.util.extensions.safeNavigate

internal class OpenSubjectFilter(
    private val fragment: DownloadedLessonsFragment
) : () -> Unit {

    override fun invoke() {
        // Ensure the "all subjects" entry is the first option in the filter
        CompleteSubject(
            localIcon = R.drawable.ic_all_subjects
        ).let { allSubjects ->
            if (!fragment.subjects.contains(allSubjects)) {
                // The fragment's list is changed in place, so the inserted entry stays there for
                // later opens; whether a later open inserts it again depends on how
                // CompleteSubject instances compare.
                fragment.subjects.add(0, allSubjects)
            }
        }

        fragment.safeNavigate(
            DownloadedLessonsFragmentDirections.filterToolbarToSubjectFilterDialog(
                SubjectFilter(
                    fragment.selectedGradeId,
                    fragment.getString(R.string.filter_downloads_subject_title),
                    fragment.subjects
                )
            )
        )
    }
}
