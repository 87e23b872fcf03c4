/*
 * Loads data for a downloaded-lessons screen: the learner's grades and the subjects offered as
 * recorded lessons for a chosen grade, both published through LiveData. The learner comes from
 * SPHelper, and both loaders stop quietly when no user is stored. Grades are looked up by the
 * learner's grade group. Subjects are fetched for the learner's country and the picked grade,
 * filtered by scope and paired with their theme icon before being posted on the main thread.
 */
package com.garsarel.controllers.videoDownload.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.videoDownload.dialogs.CompleteSubject
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadedLessonsViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {
    private val _grades = MutableLiveData<List<TableGrade>>()
    val grades: LiveData<List<TableGrade>> get() =  _grades

    private val _subjects = MutableLiveData<List<CompleteSubject>>()
    val subjects: LiveData<List<CompleteSubject>> get() = _subjects

    var openDownloadSettings = false
    private val currentLearner by lazy { spHelper.getUser() }
    /**
     * Reading currentLearner here forces the lazy user lookup as soon as the view model is
     * constructed.
     */
    val defaultGrade: Long? = currentLearner?.grade?.id
    /**
     * Starts at the learner's own grade, and the screen can change it later.
     */
    var currentGrade: Long? = defaultGrade

    fun getUserGrades(): Job =
        viewModelScope.launch(Dispatchers.IO) {

            val learner = currentLearner ?: return@launch
            repo.getGradeByGradeGroup(learner.grade_group_id,
                onSuccess = { grades ->
                    _grades.value = grades
                },
                onFailure = { })
        }

    fun getSubjects(pickedGrade: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val learner = currentLearner ?: return@launch
            val allSubjects = repo.fetchSubjects(learner.country.id.toInt(), pickedGrade)
            val subject: List<CompleteSubject> =
                if (allSubjects.isEmpty()) {
                    emptyList()
                } else {
                    allSubjects.filter {
                        // A subject whose scopes lack the recorded-lesson scope string is dropped,
                        // so three fetched subjects with one match yield one entry.
                        it.scopes.contains(Constants.SUBJECT_SCOPE.RECORDED_LESSON_SUBJECT.string)
                    }.also {
                        Timber.d("live lessons: ${it.size}")
                    }.map {
                        CompleteSubject(
                            it,
                            repo.fetchTheme(it.subjectThemeKey)!!.plainSubjectIcon
                        )
                    }
                }
            // LiveData.value may only be set on the main thread, so the result is handed back from
            // the IO dispatcher.
            withContext(Dispatchers.Main) {
                _subjects.value = subject
            }
        }

        /**
         * A suspend wrapper, so callers need a coroutine to get a subject's theme.
         */
        suspend fun fetchTheme(subjectThemeKey: String): Theme = repo.fetchTheme(subjectThemeKey)
}
