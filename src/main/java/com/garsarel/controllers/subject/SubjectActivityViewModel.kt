/*
 * Serves the subject screen by running repository work in viewModelScope and publishing each
 * result through its own LiveData as a Response that moves from LOADING to SUCCESS or ERROR. Flags
 * passed in by the caller, such as isOnline, showCardReadDialog and readFromSd, are copied into
 * the result, so observers can choose the next step from the emitted value alone. A callback-based
 * progress check is bridged into a suspend call. Each trigger call launches a fresh coroutine, so
 * overlapping calls write to the same LiveData and the last value set wins.
 */
package com.garsarel.controllers.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.garsarel.controllers.dashboard.GradeConfigTokenResponse
import com.garsarel.controllers.dashboard.LocalProgressDownloadResponse
import com.garsarel.controllers.dashboard.SyncDownloadAllProgressResponse
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.db.ChapterLessonCount
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SubjectActivityViewModel @Inject constructor(private val repo: Repo) : ViewModel() {

    private val _gradeConfigTokenLiveData = MutableLiveData<Response<GradeConfigTokenResponse>>()
    val gradeConfigTokenLiveData: LiveData<Response<GradeConfigTokenResponse>> =
        _gradeConfigTokenLiveData
    fun getGradeConfigToken(gradeId:Long,isOnline:Boolean,showCardReadDialog:Boolean) = viewModelScope.launch {
        // The loading value already carries both flags, so observers can read them before the
        // repository answers. Setting value directly relies on viewModelScope running on the main
        // dispatcher.
        _gradeConfigTokenLiveData.value = Response(
            GradeConfigTokenResponse(
                isOnline = isOnline,
                showCardReadDialog = showCardReadDialog
            ),
            state = ResponseState.LOADING
        )
        val response = repo.getGradeConfigToken(gradeId)
        // Only a SUCCESS state builds data. Any other state, or a null response, becomes ERROR
        // with the repository's description or the fallback text. The cast assumes success data is
        // a TableGradeConfigToken.
        _gradeConfigTokenLiveData.value = if (response?.state == ResponseState.SUCCESS){
            val tableGradeConfigToken = response?.data as TableGradeConfigToken
            val gradeConfigTokenResponse = GradeConfigTokenResponse(tableGradeConfigToken,
                isOnline = isOnline,
                showCardReadDialog = showCardReadDialog)
            Response(gradeConfigTokenResponse,state = ResponseState.SUCCESS)
        }else{
            Response(
                description = response?.description?:"Something went wrong",
                state=ResponseState.ERROR)
        }
    }

    private val _isProgressDownload = MutableLiveData<Response<LocalProgressDownloadResponse>>()
    val isProgressDownload: LiveData<Response<LocalProgressDownloadResponse>> =
        _isProgressDownload

    fun isProgressDownloaded(
        gradeId: Long,
        learnerId: Long,
        showCardReadDialog: Boolean,
        readFromSd: Boolean
    ) = viewModelScope.launch {
        // LOADING carries no data, so observers should read data only once the state is SUCCESS.
        _isProgressDownload.value = Response(state = ResponseState.LOADING)
        _isProgressDownload.value =
            convertIsProgressDownloadedToSuspend(gradeId, learnerId, showCardReadDialog, readFromSd)
    }

    // Wraps the callback-based repository check in a suspend call.
    private suspend fun convertIsProgressDownloadedToSuspend(
        gradeId: Long,
        learnerId: Long,
        showCardReadDialog: Boolean,
        readFromSd: Boolean
    ): Response<LocalProgressDownloadResponse> {
        // The repository must invoke exactly one of the two callbacks, and only once. A second
        // resume throws IllegalStateException, and no resume leaves this coroutine suspended.
        return suspendCoroutine { cont ->
            repo.isProgressDownloaded(gradeId, { isDownloaded ->
                cont.resume(
                    Response(
                        LocalProgressDownloadResponse(
                            isDownloaded, showCardReadDialog, readFromSd, gradeId, learnerId
                        ), state = ResponseState.SUCCESS
                    )
                )
            }, { error ->
                cont.resume(
                    Response(description = error ?: "Something went wrong", state = ResponseState.ERROR)
                )
            })
        }
    }

    private val _downloadAllProgress = MutableLiveData<Response<SyncDownloadAllProgressResponse>>()
    val downloadAllProgressData: LiveData<Response<SyncDownloadAllProgressResponse>> =
        _downloadAllProgress

    fun downloadAllProgress(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        gradeId: Long,
        learnerId: Long,
        readFromSd: Boolean,
        showCardReadDialog: Boolean
    ) = viewModelScope.launch {
        _downloadAllProgress.value = Response(state = ResponseState.LOADING)
        // Calling await right after async runs the download in sequence, the same as calling the
        // repository directly.
        val response: Response<SyncDownloadData> =
            async {
                repo.downloadAllProgress(
                    appToken, deviceUuid, language, buildNumber,
                    authToken, gradeId, learnerId
                )
            }.await()

        // The branch depends on whether data is present, not on the state. A response with data
        // keeps its own state, which may not be SUCCESS, while a response without data always
        // becomes ERROR.
        if (response.data == null) {
            _downloadAllProgress.value = Response(
                description = response.description, state = ResponseState.ERROR
            )
        } else {
            _downloadAllProgress.value = Response(
                SyncDownloadAllProgressResponse(
                    response.data!!, gradeId,
                    readFromSd, showCardReadDialog
                ),
                description = response.description, state = response.state
            )
        }
    }

    fun getChapterAndLessonCount(
        buildNumber: String,
        countryId: Long,
        gradeId: Long,
        subjectId: Long
    ): LiveData<UiState<ChapterLessonCount>> = liveData {
        // Each call returns a new LiveData. Its block runs once the LiveData gains an active
        // observer, emitting Loading first and then whatever UiState the repository returns.
        emit(UiState.Loading)
        emit(repo.getChapterAndLessonCount(buildNumber, countryId, gradeId, subjectId))
    }


}
