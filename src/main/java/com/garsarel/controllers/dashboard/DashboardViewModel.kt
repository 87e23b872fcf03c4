/*
 * Backs the dashboard screen by keeping a set of LiveData holders, each written only through a
 * private or internal mutable field and read through a public read-only view. Each public action
 * launches a coroutine in viewModelScope, usually publishes a LOADING Response first, asks Repo
 * for data (some calls move to the IO dispatcher), and then publishes a SUCCESS or ERROR Response
 * for the UI to observe. SPHelper supplies the stored user, the subscription flags and the
 * decryption work request id, and it keeps that id across ViewModel instances. Values produced on
 * background threads go back to the UI through withContext(Dispatchers.Main) or postValue.
 */
package com.garsarel.controllers.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.garsarel.chat.main.sendBird.User
import com.garsarel.chat.network.userModel.ConnectUserRequest
import com.garsarel.controllers.dashboard.home.ChapterToResume
import com.garsarel.controllers.subject.viewmodel.toChapterBundle
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.api.response.DecryptionKeysState
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.api.response.ValidateTokenData
import com.garsarel.data.db.ParsingPreloadedContentState
import com.garsarel.data.db.table.SubjectContentState
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.ThemeEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterUIModel
import com.garsarel.util.FileWrapper
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState

import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies come through an injected constructor and are internal rather than private, so other
 * code in the same module can reach them.
 */
