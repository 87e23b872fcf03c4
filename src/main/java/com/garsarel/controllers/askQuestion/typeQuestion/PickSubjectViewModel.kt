/*
 * Lets a learner pick a chat-enabled subject, then builds and sends a question for it. Subjects
 * load once at construction into subjectListLd. setSelectedSubject copies the chosen row into
 * subjectId, subjectName and subjectIcon, which questionDataMap reads when it fills the two shared
 * maps and emits a QuestionPushResponse. The observer is expected to send that payload through
 * askQuestion or askQuestionV2, whose results come back as LiveData updates or a channel URL.
 * Errors from each network path go to errorLd.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.chat.main.sendBird.User
import com.garsarel.chat.network.userModel.ConnectUserRequest
import com.garsarel.chat.network.userModel.UserResponse
import com.garsarel.data.api.response.QuestionPushResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.Question
import com.garsarel.data.uiModel.Subject
import com.garsarel.util.Constants
import com.garsarel.util.UiState
import com.garsarel.util.extensions.createRequestBody
import com.garsarel.util.extensions.toNormalFormat
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AskQuestionViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {

    val subjectListLd = MutableLiveData<List<Subject>>()
    var progressBarLd = MutableLiveData<Boolean>()
    var chatQuestionFailedLd = MutableLiveData<Pair<String, String>>()
    var questionPushResponseLd = MutableLiveData<QuestionPushResponse>()
    var showSubscribeDialogLd = MutableLiveData<Unit>()
    val errorLd = MutableLiveData<String>()
    /**
     * Holds the path of the last Uri passed to setUri and stays null until then.
     */
    private var imageUriPath: String? = null
    val gotoDummyChatLd = MutableLiveData<Question>()
    val uriLd = MutableLiveData<String>()
    val sendBirdUserLd = MutableLiveData<UserResponse?>()

    /**
     * Starts at 0, so a question built before setSelectedSubject sends "0" as subject_id.
     */
    var subjectId: Long? = 0L
    var subjectName: String = ""
    var subjectIcon: String? = null

    /**
     * Holds the multipart fields built by questionDataMap. Entries are overwritten, not cleared,
     * and this same instance is placed inside the QuestionPushResponse.
     */
    private val questionRequestMap = hashMapOf<String, RequestBody>()
    /**
     * Holds display data for the chat screen. The same instance is cast to HashMap<String, Any>
     * and passed in the push response.
     */
    private val questionMap = hashMapOf<String, Any?>()

    init {
        getSubject()
    }

    /**
     * Runs only when a grade is stored; otherwise subjectListLd is never set. It keeps subjects
     * with enabled_for_chat and maps each to a Subject whose icon comes from Constants.themeMap,
     * which is null when the theme key has no entry.
     */
    private fun getSubject() {
        spHelper.getGradeAndTestPreps()?.let {
            repo.getAllSubjects(
                it.grade.id,
                false,
                success = {
                    subjectListLd.value = it.filter { it.enabled_for_chat }.map {
                        val themeData =
                            Constants.themeMap[it.subject_theme_key]
                        Subject(
                            it.id,
                            themeData?.filterFillIconResId,
                            it.name,
                            it.subject_theme_key
                        )
                    }.toMutableList()
                },
                errorBlock = {
                    errorLd.value = it
                }
            )
        }
    }

    /**
     * The questionRequestMap parameter shadows the field of the same name, and only the argument
     * is sent. Both repository callbacks clear the progress flag. Failure also emits the message
     * paired with channelUrl, so the caller can tie the error to its chat.
     */
    fun askQuestion(
        appToken: String,
        uuid: String,
        language: String,
        buildNumber: String,
        questionRequestMap: HashMap<String, RequestBody>,
        image: MultipartBody.Part?,
        channelUrl: String
    ) {

        // The auth token is read when the coroutine starts, and the job is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch {
            val authToken = spHelper.authToken
            repo.askQuestion(
                appToken,
                uuid,
                language,
                buildNumber,
                authToken,
                questionRequestMap,
                image,
                success = {
                    progressBarLd.value = false
                },
                failure = {
                    chatQuestionFailedLd.value = Pair("$it", "$channelUrl")
                    progressBarLd.value = false
                    errorLd.value = it
                }
            )
        }
    }

    fun setUri(uri: Uri) {
        imageUriPath = uri.path
    }

    /**
     * Publishes the stored path, or null if setUri was never called.
     */
    fun getUri() {
        uriLd.value = imageUriPath
    }

    /**
     * Does nothing if no user is stored. The image part is built only when imageUri is non-null
     * and the file name is non-empty. The push payload is emitted only inside the subject
     * callback, after the request fields are set.
     */
    fun questionDataMap(imageUri: String?, questionText: String, questionImagePath: String) {
        val studentData = spHelper.getUser()
        studentData?.let {
            var part: MultipartBody.Part? = null
            var subjectData: Subject? = null
            imageUri?.let {
                var file = File(imageUri)
                val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                val fileName = file.name
                part = if (fileName.isNotEmpty())
                    MultipartBody.Part.createFormData("question_image", file.name, requestFile)
                else
                    null
            }

            // Each value is sent as a text part. The learner name joins the first and last names
            // with one space.
            questionRequestMap["question_text"] = questionText.createRequestBody()
            questionRequestMap["learner_id"] = "${studentData.id}".createRequestBody()
            questionRequestMap["learner_name"] =
                "${studentData.firstname} ${studentData.lastname}".createRequestBody()
            questionRequestMap["learner_avatar"] = "${studentData.avatar}".createRequestBody()
            questionRequestMap["subject_id"] = "${subjectId}".createRequestBody()
            questionRequestMap["grade_id"] = "${studentData.grade.id}".createRequestBody()

            // Subjects are fetched again only to find the theme key of the selected id. On error
            // the message goes to errorLd.
            repo.getAllSubjects(
                studentData.grade.id,
                false,
                success = {
                    subjectData = it.map {
                        // If no fetched id equals subjectId, subjectData stays null and
                        // subjectThemeKey is stored as null.
                        Subject(it.id, Constants.themeMap[it.subject_theme_key]?.filterFillIconResId, it.name, it.subject_theme_key)
                    }.find {
                        it.id == subjectId
                    }
                    questionMap["subjectName"] = subjectName
                    questionMap["subjectAvatar"] = subjectIcon
                    questionMap["questionText"] = questionText
                    questionMap["questionUri"] = questionImagePath
                    questionMap["grade"] = studentData.grade.name
                    questionMap["studentName"] = "${studentData.firstname} ${studentData.lastname}"
                    questionMap["studentAvatar"] = "${studentData.avatar_thumb}"
                    questionMap["startTime"] =
                        Date(System.currentTimeMillis()).toNormalFormat()
                    questionMap["chatDuration"] = spHelper.chatSessionDuration
                    questionMap["subjectThemeKey"] = subjectData?.themeKey
                    questionMap["newVersion"] = "true"

                    // Learners without remaining sessions are asked to subscribe instead
                    studentData.bundle?.noOfSessions?.let {
                        // A null bundle or a null noOfSessions skips both branches, so neither the
                        // progress bar nor the subscribe dialog appears. For example, noOfSessions
                        // 3 shows progress and emits the payload, while 0 opens the dialog.
                        if (it > 0) {
                            progressBarLd.value = true
                            questionPushResponseLd.value =
                                QuestionPushResponse(
                                    "0",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "$subjectId",
                                    questionText,
                                    "",
                                    "",
                                    questionMap as HashMap<String, Any>,
                                    -1,
                                    part,
                                    imageUri,
                                    true,
                                    questionRequestMap,
                                    subjectData?.themeKey
                                )
                        } else {
                            showSubscribeDialogLd.value = Unit
                        }
                    }
                }, errorBlock = {
                    errorLd.value = it
                }
            )
        }
    }

    fun setSelectedSubject(position: Int) {
        subjectListLd.value?.let {
            // Throws IndexOutOfBoundsException when position is outside the loaded list, and does
            // nothing before subjects have loaded.
            val modelData = it[position]

            modelData?.let {
                subjectId = it.id
                subjectName = it.name
                subjectIcon = it.icon
            }
        }
    }

    /** Connects the stored learner to SendBird; the connected user goes out on sendBirdUserLd. */
    fun connectSendBird() {
        // Returns quietly when no user is stored. Both callbacks use postValue, so they may run on
        // any thread.
        val user = spHelper.getUser() ?: return
        User().connectUser(
            ConnectUserRequest(user.id.toString(), user.firstname + " " + user.lastname, "" + user.avatar_thumb),
            user.sendbird_token,
            { sendBirdUserLd.postValue(it) },
            { errorLd.postValue(it.message) }
        )
    }

    /** Sends the question; returns the chat's SendBird channel URL, or "" when it fails. */
    suspend fun askQuestionV2(
        buildNumber: String,
        questionMap: Map<String, RequestBody>,
        image: MultipartBody.Part?
    ): String = when (val state = repo.askQuestionV2(buildNumber, questionMap, image)) {
        is UiState.Success -> state.data.data.chat_session.sendbird_url
        is UiState.Error -> {
            // LiveData's setValue requires the main thread, so this function must be called from a
            // main-thread coroutine. States other than Success and Error also yield "" but leave
            // errorLd unchanged.
            errorLd.value = state.message
            ""
        }
        else -> ""
    }
}
