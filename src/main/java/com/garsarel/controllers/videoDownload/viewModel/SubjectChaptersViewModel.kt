/*
 * Builds, for one grade, a list of subjects with their downloaded chapters and hands it to the UI
 * through LiveData, together with a progress flag. getSubjectChapters sets the flag on the main
 * thread, does the repository lookups on the IO dispatcher, then switches back to Main to publish
 * the list and clear the flag. With no subject id, every given subject gets an entry; with an id,
 * only the matching subject does. The stored user is read once, lazily, and gates the whole load.
 */
package com.garsarel.controllers.videoDownload.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.DownloadedChapterUIModel
import com.garsarel.data.uiModel.DownloadedSubject
import com.garsarel.data.uiModel.SubjectData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SubjectChaptersViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {

    private val _subjectChapters: MutableLiveData<List<DownloadedSubject>> = MutableLiveData()
    val subjectChapters: LiveData<List<DownloadedSubject>> = _subjectChapters
    private val _showProgressMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressLiveData: LiveData<Boolean> = _showProgressMutableLiveData

    /**
     * Read from SPHelper only on first access, which happens inside the IO block, so later calls
     * reuse the same value.
     */
    private val currentLearner by lazy {
        spHelper.getUser()
    }

    /**
     * Returns the launched Job so callers can cancel or join the load. Example: three subjects and
     * a null subjectId produce three DownloadedSubject entries in the same order as the input
     * list.
     */
    fun getSubjectChapters(
        subjects: List<SubjectEntity>,
        gradeId: Long,
        subjectId: Int?,
        @ChapterDownloadSearchTypes downloadAction: Int?,
    ): Job =
        viewModelScope.launch(Dispatchers.Main) {
            // Set on Main before the IO switch so the UI shows the loading state at once.
            _showProgressMutableLiveData.value = true
            withContext(Dispatchers.IO) {
                // When no user is stored, this block is skipped and neither LiveData gets a new
                // value.
                currentLearner?.let {
                    val list: MutableList<DownloadedSubject> = mutableListOf()
                    if (subjectId == null) {
                        Timber.d("subj null")
                        for (subject in subjects) {
                            val theme = repo.fetchTheme(subject.subjectThemeKey)
                            val filteredDownloadedChapters: List<DownloadedChapterUIModel> =
                                repo.getDownloadsOnGradeForCurrentSubject(
                                    subjectId = subject.id.toLong(),
                                    gradeId = gradeId,
                                    downloadAction = downloadAction
                                )
                            val s = SubjectData(
                                subjectId = subject.id,
                                subjectName = subject.name,
                                subjectPrimaryColor = theme!!.colorPrimary,
                                plainIcon = theme!!.plainSubjectIcon
                            )

                            val downloadedSubject = DownloadedSubject(
                                subject = s,
                                chapters = filteredDownloadedChapters.sortedBy { action -> action.position }
                            )
                            list.add(downloadedSubject)

                        }
                    } else {
                        Timber.d("subj non-null")
                        // first throws NoSuchElementException if no subject in the list has this
                        // id.
                        val subject = subjects.first { it.id == subjectId }
                        val filteredDownloadedChapters: List<DownloadedChapterUIModel> =
                            repo.getDownloadsOnGradeForCurrentSubject(
                                subjectId = subjectId.toLong(),
                                gradeId = gradeId,
                                downloadAction = downloadAction
                            )
                        val theme = repo.fetchTheme(subject.subjectThemeKey)
                        val s = SubjectData(
                            subjectId = subject.id,
                            subjectName = subject.name,
                            subjectPrimaryColor = theme!!.colorPrimary,
                            plainIcon = theme!!.plainSubjectIcon
                        )
                        val downloadedSubject = DownloadedSubject(
                            subject = s,
                            chapters = filteredDownloadedChapters.sortedBy { action -> action.position }
                        )
                        list.add(downloadedSubject)
                    }
                    // LiveData.value may only be set on the main thread, hence the switch back
                    // before publishing.
                    withContext(Dispatchers.Main) {
                        _subjectChapters.value = list
                        _showProgressMutableLiveData.value = false
                    }
                }
            }
        }
}