class DashboardViewModel @Inject constructor(
    internal val repo: Repo,
    internal val spHelper: SPHelper,
    internal val fileWrapper: FileWrapper
) : ViewModel() {

    private val isLiveClassStatusChanged: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Computed once, when the ViewModel is built: the subscription must be premium and its end
     * date must not match, so later changes in SPHelper are not seen by this instance.
     */
    private val isPremiumSubscriptionValidForUser: Boolean =
        spHelper.isSubscriptionPremium() && !spHelper.checkIfSubscriptionEndDateMatch()

    private val _learnerGradeGroupId = MutableLiveData<GradeGroupChangeLive>()
    private val _validateToken: MutableLiveData<Response<ValidateTokenData>> = MutableLiveData()
    private val _isProgressDownload: MutableLiveData<Response<LocalProgressDownloadResponse>> =
        MutableLiveData()
    private val _downloadAllProgress: MutableLiveData<Response<SyncDownloadAllProgressResponse>> =
        MutableLiveData()
    private val _getGradeContentToken: MutableLiveData<Response<GradeConfigTokenResponse>> =
        MutableLiveData()

    private val _tableGradeTokenLiveData: MutableLiveData<Response<TableGradeConfigToken>> =
        MutableLiveData()

    /**
     * Internal and mutable so other code in the module can write to it, while observers get only
     * the read-only chapterBundleItemLiveData.
     */
    internal val _chapterBundleItemMutableLiveData: MutableLiveData<ChapterToResume> =
        MutableLiveData()
    val chapterBundleItemLiveData: LiveData<ChapterToResume> get() = _chapterBundleItemMutableLiveData

    internal val _preloadedContentDataList: MutableLiveData<ParsingPreloadedContentState> =
        MutableLiveData()
    val preloadedContentDataList: LiveData<ParsingPreloadedContentState> get() = _preloadedContentDataList

    internal val _decryptionKeysMutableLiveData: MutableLiveData<DecryptionKeysState> =
        MutableLiveData()
    val decryptionKeysLiveData: LiveData<DecryptionKeysState> get() = _decryptionKeysMutableLiveData

    private var _decryptionCardMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val decryptionCardLiveData: LiveData<Boolean> get() = _decryptionCardMutableLiveData

    internal var _decryptionProgressMutableLiveData: MutableLiveData<Int> = MutableLiveData()
    val decryptionProgressLiveData: LiveData<Int> get() = _decryptionProgressMutableLiveData

    /**
     * Seeded with the id stored in SPHelper, so a new ViewModel starts with the last decryption
     * work request id that was saved.
     */
    private var _decryptionRequestIdMutableLiveData: MutableLiveData<UUID?> =
        MutableLiveData(spHelper.getEncryptionWorkRequestId())
    val decryptionRequestIdLiveData: LiveData<UUID?> get() = _decryptionRequestIdMutableLiveData

    private var _startReadPermissionRequestMutableLiveData: MutableLiveData<Unit> =
        MutableLiveData()
    val startReadPermissionRequestLiveData: LiveData<Unit>
        get() = _startReadPermissionRequestMutableLiveData

    /**
     * Hands out the mutable holder itself, so callers can write to it; no method in this class
     * sets it.
     */
    fun isLiveClassStatusChanged(): MutableLiveData<Boolean> {
        return isLiveClassStatusChanged
    }

    fun isPremiumSubscriptionValidForUser(): Boolean {
        return isPremiumSubscriptionValidForUser
    }

    fun getLearnerGradeGroupId(): LiveData<GradeGroupChangeLive> {
        return _learnerGradeGroupId
    }

    fun getValidateToken(): LiveData<Response<ValidateTokenData>> {
        return _validateToken
    }

    fun isProgressDownload(): LiveData<Response<LocalProgressDownloadResponse>> {
        return _isProgressDownload
    }

    fun getDownloadAllProgressData(): LiveData<Response<SyncDownloadAllProgressResponse>> {
        return _downloadAllProgress
    }

    fun getGetGradeConfigToken(): LiveData<Response<GradeConfigTokenResponse>> {
        return _getGradeContentToken
    }

    fun getTableGradeTokenLiveData(): LiveData<Response<TableGradeConfigToken>> {
        return _tableGradeTokenLiveData
    }

    /**
     * A null id is stored as -1L, so changeGradeGroupId(true, null) publishes
     * GradeGroupChangeLive(true, -1).
     */
    fun changeGradeGroupId(isLiveClassStatusChanged: Boolean, id: Long?) {
        _learnerGradeGroupId.value =
            GradeGroupChangeLive(isLiveClassStatusChanged, id ?: -1L)
    }

    /**
     * The launch starts on viewModelScope's main dispatcher, so the LiveData writes below can use
     * value directly, and only the repository call moves to IO.
     */
    fun homeValidateToken(
        fromOnCreate: Boolean,
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        onlyCheckToken: Boolean
    ) = viewModelScope.launch {

        // set loading state
        val loadingResponse = ValidateTokenData(subscriptionStatusChanged = false, fromOnCreate = fromOnCreate)
        // fromOnCreate is carried on, so only calls made from onCreate show a loading indicator.
        _validateToken.value = Response(loadingResponse, state = ResponseState.LOADING)

        // Awaiting straight after async makes this wait for the result the same way
        // withContext(Dispatchers.IO) would.
        val responseFromNetwork = async(Dispatchers.IO) {
            repo.homeValidateToken(
                fromOnCreate,
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken,
                onlyCheckToken
            )
        }
        val validationDataResponse = responseFromNetwork.await()
        // Any state other than SUCCESS, LOADING included, is published as ERROR and keeps the
        // repository's description.
        when (validationDataResponse.state) {
            ResponseState.SUCCESS -> {
                _validateToken.value = Response(
                    validationDataResponse.data,
                    validationDataResponse.description,
                    ResponseState.SUCCESS
                )
            }
            else -> {
                // On failure, observers get a fresh object carrying only fromOnCreate, not any data
                // the repository returned.
                val errorResponse = ValidateTokenData(subscriptionStatusChanged = false, fromOnCreate = fromOnCreate)
                _validateToken.value = Response(
                    errorResponse,
                    validationDataResponse.description,
                    ResponseState.ERROR
                )
            }
        }
    }

    /**
     * Runs on IO and publishes no result, so nothing tells observers when the copy from the
     * "preloaded_images" assets folder has finished.
     */
    fun copyIconsAndThumbnails() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            fileWrapper.copyThumbnailsFromAssetsToInternalStorage("preloaded_images")
        }
    }

    fun isProgressDownloaded(
        gradeId: Long,
        learnerId: Long,
        showCardReadDialog: Boolean,
        readFromSd: Boolean
    ) = viewModelScope.launch {
        // set loading state
        _isProgressDownload.value = Response(state = ResponseState.LOADING)
        // The coroutine suspends here until the repository calls one of its two callbacks, and the
        // LOADING value stays in place until then.
        _isProgressDownload.value = convertIsProgressDownloadedToSuspend(
            gradeId,
            learnerId,
            showCardReadDialog,
            readFromSd
        )
    }

    /**
     * Wraps the callback-based repo.isProgressDownloaded in suspendCoroutine: the success callback
     * resumes with the download flag plus the caller's own arguments, and the error callback
     * resumes with an ERROR whose description becomes an empty string when the error is null.
     */
    private suspend fun convertIsProgressDownloadedToSuspend(
        gradeId: Long,
        learnerId: Long,
        showCardReadDialog: Boolean,
        readFromSd: Boolean
    ): Response<LocalProgressDownloadResponse> =
        suspendCoroutine { continuation ->
            repo.isProgressDownloaded(gradeId,
                { isDownloaded ->
                    continuation.resume(
                        Response(
                            LocalProgressDownloadResponse(
                                isDownloaded,
                                showCardReadDialog,
                                readFromSd,
                                gradeId,
                                learnerId
                            ),
                            state = ResponseState.SUCCESS
                        )
                    )
                },
                { error ->
                    continuation.resume(Response(description = error.orEmpty(), state = ResponseState.ERROR))
                }
            )
        }

    /**
     * Sets LOADING and then turns the repository's progress download into a
     * SyncDownloadAllProgressResponse that also carries the grade id and the caller's readFromSd
     * and showCardReadDialog flags.
     */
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
        // set loading state
        _downloadAllProgress.value = Response(state = ResponseState.LOADING)
        // async is given no dispatcher here, so the repository call runs on the same main
        // dispatcher as the launch.
        val responseFromNetwork = async {
            repo.downloadAllProgress(
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken,
                gradeId,
                learnerId
            )
        }
        val downloadAllProgressResponse = responseFromNetwork.await()
        // Null data always gives ERROR, whatever state the repository reported; non-null data
        // keeps the repository's own state, so data that comes back with ERROR is still published
        // as ERROR.
        val response = if (downloadAllProgressResponse.data == null) {
            Response(
                description = downloadAllProgressResponse.description,
                state = ResponseState.ERROR
            )
        } else {
            Response(
                SyncDownloadAllProgressResponse(
                    downloadAllProgressResponse.data as SyncDownloadData,
                    gradeId,
                    readFromSd,
                    showCardReadDialog
                ),
                downloadAllProgressResponse.description,
                downloadAllProgressResponse.state
            )
        }
        _downloadAllProgress.value = response
    }

    /**
     * Null until changeGradeGroupId has been called, and -1 when it was called with a null id.
     */
    fun getGradeGroupId() = getLearnerGradeGroupId().value?.gradeGroupId

    /**
     * The LOADING value already carries isOnline and showCardReadDialog, so observers know those
     * flags before the token arrives.
     */
    fun getGradeConfigToken(
        gradeId: Long,
        isOnline: Boolean,
        showCardReadDialog: Boolean
    ) =
        viewModelScope.launch {
            // setting loading state
            val loadingData = GradeConfigTokenResponse(
                isOnline = isOnline,
                showCardReadDialog = showCardReadDialog
            )
            _getGradeContentToken.value = Response(loadingData, state = ResponseState.LOADING)

            // Called straight from the main-dispatcher coroutine, and its result may be null.
            val gradeConfigTokenResponse = repo.getGradeConfigToken(gradeId)
            // A null response, or any state other than SUCCESS, becomes ERROR, with "Something
            // went wrong" used when there is no description.
            val response = if (gradeConfigTokenResponse?.state == ResponseState.SUCCESS) {
                val gradeConfigTable = gradeConfigTokenResponse.data as TableGradeConfigToken
                // This local name hides the outer repository response inside this branch.
                val gradeConfigTokenResponse = GradeConfigTokenResponse(
                    gradeConfigTable,
                    isOnline,
                    showCardReadDialog
                )
                Response(gradeConfigTokenResponse, state = ResponseState.SUCCESS)
            } else {
                Response(
                    description = gradeConfigTokenResponse?.description ?: "Something went wrong",
                    state = ResponseState.ERROR
                )
            }
            _getGradeContentToken.value = response
        }


    /**
     * Calls the same repository method as getGradeConfigToken but publishes its Response
     * unchanged, without the online and dialog flags.
     */
    fun getTableGradeToken(gradeId: Long) =
        viewModelScope.launch {
            _tableGradeTokenLiveData.value = Response(state = ResponseState.LOADING)
            _tableGradeTokenLiveData.value = repo.getGradeConfigToken(gradeId)
        }

    fun updateFcmToken(
        uuid: String,
        appToken: String,
        buildNumber: String,
        language: String
    ) = viewModelScope.launch {
        val deferred = async(Dispatchers.IO) {
            // If no user is stored, the async block ends here and no learner update is sent.
            val user = spHelper.getUser() ?: return@async
            repo.updateLearner(uuid, language, appToken, buildNumber, spHelper.getAuthToken(), user.id)
        }
        deferred.await()
    }

    /**
     * Connects to SendBird as the stored user and, once connected, unregisters every push token
     * for that user; a connection error is ignored.
     */
    fun logout() {
        val user = spHelper.getUser()
        if (user != null) {
            // The user id is sent as a string and the nickname is the first and last name joined
            // by one space.
            val params = ConnectUserRequest(
                user.id.toString(),
                user.firstname + " " + user.lastname,
                "" + user.avatar_thumb
            )
            User().connectUser(
                userData = params,
                accessToken = user.sendbird_token,
                userResponse = { unregisterPushTokenForUser() },
                errorResponse = { }
            )
        }
        // Runs for any user, stored or not, and right away, without waiting for the SendBird
        // callback; only the stored id is cleared here, and the LiveData seeded from it is left as
        // it is.
        spHelper.setEncryptionWorkRequestId(null)
    }

    private fun unregisterPushTokenForUser() {
        // A failure is only printed; callers get no result either way.
        SendBird.unregisterPushTokenAllForCurrentUser { e: SendBirdException? -> e?.printStackTrace() }
    }

    /**
     * Every call builds a new LiveData whose block runs while it is observed: it emits Loading
     * first and then each value the repository flow produces.
     */
    fun getSubjects(buildNumber: String, gradeId: Long, countryId: Long): LiveData<UiState<List<SubjectEntity>>> =
        liveData {
            emit(UiState.Loading)
            val subjectsFlow = repo.getRecordedSubjects(buildNumber, gradeId, countryId)
            subjectsFlow.collect { emit(it) }
        }

    /**
     * Emits exactly one value, the repository's result, with no Loading emitted before it.
     */
    fun updateThemesFromNetwork(): LiveData<UiState<List<ThemeEntity>>> =
        liveData {
            emit(repo.getThemesFromNetworkAndCache())
        }

    /**
     * Runs on IO and looks up a chapter with a linear search; for example, chapterId 42 against
     * chapter ids 7 and 42 picks the second entry and stops there.
     */
    fun getChapterToBeResumed(
        subjectId: Long,
        subjectThemeKey: String,
        subjectName: String,
        gradeId: Long,
        chapterId: Long,
        questId: Long,
        countryId: Long,
        buildNumberForApi: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        val chaptersResponse = repo.getChaptersForSubject(
            subjectId, gradeId, countryId, buildNumberForApi, -1
        )
        // Stays null when the repository does not return Success or when no chapter id matches;
        // toChapterBundle is called on this nullable value in both cases.
        var chapter: ChapterUIModel? = null
        if (chaptersResponse is SubjectContentState.Success) {
            val chapters = chaptersResponse.chapters
            for (chapterUIModel in chapters) {
                // The chapter id is turned into a Long before it is compared with the Long
                // argument.
                if (chapterUIModel.chapterId.toLong() == chapterId) {
                    chapter = chapterUIModel
                    break
                }
            }
        }
        // Switches to Main because value can only be set on the main thread.
        withContext(Dispatchers.Main) {
            _chapterBundleItemMutableLiveData.value = ChapterToResume(
                subjectId,
                subjectThemeKey,
                subjectName,
                chapter.toChapterBundle(questId)
            )
        }
    }

    fun fetchDecryptionKeys(buildNumberForApi: String) =
        viewModelScope.launch(Dispatchers.IO) {
            // Ends without publishing anything for users who did not hold a valid premium
            // subscription when the ViewModel was built.
            if (isPremiumSubscriptionValidForUser().not()) return@launch
            val decryptionKeysState = repo.getDecryptionKeys(buildNumberForApi)
            withContext(Dispatchers.Main) {
                _decryptionKeysMutableLiveData.value = decryptionKeysState
            }
        }

    /**
     * Going through viewModelScope makes the write happen on the main dispatcher, so this setter
     * can be called from any thread.
     */
    fun setDecryptionProgress(progress: Int) = viewModelScope.launch {
        _decryptionProgressMutableLiveData.value = progress
    }

    fun setDecryptionProgressCardVisibility(showCard: Boolean) = viewModelScope.launch {
        _decryptionCardMutableLiveData.value = showCard
    }

    private val _decryptionStatusMutableLiveData: MutableLiveData<Int> = MutableLiveData()

    /** The string id of the decryption worker's last state (running, finished, not finished). */
    val decryptionStatusLiveData: LiveData<Int> get() = _decryptionStatusMutableLiveData

    /**
     * Routed through the main dispatcher like the other decryption setters.
     */
    fun setDecryptionStatus(status: Int) = viewModelScope.launch {
        _decryptionStatusMutableLiveData.value = status
    }

    fun getPreloadedContent(
        preloadedContentFolderPath: String,
        keys: DecryptionKeys
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine is on IO, where value cannot be set.
            _preloadedContentDataList.postValue(ParsingPreloadedContentState.Loading)
            val preloadedContentDataListState = repo.fetchPreloadedContent(
                preloadedContentFolderPath,
                keys
            )
            withContext(Dispatchers.Main) {
                _preloadedContentDataList.value = preloadedContentDataListState
            }
        }

    /**
     * Saves the id in SPHelper before publishing it, so the stored and observed ids stay equal;
     * passing null clears both.
     */
    fun setDecryptionWorkRequestId(uuid: UUID?) {
        spHelper.setEncryptionWorkRequestId(uuid)
        _decryptionRequestIdMutableLiveData.value = uuid
    }

    /**
     * Emits Unit as a bare signal; observers that subscribe later still receive the last value
     * that was set.
     */
    fun startReadPermissionFlow() =
        viewModelScope.launch {
            _startReadPermissionRequestMutableLiveData.value = Unit
        }

}
