/*
 * Decides which chat-tutor screen or dialog the UI should show, based on the stored subscription
 * and session count, and runs the tutor, bundle and payment requests. Results go out through the
 * MutableLiveData fields the UI observes, failures go to errorLd and loading goes to progressLd.
 * Repository calls run in viewModelScope and report back through onSuccess and onError callbacks.
 * Buying a bundle is a chain: createBundle stores the returned subscription id on the
 * BuyBundleData, initiateBuyBundle adds the payment fields and posts it to gotoPaymentPageLd, and
 * completeBuyBundle later sends the gateway's transaction reference.
 */
package com.garsarel.controllers.chat.tutor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garsarel.chat.main.model.Question
import com.garsarel.data.api.response.BuyBundleData
import com.garsarel.data.api.response.ChatBundleData
import com.garsarel.data.api.response.TutorProfileData
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.UiState
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ChatTutorViewModel @Inject constructor(
    private val repo: Repo,
    private val spHelper: SPHelper
) : ViewModel() {
    val errorLd = MutableLiveData<String>()

    val noOfSessionsLd = MutableLiveData<String>()
    val isNotSubscribedLd = MutableLiveData<Unit>()
    val showSubscribeDialogLd = MutableLiveData<Boolean>()
    val showExhaustedDialogLd = MutableLiveData<Boolean>()

    val typeQuestionLd = MutableLiveData<Unit>()
    val takePictureLd = MutableLiveData<Unit>()
    val chatHomeLd = MutableLiveData<Unit>()
    val emptySessionLd = MutableLiveData<Unit>()
    val tutorProfileLd = MutableLiveData<TutorProfileData>()
    val chatBundleLd = MutableLiveData<List<ChatBundleData>>()
    val rateTutorLd = MutableLiveData<String>()
    val progressLd = MutableLiveData<Boolean>()
    val gotoPaymentPageLd = MutableLiveData<BuyBundleData>()
    val pendingQuestionsLd = MutableLiveData<String>()

    /**
     * Non-premium users get isNotSubscribedLd. Premium users with zero or fewer sessions get
     * emptySessionLd. In both cases the dialog flag is true only when an action was passed. A
     * premium user whose session count is null gets nothing. Example: premium with 3 sessions and
     * TAKE_PICTURE publishes "3" and fires takePictureLd. With an empty action, only "3" is
     * published. SHOW_DIALOG matches no branch of the when, so it also only publishes the count.
     */
    fun getChatSessions(action: String = "") {
        val noOfSessions = spHelper.getUser()?.bundle?.noOfSessions
        val isSubscriptionPremium = spHelper.isSubscriptionPremium()

        if (!isSubscriptionPremium) {
            isNotSubscribedLd.value = Unit
            showSubscribeDialogLd.value = action.isNotEmpty()
        } else if (noOfSessions != null && noOfSessions <= 0) {
            emptySessionLd.value = Unit
            showExhaustedDialogLd.value = action.isNotEmpty()
        } else if (noOfSessions != null && noOfSessions > 0) {
            noOfSessionsLd.value = noOfSessions.toString()
            when (action) {
                TAKE_PICTURE -> takePictureLd.value = Unit
                TYPE_QUESTION -> typeQuestionLd.value = Unit
                CHAT_HOME -> chatHomeLd.value = Unit
            }
        }
    }

    /**
     * The "Tutor-" prefix is stripped before the call, so "Tutor-42" is sent as "42", and an id
     * without the prefix is sent unchanged. progressLd is cleared only on Success or Error; any
     * other UiState leaves it true.
     */
    fun tutorProfile(buildNumber: String, tutorId: String?) {
        progressLd.value = true
        // A null id is reported at once without a request, and progress is reset so the spinner
        // does not stay on.
        if (tutorId == null) {
            errorLd.value = "We couldn't fetch the tutor data, please try again later"
            progressLd.value = false
            return
        }
        viewModelScope.launch {
            when (val state = repo.tutorProfile(buildNumber, tutorId.removePrefix("Tutor-"))) {
                is UiState.Success -> {
                    tutorProfileLd.value = state.data.data
                    progressLd.value = false
                }

                is UiState.Error -> {
                    errorLd.value = state.message
                    progressLd.value = false
                }

                else -> {}
            }
        }
    }


    fun rateTutor(
        appToken: String, uuid: String,
        language: String,
        buildNumber: String,
        rating: String?,
        questionId: String?,
        tutorId: String?,
    ) {
        // Values stay nullable here. The tutor id gets the same prefix stripping as tutorProfile,
        // so both calls send the bare id.
        val data = mutableMapOf<String, Any?>()
        data["rating"] = rating
        data["question_id"] = questionId
        data["tutor_id"] = tutorId?.removePrefix("Tutor-")
        // Failures are only logged, so on error the UI receives no rateTutorLd or errorLd update.
        viewModelScope.launch {
            repo.rateTutor(
                appToken, uuid, language, buildNumber,
                spHelper.getAuthToken(), data as Map<String, Any>,
                onSuccess = { rateTutorLd.value = it },
                onError = { Timber.d("rateTutor error: $it") })
        }
    }

    /**
     * Cache first, then network. A non-empty cached list is shown at once and clears progress. The
     * network result then replaces it on screen and overwrites the cache.
     */
    fun chatBundles(appToken: String, uuid: String, language: String, buildNumber: String) {
        progressLd.value = true
        viewModelScope.launch {
            val cachedBundle = spHelper.getChatBundles()
            if (cachedBundle.isNotEmpty()) {
                progressLd.value = false
                chatBundleLd.value = cachedBundle
            }

            // A network error is shown only when there was no cached list, so stale bundles stay
            // visible instead of an error. The success list is asserted non-null before it is
            // saved.
            repo.chatBundles(
                appToken, uuid, language, buildNumber, spHelper.getAuthToken(),onSuccess = {
                progressLd.value =false
                chatBundleLd.value = it
                spHelper.saveChatBundles(it!!)
            }, onError = {
                    progressLd.value = false
                if (cachedBundle.isEmpty()) errorLd.value = it
            })
        }
    }


    fun setQuestionMap(questionMap: Map<String, Any?>) {
        questionMapLd.value = questionMap
    }

    /**
     * Holds the question map set by setQuestionMap for the life of this view model. getQuestionMap
     * returns null until it has been set.
     */
    private val questionMapLd = MutableLiveData<Map<String, Any?>>()
    fun getQuestionMap() = questionMapLd.value

    /**
     * bundle_id is added only when bundleData is non-null, otherwise an empty map is sent. The id
     * returned on success is written into bundleSubscriptionId before initiateBuyBundle runs,
     * because that call reads it from the same object.
     */
    fun createBundle(
        appToken: String, uuid: String, language: String,
        buildNumber: String, bundleData: BuyBundleData?
    ) {
        val data = hashMapOf<String, Any?>()
        if (bundleData != null) data["bundle_id"] = bundleData.bundleId
        viewModelScope.launch {
            repo.createChatBundle(
                appToken,
                uuid,
                language,
                buildNumber,
                spHelper.getAuthToken(),
                data as HashMap<String, Any>,
                onSuccess = {
                    bundleData?.bundleSubscriptionId = it
                    initiateBuyBundle(
                        appToken,
                        uuid,
                        language,
                        buildNumber,
                        bundleData
                    )
                },
                onError = { errorLd.value = it })
        }

    }

    /**
     * Sends the subscription id, the stored user's email and country currency, and a fixed gateway
     * and card mode. It also copies the user's email and phone onto b for the payment page.
     */
    private fun initiateBuyBundle(
        appToken: String, uuid: String, language: String,
        buildNumber: String, b: BuyBundleData?
    ) {
        val data = hashMapOf<String, Any?>()
        data["bundle_subscription_id"] = b?.bundleSubscriptionId
        val user = spHelper.getUser()
        b?.email = user?.email
        b?.phone = user?.mobile
        data["email"] = user?.email
        data["currency"] = user?.country?.currency
        data["payment_gateway"] = "flutterwave"
        data["payment_mode"] = "card"

        viewModelScope.launch {
            repo.initiateBuyBundle(
                appToken, uuid, language, buildNumber, spHelper.getAuthToken(), data,
                onSuccess = {
                    val user = spHelper.getUser()
                    user?.country?.currency?.let { currency ->
                        b?.apply {
                            // The user is read again at success time. The page event fires only if
                            // b is non-null and the user has a currency; otherwise a success
                            // leaves no visible result.
                            bundleReference = it.reference
                            b.currency = currency
                            bundleReference = it.reference
                            gotoPaymentPageLd.value = b
                        }
                    }
                },
                onError = { errorLd.value = it })
        }
    }

    /**
     * Both callbacks are empty, so the result of completing the purchase is not reported to
     * observers.
     */
    fun completeBuyBundle(
        appToken: String, uuid: String, language: String,
        buildNumber: String, id: String, txRef: String
    ) {
        val map = hashMapOf<String, Any?>()
        map["transaction_reference"] = txRef
        map["payment_gateway_id"] = id
        viewModelScope.launch {
            repo.completeBuyBundle(appToken, uuid, language, buildNumber, spHelper.getAuthToken(), map as HashMap<String, Any>,
                onSuccess = {},
                onError = {})
        }
    }

    /**
     * The success callback starts its own coroutine to fetch subjects before mapping the pending
     * questions. It returns without emitting anything if no user is stored.
     */
    fun getPendingQuestions(appToken: String, uuid: String, language: String, buildNumber: String) {
        viewModelScope.launch {
            repo.getPendingQuestions(appToken, uuid, language, buildNumber, spHelper.getAuthToken(),
                onSuccess = {
                    viewModelScope.launch {
                        val user = spHelper.getUser() ?: return@launch
                        // Country and grade ids are parsed with toInt, which throws on non-numeric
                        // text. The subjects list serves only as a gate: if it is empty an error
                        // is shown, and it is not used to build the questions.
                        val subjects =
                            repo.fetchSubjects(user.country.id.toInt(), user.grade.id.toInt())
                        if (subjects.isNotEmpty()) {
                            val questionsList = mutableListOf<Question>()
                            for (pendingQuestion in it) {
                                // A null image URL becomes "". The creation time keeps only the
                                // text before its first "T", the date part of an ISO-style
                                // timestamp, and a value with no "T" is kept whole.
                                val question = Question(
                                    pendingQuestion.id,
                                    pendingQuestion.questionImageUrl ?: "",
                                    pendingQuestion.questionText,
                                    pendingQuestion.subject,
                                    0,
                                    pendingQuestion.subjectThemeKey,
                                    pendingQuestion.createdAt.split("T")[0]
                                )
                                questionsList.add(question)
                            }

                            // The UI receives the whole list as a JSON string rather than as
                            // objects.
                            pendingQuestionsLd.value = Gson().toJson(questionsList)
                        } else
                            errorLd.value = "Couldn't load data"
                    }
                },
                onError = {
                    errorLd.value = it
                })
        }
    }

    /**
     * Action keys passed to getChatSessions. Only CHAT_HOME, TYPE_QUESTION and TAKE_PICTURE
     * trigger a navigation event there.
     */
    companion object {

        const val CHAT_HOME = "chat_home"
        const val SHOW_DIALOG = "show_dialog"
        const val TYPE_QUESTION = "type_question"
        const val TAKE_PICTURE = "take_picture"
    }
}
