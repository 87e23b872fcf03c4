/*
 * Holds state shared by the subject screens: its methods write private mutable LiveData and
 * screens observe the read-only views, so chapter choice, download status, practice start and
 * results and resume requests pass through it. The theme and subject list come from the
 * repository; the subscription and Wi-Fi rules come from the preferences helper. subjectBundle
 * must be assigned before the subject id, name or theme are read. Setters assign .value directly,
 * so they must run on the main thread.
 */
package com.garsarel.controllers.subject.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.subject.ChapterItem
import com.garsarel.controllers.subject.DownloadStatusWithMessage
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import com.garsarel.util.UiState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MainViewModel @Inject constructor(
    private val repo: Repo,
    private val helper: SPHelper
) : ViewModel() {

    private val _subjectThemeMutableLiveData = MutableLiveData<Theme>()
    val subjectThemeLiveData: LiveData<Theme> = _subjectThemeMutableLiveData

    private val _chapterMutableLiveData = MutableLiveData<ChapterItem>()
    val chapterLiveData: LiveData<ChapterItem> = _chapterMutableLiveData

    private val _downloadStatusMutableLiveData = MutableLiveData<DownloadStatusWithMessage>()
    val downloadStatusLiveData: LiveData<DownloadStatusWithMessage> = _downloadStatusMutableLiveData

    private val _startPracticeMutableLiveData = MutableLiveData<PracticeExercise>()
    val startPracticeLiveData: LiveData<PracticeExercise> = _startPracticeMutableLiveData

    private val _practiceResponseMutableLiveData = MutableLiveData<PracticeResponse>()
    val practiceResponseLiveData: LiveData<PracticeResponse> = _practiceResponseMutableLiveData

    private val _resumeTestMutableLiveData = MutableLiveData<Unit>()
    val resumeTestLiveData: LiveData<Unit> = _resumeTestMutableLiveData

    var subjectBundle: SubjectBundle? = null

    var currentTheme = Constants.DEFAULT_THEME

    /**
     * Lazy, so the value is fixed at first access: if subjectBundle is still null then, -1 stays
     * even after it is set.
     */
    val currentSubjectId: Long by lazy { subjectBundle?.subjectId ?: -1 }

    /**
     * Same first-access caching; falls back to an empty name.
     */
    val currentSubjectName: String by lazy { subjectBundle?.subjectName ?: "" }

    /**
     * Read once when the view model is created; later preference changes are not seen.
     */
    val isPremiumSubscriptionEnabled: Boolean = helper.isSubscriptionPremium()

    var background: BackgroundComponent? = null

    var hasStorageBeenRequested = false

    var isChapterResumed = false

    private var isDownloadOverWifiOnly: Boolean = false

    /**
     * Returns the launched Job; does nothing without a theme key, and switches to Main because
     * LiveData.value may only be set there.
     */
    fun getSubjectTheme() = viewModelScope.launch(Dispatchers.IO) {
        val subjectThemeKey = subjectBundle?.subjectThemeKey ?: return@launch
        val theme = repo.fetchTheme(subjectThemeKey)
        withContext(Dispatchers.Main) {
            _subjectThemeMutableLiveData.value = theme
        }
    }

    fun getSubjects(
        buildNumber: String,
        gradeId: Long,
        countryId: Long
    ): LiveData<UiState<List<SubjectEntity>>> {
        // Each call builds a new LiveData that emits Loading first, then forwards every state the
        // repository flow produces while observed.
        return liveData {
            emit(UiState.Loading)
            repo.getRecordedSubjects(buildNumber, gradeId, countryId).collect {
                emit(it)
            }
        }
    }

    fun loadChapter(item: ChapterItem) {
        Timber.d("chapter item: $item")
        _chapterMutableLiveData.value = item
    }

    override fun onCleared() {
        super.onCleared()
        hasStorageBeenRequested = false
    }

    fun setDownloadStatusMessage(downloadStatusWithMessage: DownloadStatusWithMessage?) {
        Timber.d("DownloadStatusWithMessage: $downloadStatusWithMessage")
        _downloadStatusMutableLiveData.value = downloadStatusWithMessage
    }

    fun startPractice(shouldStart: Boolean, nextLevel: Int) {
        _startPracticeMutableLiveData.value =
            PracticeExercise(shouldStart, nextLevel)
    }

    /**
     * A null response is dropped, so observers keep the previous value.
     */
    fun setPracticeResponse(practiceResponse: PracticeResponse?) {
        practiceResponse?.let {
            _practiceResponseMutableLiveData.value = it
        }
    }

    fun resumeQuestCallback() {
        // Unit carries no data; setting it still notifies observers each time, acting as a signal.
        _resumeTestMutableLiveData.value = Unit
    }

    fun canDownloadOverConnectedNetwork(isWifiConnected: Boolean): Boolean {
        val isDownloadOverWifiOnly: Boolean = helper.shouldDownloadLessonsOverWifiOnly()
        this.isDownloadOverWifiOnly = isDownloadOverWifiOnly

        // Example: Wi-Fi-only on and not on Wi-Fi gives false; with the setting off any network
        // gives true.
        return !isDownloadOverWifiOnly || (isDownloadOverWifiOnly && isWifiConnected)
    }

}
