/*
 * Implements RemoteRepo over Retrofit in three styles. Callback methods enqueue a Call and pass a
 * start time to a callback class that reports the outcome. Suspend methods wrap the request in
 * callForData, callForBody or dataOrErrorWithUiState and return a Response or UiState. The
 * progress uploads turn callbacks into a Flow with callbackFlow. Error bodies become display text
 * through parseError and processMsg. spHelper is filled by the init block and also supplies tokens
 * to the methods that take none as parameters. DataRepo calls are delegated to a DataRepoImpl.
 */
package com.garsarel.data.api

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garsarel.GarsaRelApp
import com.garsarel.R
import com.garsarel.data.api.response.AskQuestionResponse
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.data.api.response.BankTransferResponse
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.CallRequestResponse
import com.garsarel.data.api.response.CardPaymentResponse
import com.garsarel.data.api.response.ChatBundleData
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.DashboardBannerResponse
import com.garsarel.data.api.response.DecryptionKeysState
import com.garsarel.data.api.response.Discount
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.HomeVisitResponse
import com.garsarel.data.api.response.InAppMessage
import com.garsarel.data.api.response.InitiateBuyBundleData
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerJoiningInfoResponse
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.LiveLesson
import com.garsarel.data.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.data.api.response.LiveLessonTokenResponse
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.MarkAttendanceResponse
import com.garsarel.data.api.response.MobileMoneyPaymentResponse
import com.garsarel.data.api.response.MobileMoneyTransferResponse
import com.garsarel.data.api.response.OkraTransactionResponse
import com.garsarel.data.api.response.OtpResponse
import com.garsarel.data.api.response.PendingQuestions
import com.garsarel.data.api.response.PlansResponse
import com.garsarel.data.api.response.RegisterCount
import com.garsarel.data.api.response.RegisteredModules
import com.garsarel.data.api.response.ResolveAccountResponse
import com.garsarel.data.api.response.ResponseBadgeServed
import com.garsarel.data.api.response.ResponseExamServed
import com.garsarel.data.api.response.ResponseLessonProgress
import com.garsarel.data.api.response.ResponseLikeDislikeData
import com.garsarel.data.api.response.ResponsePracticeServed
import com.garsarel.data.api.response.ResponseQuizServed
import com.garsarel.data.api.response.ResponseTestServed
import com.garsarel.data.api.response.SdCardResponse
import com.garsarel.data.api.response.SendPaymentLinkResponse
import com.garsarel.data.api.response.StartChatResponse
import com.garsarel.data.api.response.SubscriptionResponse
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.api.response.TransactionResponse
import com.garsarel.data.api.response.TutorProfileResponse
import com.garsarel.data.api.response.ValidateTokenData
import com.garsarel.data.api.response.content.SubjectApiResponse
import com.garsarel.data.api.response.content.SubjectListApiResponse
import com.garsarel.data.api.response.content.ThemeApiResponse
import com.garsarel.data.api.response.content.questions.ChapterPracticeApiResponse
import com.garsarel.data.api.response.content.questions.ChapterTestApiResponse
import com.garsarel.data.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.data.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.data.api.response.content.questions.LessonQuizApiResponse
import com.garsarel.data.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisResponse
import com.garsarel.data.api.response.notification.NotificationResponse
import com.garsarel.data.api.response.payment2.CompleteTransactionResponse
import com.garsarel.data.api.response.payment2.Payment2Response
import com.garsarel.data.api.response.payment2.SendSmsInfoResponse
import com.garsarel.data.api.tutor.TutorApiService
import com.garsarel.data.db.ConfirmAnswerBody
import com.garsarel.data.db.ConfirmMultipleAnswersBody
import com.garsarel.data.repositories.DataRepo
import com.garsarel.data.repositories.RemoteRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.api.fetchChapterTestAnalysis as requestChapterTestAnalysis
import com.garsarel.data.api.fetchChapterTests as requestChapterTests
import com.garsarel.data.api.fetchLessonQuizQuestions as requestLessonQuizQuestions
import com.garsarel.data.api.fetchSubject as requestSubject
import com.garsarel.data.api.fetchSubjectExamAnalysis as requestSubjectExamAnalysis
import com.garsarel.data.api.fetchSubjectPractices as requestSubjectPractices
import com.garsarel.data.api.fetchSubjects as requestSubjects
import com.garsarel.data.api.fetchThemes as requestThemes
import com.garsarel.data.api.markNotificationAsRead as requestMarkNotificationAsRead
import com.garsarel.data.api.tutorProfile as requestTutorProfile
import com.garsarel.util.Commons
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.UiState
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getErrorBodyData
import com.garsarel.util.extensions.getLanguage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * The backend behind the View app: every call goes through Api (or TutorApiService for questions
 * and tutors), times itself for logEndApi and tells the caller through its callbacks or the
 * Response/UiState it returns. A 401 always ends in logOutFailureMessage, which callers take as
 * "log the learner out". What the server says is stored in SPHelper by the callbacks.
 */
class RemoteRepoImpl(val api: Api, val tutorApiService: TutorApiService) : RemoteRepo,
    DataRepo by DataRepoImpl() {

    /**
     * Set by the inject call in init, so it is ready once construction ends; reading it before
     * then throws UninitializedPropertyAccessException. It supplies the UUID, auth token, user and
     * push token to the methods that read them, and it receives what homeValidateToken and
     * loginWithPassword store.
     */
    @Inject
    lateinit var spHelper: SPHelper

    /**
     * One Gson instance, shared by parseError to read error bodies and by uploadBody to turn lists
     * into JSON.
     */
    val gson = Gson()

    init {
        // GarsaRelApp.mainComponent must already exist when a RemoteRepoImpl is built, because
        // injection happens during construction.
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        // Given to onFailure (or as a Response description) when the server answers 401.
        const val logOutFailureMessage = "Your session has expired, please login again"
    }

    /**
     * Only writes a debug line. Timing starts where each caller reads elapsedRealtime, and
     * logEndApi closes it.
     */
    fun logStartApi(apiName: String) {
        Timber.d("API $apiName started")
    }

    /**
     * Logs how a call ended and sends it as an analytics event: its name, the time it took, the
     * HTTP code or the server's error message.
     */
    fun logEndApi(
        apiName: String,
        isSuccess: Boolean,
        time: Long,
        response: retrofit2.Response<*>? = null,
        errorData: Any? = null,
        throwable: Throwable? = null,
        // The names the callbacks pass the same values under.
        error: Throwable? = throwable,
        failureException: Throwable? = error,
        errorResponse: Any? = errorData,
        errBody: Any? = errorResponse
    ) {
        // The defaults chain each parameter name to the next, so a caller may pass any one of
        // them. With only error = e given, throwable stays null, failureException takes e from
        // error, and the local throwable becomes e. errorData flows the same way through
        // errorResponse to errBody.
        val errorData = errBody
        val throwable = failureException
        // Absent values print as null, so a thrown exception logs "code=null error=null" followed
        // by its message.
        Timber.d("API $apiName ended: success=$isSuccess in ${time}ms code=${response?.code()} error=$errorData ${throwable?.message ?: ""}")
        val bundle = Bundle()
        bundle.putString("Api", apiName)
        bundle.putBoolean("Success", isSuccess)
        bundle.putLong("Time", time)
        // In this class only the success branches pass a response, so events for failed calls
        // carry no Code key.
        response?.let { bundle.putInt("Code", it.code()) }
        (errorData as? com.garsarel.data.api.response.BaseData)?.message?.let { bundle.putString("Error", it) }
        // Written after the error data, so when both are given the throwable's message replaces
        // the server's message under Error.
        throwable?.let { bundle.putString("Error", it.localizedMessage ?: it.toString()) }
        // Tracking errors are only logged, so analytics can never break the request path. With no
        // app context, no event is sent at all.
        try {
            GarsaRelApp.appContext?.let {
                com.garsarel.util.extensions.ContextExtensionUtils.trackEvents(it, "Api_Call", bundle, false, true, false)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The server's message when it sent one, else the generic text.
     */
    fun processMsg(message: String?): String {
        // An empty message counts as absent: processMsg("") returns the generic text, just as null
        // does.
        if (!message.isNullOrEmpty()) return message
        // The string resource is used whenever the app context is set; the literal only covers a
        // missing context.
        return GarsaRelApp.appContext?.getString(R.string.exception_message)
            ?: "Something is wrong. Please try again after sometime."
    }

    /**
     * Used when the request itself throws, for example an IOException from the connection. It is
     * empty when there is no app context.
     */
    private fun apiFailedMessage(): String =
        GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""

    /**
     * Reads the error body as text, which consumes it, and parses it as
     * BaseResponse<BaseDataImpl>. A missing error body (the !! throws), a body that is not that
     * JSON, or any read failure all return null. Callers then fall back to the generic text from
     * processMsg.
     */
    private fun <T> parseError(response: retrofit2.Response<T>): BaseResponse<BaseDataImpl>? = try {
        gson.fromJson(
            response.errorBody()!!.string(),
            object : TypeToken<BaseResponse<BaseDataImpl>>() {}.type
        )
    } catch (e: Exception) {
        null
    }

    /**
     * Runs a suspending call whose body is BaseResponse<T> and hands back its data as a Response:
     * SUCCESS with the data, or ERROR with the server's message (logOutFailureMessage on 401).
     */
    private suspend fun <T> callForData(
        apiName: String,
        request: suspend () -> retrofit2.Response<BaseResponse<T>>
    ): Response<T> {
        // The clock starts before the request, so the time covers the whole round trip.
        val start = SystemClock.elapsedRealtime()
        logStartApi(apiName)
        return try {
            val response = request()
            // Time is taken as soon as the answer arrives, before any parsing, so parse time is
            // not counted.
            val time = SystemClock.elapsedRealtime() - start
            val body = response.body()
            // A 401 is tested first and is neither logged nor tracked; the caller gets
            // logOutFailureMessage as the description.
            if (response.code() == 401) {
                Response(description = logOutFailureMessage, state = ResponseState.ERROR)
            } else if (response.isSuccessful && body != null) {
                logEndApi(apiName, true, time, response, null, null)
                Response(data = body.data, state = ResponseState.SUCCESS)
            } else {
                // The error body is parsed only on this branch, and the result feeds both the
                // analytics event and the message.
                val error = parseError(response)
                logEndApi(apiName, false, time, null, error?.data, null)
                // The message is taken from data.message, then the top-level message, then the
                // generic text. An error body with data.message null and message "Bad pin" gives
                // "Bad pin".
                Response(description = processMsg(error?.data?.message ?: error?.message), state = ResponseState.ERROR)
            }
        } catch (e: Exception) {
            logEndApi(apiName, false, SystemClock.elapsedRealtime() - start, null, null, e)
            Response(description = apiFailedMessage(), state = ResponseState.ERROR)
        }
    }

    /**
     * Like callForData for calls whose body is the result itself.
     */
    private suspend fun <T> callForBody(
        apiName: String,
        request: suspend () -> retrofit2.Response<T>
    ): Response<T> {
        val start = SystemClock.elapsedRealtime()
        logStartApi(apiName)
        return try {
            val response = request()
            val time = SystemClock.elapsedRealtime() - start
            val body = response.body()
            if (response.code() == 401) {
                Response(description = logOutFailureMessage, state = ResponseState.ERROR)
            } else if (response.isSuccessful && body != null) {
                logEndApi(apiName, true, time, response, null, null)
                // Unlike callForData, the whole body is returned, not its data field. The 401,
                // empty-body and error rules are the same.
                Response(data = body, state = ResponseState.SUCCESS)
            } else {
                val error = parseError(response)
                logEndApi(apiName, false, time, null, error?.data, null)
                Response(description = processMsg(error?.data?.message ?: error?.message), state = ResponseState.ERROR)
            }
        } catch (e: Exception) {
            logEndApi(apiName, false, SystemClock.elapsedRealtime() - start, null, null, e)
            Response(description = apiFailedMessage(), state = ResponseState.ERROR)
        }
    }

    /**
     * Same 401 and success rules as callForData, but with no logging, timing or analytics. On
     * error only data.message is read, not the top-level message, so the generic text shows more
     * often.
     */
    internal suspend fun <T> dataOrErrorWithUiState(request: suspend () -> retrofit2.Response<T>): UiState<T> = try {
        val response = request()
        val body = response.body()
        if (response.code() == 401) UiState.Error(logOutFailureMessage)
        else if (response.isSuccessful && body != null) UiState.Success(body)
        else UiState.Error(processMsg(parseError(response)?.data?.message))
    } catch (e: Exception) {
        Timber.d(e)
        UiState.Error(apiFailedMessage())
    }

    /**
     * The login calls are signed: a fresh nonce from the server and its SHA-256 hash.
     */
    private suspend fun <T> signed(deviceUuid: String, request: suspend (nonce: String, signature: String) -> T): T {
        // The nonce comes from a separate request made just before the signed one. If that request
        // fails, its exception goes to the caller of signed and no signed request is sent.
        val nonce = api.getNonce(getAppToken(), deviceUuid).data
        // The nonce is passed as is and its hash as the signature, both to the request block in
        // that order.
        return request(nonce, Commons.getHash(nonce))
    }

    /**
     * Wraps the list under one key: uploadBody("quizzes", listOf(a, b)) gives {"quizzes": [a, b]},
     * with each item turned into JSON by the shared Gson.
     */
    private fun uploadBody(key: String, list: List<Any>): JsonObject =
        JsonObject().apply { add(key, gson.toJsonTree(list)) }

    override fun getGradeContent(
        context: Context,
        deviceUuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        grade: Grade,
        contentToken: String,
        onSuccess: (model: GradeContent?, currentGradeContentVersion: String, gradeContentVersion: String?) -> Unit,
        onFailure: (msg: String?) -> Unit
    ) {
        logStartApi("Grade Content")
        // Callback style: the start time is read as the callback is built, right after
        // logStartApi, and GradeContentCallback reports the outcome. contentToken goes to the
        // callback too. A null second value from the callback reaches onSuccess as an empty
        // string.
        api.getGradeContent(deviceUuid, appToken, buildNumber, language, authToken, grade.id, contentToken)
            .enqueue(
                GradeContentCallback(
                    SystemClock.elapsedRealtime(), this, { onFailure(it) },
                    { content, token, name -> onSuccess(content, token ?: "", name) }, contentToken
                )
            )
    }

    override fun getLearnersList(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        onSuccess: (LoginResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Learners List")
        // As in most callback methods here, onFailure and onSuccess go to the callback class
        // unchanged, together with the start time and this repository.
        api.getLearnersList(deviceUuid, appToken, buildNumber, language, authToken)
            .enqueue(LearnersListCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override suspend fun activateWithScratchCardPin(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Any>
    ): Response<BaseDataImpl> = try {
        api.activateWithPin(appToken, deviceUuid, language, buildNumber, authToken, data)
    } catch (e: retrofit2.HttpException) {
        // An HttpException keeps its parsed error data in the Response, so the caller can read the
        // server's fields as well as the message. A 401 replaces only the message, with
        // logOutFailureMessage.
        val error = e.getErrorBodyDataOrNull()
        Response(data = error, description = if (e.code() == 401) logOutFailureMessage else processMsg(error?.message), state = ResponseState.ERROR)
    } catch (e: Exception) {
        Timber.d(e)
        Response(description = apiFailedMessage(), state = ResponseState.ERROR)
    }

    /**
     * Null when the exception carries no response or its error body cannot be parsed.
     */
    private fun retrofit2.HttpException.getErrorBodyDataOrNull(): BaseDataImpl? =
        response()?.let { parseError(it)?.data }

    override fun validateToken(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        onlyCheckToken: Boolean, onSuccess: (Learner?, Boolean) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Validate Token")
        // A null failure message from the callback reaches onFailure as an empty string.
        api.validateToken(appToken, deviceUuid, language, buildNumber, authToken)
            .enqueue(
                ValidateTokenCallback(
                    SystemClock.elapsedRealtime(), this, { onFailure(it ?: "") }, onlyCheckToken, onSuccess
                )
            )
    }

    override suspend fun homeValidateToken(
        fromOnCreate: Boolean, appToken: String, deviceUuid: String, language: String, buildNumber: String,
        authToken: String, onlyCheckToken: Boolean
    ): Response<ValidateTokenData> {
        // Read before the call, so a premium change made by the server can be detected afterwards.
        val wasPremium = spHelper.isSubscriptionPremium
        val result = callForData("Validate Token") {
            api.homeValidateToken(appToken, deviceUuid, language, buildNumber, authToken)
        }
        // On any error, the description and state are passed on without data.
        val data = result.data ?: return Response(description = result.description, state = result.state)
        val learner = data.learner
        // True when no learner came back or the premium flag moved: stored false and
        // learner.premium true gives true, and equal flags give false. It is worked out even when
        // onlyCheckToken is set.
        val subscriptionChanged = learner == null || wasPremium != learner.premium
        // Nothing is stored in check-only mode. Otherwise the subscriptions are saved only when
        // present, then the premium flag and the user.
        if (!onlyCheckToken && learner != null) {
            learner.subscriptions?.let { spHelper.saveSubscriptions(it) }
            spHelper.isSubscriptionPremium = learner.premium
            spHelper.saveUser(learner)
        }
        // In check-only mode the learner is left out of the result even when the server sent one,
        // but the other three values are still filled.
        return Response(
            data = ValidateTokenData(
                if (onlyCheckToken) null else learner,
                data.garsarel_live_enabled,
                subscriptionChanged,
                fromOnCreate
            ),
            state = ResponseState.SUCCESS
        )
    }

    override fun getConfig(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, apiConfigToken: String,
        onSuccess: (Config?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Splash Config")
        // Config calls carry apiConfigToken where other calls carry an auth token.
        api.getAppConfig(deviceUuid, language, appToken, buildNumber, apiConfigToken)
            .enqueue(ConfigCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun createSubscription(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subscription: JsonObject, onSuccess: (SubscriptionResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        // The time is read before logStartApi and captured by the callback object below, which
        // computes the duration when the answer arrives.
        val time = SystemClock.elapsedRealtime()
        logStartApi("Create Subscription")
        api.createSubscription(appToken, deviceUuid, language, buildNumber, authToken, subscription)
            .enqueue(object : retrofit2.Callback<BaseResponse<SubscriptionResponse>> {
                // Called for transport failures with no HTTP answer. These are logged with the
                // throwable and reported with the request-failed text.
                override fun onFailure(call: retrofit2.Call<BaseResponse<SubscriptionResponse>>, t: Throwable) {
                    logEndApi("Create Subscription", false, SystemClock.elapsedRealtime() - time, null, null, t)
                    onFailure(apiFailedMessage())
                }

                override fun onResponse(
                    call: retrofit2.Call<BaseResponse<SubscriptionResponse>>,
                    response: retrofit2.Response<BaseResponse<SubscriptionResponse>>
                ) {
                    val duration = SystemClock.elapsedRealtime() - time
                    val body = response.body()
                    // As in callForData, a 401 is not logged, success needs a body, and the error
                    // branch reads only data.message.
                    if (response.code() == 401) {
                        onFailure(logOutFailureMessage)
                    } else if (response.isSuccessful && body != null) {
                        logEndApi("Create Subscription", true, duration, response, null, null)
                        onSuccess(body.data)
                    } else {
                        val error = parseError(response)
                        logEndApi("Create Subscription", false, duration, null, error?.data, null)
                        onFailure(processMsg(error?.data?.message))
                    }
                }
            })
    }

    override fun cardPayment(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        transaction: JsonObject, onSuccess: (CardPaymentResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Card Payment")
        api.cardPayment(appToken, deviceUuid, language, buildNumber, authToken, transaction)
            .enqueue(RemoteRepoImplCardPaymentCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun mobileMoneyPayment(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        transaction: JsonObject, onSuccess: (MobileMoneyPaymentResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Mobile Money Payment")
        // MobileMoneyPaymentCallback, like the transfer and OTP-validation callbacks below, is
        // given no start time, unlike most callbacks here.
        api.mobileMoneyPayment(appToken, deviceUuid, language, buildNumber, authToken, transaction)
            .enqueue(MobileMoneyPaymentCallback(onFailure, onSuccess, this))
    }

    override fun sendPaymentLink(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        email: String, mobile: String, dialingCode: String, subscriptionId: Long, learnerId: Long,
        onSuccess: (SendPaymentLinkResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Send Payment Link")
        api.sendPaymentLink(
            appToken, deviceUuid, language, buildNumber, authToken, email, mobile, dialingCode,
            subscriptionId, learnerId
        ).enqueue(SendPaymentLinkCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun mobileMoneyTransferPayment(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        transaction: JsonObject, onSuccess: (MobileMoneyTransferResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Mobile Money Transfer")
        api.mobileMoneyTransferPayment(appToken, deviceUuid, language, buildNumber, authToken, transaction)
            .enqueue(MobileMoneyTransferCallback(onFailure, onSuccess, this))
    }

    override fun mobileMoneyOtpValidation(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        transaction: JsonObject, onSuccess: (MobileMoneyPaymentResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Mobile Money Otp")
        api.mobileMoneyOtpValidation(appToken, deviceUuid, language, buildNumber, authToken, transaction)
            .enqueue(MobileMoneyOtpValidationCallback(onFailure, onSuccess, this))
    }

    override fun bankTransfer(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        mobile: String, dialingCode: String, learnerId: Long, subscriptionId: Long,
        onSuccess: (BankTransferResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Bank Transfer")
        api.bankTransfer(appToken, deviceUuid, language, buildNumber, authToken, mobile, dialingCode, learnerId, subscriptionId)
            .enqueue(BankTransferCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun callRequest(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subscriptionId: Long, learnerId: Long, onSuccess: (CallRequestResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Call Request")
        api.callRequest(appToken, deviceUuid, language, buildNumber, authToken, subscriptionId, learnerId)
            .enqueue(CallRequestCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override suspend fun verifyTransaction(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, String>
    ) {
        // The Response from callForData is dropped, so the outcome shows only in the log and the
        // analytics event. The caller returns normally either way.
        callForData("Verify Transaction") {
            api.verifyTransaction(appToken, deviceUuid, language, buildNumber, authToken, data)
        }
    }

    override fun getLearnerById(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, onSuccess: (Boolean, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Learner By Id")
        api.getLearnerById(deviceUuid, language, appToken, buildNumber, authToken, id)
            .enqueue(LearnerByIdCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun getPlans(
        authToken: String, deviceUuid: String, language: String, buildNumber: String, appToken: String,
        onSuccess: (PlansResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Plans")
        api.getPlans(authToken, deviceUuid, language, buildNumber, appToken)
            .enqueue(PlansCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override suspend fun getDecryptionKeys(buildNumber: String): DecryptionKeysState = try {
        // The app token, UUID, language and auth token come from spHelper and helpers, not from
        // parameters. A 401 is not singled out here; the HTTP code goes into Failure so the caller
        // can act on it.
        val response = api.getDecryptionKeys(
            getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken()
        )
        val body = response.body()
        if (response.isSuccessful && body != null) DecryptionKeysState.Success(body.data)
        else DecryptionKeysState.Failure(processMsg(parseError(response)?.data?.message), response.code())
    } catch (e: Exception) {
        Timber.d(e)
        // An exception yields only its own message, not the generic text used elsewhere, and is
        // not timed or tracked.
        DecryptionKeysState.Failure(e.message)
    }

    /**
     * Forwards to the top-level markNotificationAsRead with the ids and readAll first. The request
     * does not go through callForBody, so it is neither timed nor tracked here.
     */
    override suspend fun markNotificationAsRead(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        notificationIds: List<String>?, readAll: Boolean?
    ): Response<BaseResponse<BaseDataImpl>> = requestMarkNotificationAsRead(
        notificationIds, readAll, appToken, deviceUuid, language, buildNumber, authToken
    )

    override suspend fun deleteNotification(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        notificationIds: List<String>?, deleteAll: Boolean?
    ): Response<BaseResponse<BaseDataImpl>> {
        // Only non-null arguments become keys. Ids [a] with deleteAll null send
        // {"notification_ids": [a]}; with both null, an empty map is sent.
        val body = hashMapOf<String, Any>().apply {
            notificationIds?.let { put("notification_ids", it) }
            deleteAll?.let { put("delete_all", it) }
        }
        return callForBody("Delete Notification") {
            api.deleteNotification(appToken, deviceUuid, language, buildNumber, authToken, body)
        }
    }

    override suspend fun getAllNotifications(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        pageNumber: Int
    ): Response<NotificationResponse> {
        val result = fetchAllNotifications(pageNumber, appToken, deviceUuid, language, buildNumber, authToken)
        // Rebuilds the Response from the helper's data, description and state, passing each
        // through unchanged.
        return Response(result.data, result.description, result.state)
    }

    override suspend fun rateTutor(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: Map<String, Any>, onSuccess: (String?) -> Unit, onError: (String) -> Unit
    ) {
        try {
            val response = tutorApiService.rateTutor(deviceUuid, language, appToken, buildNumber, authToken, data)
            // The result classes are handed GlobalScope, so any coroutine they start there is not
            // cancelled with the caller.
            if (response.isSuccessful) RateTutorSuccess(response, onSuccess).invoke(kotlinx.coroutines.GlobalScope)
            else RateTutorError(response, onError).invoke(kotlinx.coroutines.GlobalScope)
        } catch (e: Exception) {
            Timber.d(e)
            RateTutorFailure(onError, apiFailedMessage()).invoke(kotlinx.coroutines.GlobalScope)
        }
    }

    override suspend fun updateEvent(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Int>
    ) {
        // Failures are only logged, so the caller cannot tell whether the event was sent.
        try {
            api.uploadZohoEvent(appToken, deviceUuid, language, buildNumber, authToken, data)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override suspend fun updateLessonsWatch(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        lessonId: Long, onSuccess: (Boolean?) -> Unit, onError: (String) -> Unit
    ) {
        try {
            // Sends {"lesson_id": lessonId} as the body; a non-2xx answer goes to
            // updateLessonsWatchError with the raw response.
            val response = api.updateLessonsWatch(
                deviceUuid, language, appToken, buildNumber, authToken, hashMapOf("lesson_id" to lessonId)
            )
            if (response.isSuccessful) updateLessonsWatchSuccess(onSuccess, response)
            else updateLessonsWatchError(onError, response)
        } catch (e: Exception) {
            Timber.d(e)
            updateLessonsWatchMessage(onError, apiFailedMessage())
        }
    }

    override fun logout(
        context: Context?, deviceUuid: String, language: String, appToken: String, buildNumber: String,
        authToken: String, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Log Out")
        api.logout(deviceUuid, language, appToken, buildNumber, authToken)
            .enqueue(LogoutCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override suspend fun remindForLiveLesson(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        liveLesson: LiveLesson
    ): Response<LiveLesson?> = callForData("Remind Live Lesson") {
        // Calls registerForLiveLesson with only the lesson's id; no other part of liveLesson is
        // sent.
        api.registerForLiveLesson(deviceUuid, language, appToken, buildNumber, authToken, liveLesson.id)
    }

    override suspend fun getRegisteredModules(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String
    ): Response<RegisteredModules?> = callForData("Registered Modules") {
        api.getRegisteredModules(appToken, deviceUuid, language, buildNumber, authToken)
    }

    override suspend fun registerForModule(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, id: Long
    ): Response<BaseDataImpl> = callForBody("Register For Module") {
        api.registerForModule(appToken, deviceUuid, language, buildNumber, authToken, id)
    }

    override suspend fun getModules(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        id: Long, isTestPrep: Boolean, contentToken: String
    ): Response<LiveContent> =
        fetchModules(isTestPrep, appToken, deviceUuid, language, buildNumber, authToken, id, contentToken)

    override suspend fun getAllActiveDiscounts(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String
    ): LiveData<Result<List<Discount>>> {
        // The request finishes before the LiveData is built, so the LiveData holds its single
        // result from the start and never changes. An exception is kept whole inside the failure.
        val result: Result<List<Discount>> = try {
            Result.success(api.getDiscounts(authToken, deviceUuid, language, buildNumber, appToken).data)
        } catch (e: Exception) {
            Timber.d(e)
            Result.failure(e)
        }
        return MutableLiveData(result)
    }

    override suspend fun getModuleRegisteredCount(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, id: Long
    ): Response<RegisterCount?> = callForData("Module Registered Count") {
        api.getModuleRegisteredCount(appToken, deviceUuid, language, buildNumber, authToken, id)
    }

    override suspend fun getDashboardBanners(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String
    ): Response<DashboardBannerResponse?> = callForBody("Dashboard Banners") {
        // fetchDashboardBanners runs inside callForBody, so its result gets the usual 401, success
        // and error handling and is timed under "Dashboard Banners".
        fetchDashboardBanners(appToken, deviceUuid, language, buildNumber, authToken)
    }

    /**
     * Resolves to the other getLiveLessons overload, whose first parameter is gradeId, with
     * subjectId and status both passed as null.
     */
    override suspend fun getDashboardLiveLessons(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, gradeId: Long
    ): Response<List<LiveLesson>?> =
        getLiveLessons(gradeId, null, null, deviceUuid, language, appToken, buildNumber, authToken)

    override suspend fun getPromotedLiveLessons(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, gradeId: Long
    ): Response<List<LiveLesson>?> = callForData("Promoted Live Lessons") {
        api.getPromotedLiveLessons(deviceUuid, language, appToken, buildNumber, authToken, gradeId)
    }

    /**
     * The forwarded call cannot recurse: its first argument is a Long, which only matches the
     * overload that starts with gradeId, not this one that starts with appToken.
     */
    override suspend fun getLiveLessons(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        gradeId: Long, subjectId: Long?, status: String?
    ): Response<List<LiveLesson>?> =
        getLiveLessons(gradeId, subjectId, status, deviceUuid, language, appToken, buildNumber, authToken)

    override suspend fun getMyLiveLessons(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subjectId: Long?, status: String?
    ): Response<List<LiveLesson>?> =
        fetchMyLiveLessons(subjectId, status, deviceUuid, language, appToken, buildNumber, authToken)

    override suspend fun getLivenLessonLiveToken(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, id: Long
    ): Response<LiveLessonTokenResponse?> = callForData("Live Lesson Token") {
        api.getLivenLessonLiveToken(appToken, deviceUuid, language, buildNumber, authToken, id)
    }

    /**
     * These live-lesson calls take a liveToken in place of the device UUID and auth token.
     */
    override suspend fun getLiveLessonJoiningInfo(
        appToken: String, language: String, buildNumber: String, liveToken: String, id: Long
    ): Response<LiveLessonJoiningInfoResponse?> = callForData("Live Lesson Joining Info") {
        api.getLiveLessonJoiningInfo(appToken, language, buildNumber, liveToken, id)
    }

    override suspend fun getLearnerJoiningInfo(
        appToken: String, language: String, buildNumber: String, liveToken: String, id: Long
    ): Response<LearnerJoiningInfoResponse?> = callForData("Learner Joining Info") {
        api.getLearnerJoiningInfo(appToken, language, buildNumber, liveToken, id)
    }

    override suspend fun markAttendance(
        appToken: String, language: String, buildNumber: String, liveToken: String, id: Long
    ): Response<MarkAttendanceResponse?> = callForData("Mark Attendance") {
        api.markAttendance(appToken, language, buildNumber, liveToken, id)
    }

    /**
     * Forwards every argument, with this repository, to InitiateTransactionTask and returns
     * whatever its invoke gives.
     */
    override suspend fun initiateTransaction(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subscription_id: Long, email: String, agent_id: String, auto_renew: Boolean
    ): Response<TransactionResponse> = InitiateTransactionTask(
        subscription_id, email, agent_id, auto_renew, this, appToken, deviceUuid, language, buildNumber, authToken
    ).invoke()

    override suspend fun initiateTransaction(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Any>
    ): TransactionResponse {
        // This overload throws instead of returning an error Response. A non-2xx code becomes an
        // HttpException, and a 2xx with no nested data becomes an IllegalStateException.
        val response = api.initiateTransaction(appToken, deviceUuid, language, buildNumber, authToken, data)
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        return response.body()?.data?.data ?: throw IllegalStateException("An error occurred")
    }

    override suspend fun initiateOkraTransaction(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Any>
    ): OkraTransactionResponse {
        // Same throwing rules as the initiateTransaction overload above, reading a different
        // nested field of the body.
        val response = api.initiateOkraTransaction(appToken, deviceUuid, language, buildNumber, authToken, data)
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        return response.body()?.data?.okra_transaction ?: throw IllegalStateException("An error occurred")
    }

    override suspend fun verifyOkraTransaction(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, String>
    ) {
        // The answer is ignored; only a thrown exception reaches the caller.
        api.verifyOkraTransaction(appToken, deviceUuid, language, buildNumber, authToken, data)
    }

    override suspend fun createLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        firstname: String, lastname: String, country: Long, grade: Long, password: String?, email: String?
    ): Response<LearnerResponse?> = try {
        // A null email selects the Api overload without one, while a null password is sent as an
        // empty string.
        val body = if (email != null) {
            api.createLearner(deviceUuid, language, appToken, buildNumber, authToken, firstname, lastname, country, grade, password ?: "", email)
        } else {
            api.createLearner(deviceUuid, language, appToken, buildNumber, authToken, firstname, lastname, country, grade, password ?: "")
        }
        Response(data = body.data, state = ResponseState.SUCCESS)
    } catch (e: retrofit2.HttpException) {
        // Any other HttpException gives the server's data.message or the generic text.
        Response(description = if (e.code() == 401) logOutFailureMessage else processMsg(e.getErrorBodyDataOrNull()?.message), state = ResponseState.ERROR)
    } catch (e: Exception) {
        Timber.d(e)
        Response(description = apiFailedMessage(), state = ResponseState.ERROR)
    }

    override suspend fun verifyVirtualPhoneNumber(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String, dialingCode: String
    ): Response<Boolean?> = verifyVirtualPhoneNumberRequest(dialingCode, mobileNumber, uuid, appToken, language, buildNumber)

    override suspend fun resolveAccountStatus(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String, dialingCode: String
    ): LiveData<Result<ResolveAccountResponse?>> {
        val result: Result<ResolveAccountResponse?> = try {
            Result.success(api.resolveAccountStatus(uuid, appToken, buildNumber, language, mobileNumber, dialingCode).data)
        } catch (e: retrofit2.HttpException) {
            // Errors are wrapped in a new Exception that carries only the display text, with no
            // cause attached.
            Result.failure(Exception(processMsg(e.getErrorBodyDataOrNull()?.message)))
        } catch (e: Exception) {
            Timber.d(e)
            Result.failure(Exception(apiFailedMessage()))
        }
        return MutableLiveData(result)
    }

    override suspend fun loginWithPassword(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String,
        dialingCode: String, password: String
    ): Response<LoginResponse?> = try {
        // The nonce request and the signed login run in sequence, so failures of the nonce request
        // land in the catches below just like the login's own.
        val body = signed(uuid) { nonce, signature ->
            api.loginWithPassword(uuid, appToken, buildNumber, language, nonce, signature, mobileNumber, dialingCode, password)
        }
        // The auth token is stored before returning, and only when the server sent one.
        body.data.auth_token?.let { spHelper.saveAuthToken(it) }
        Response(data = body.data, state = ResponseState.SUCCESS)
    } catch (e: retrofit2.HttpException) {
        // There is no 401 branch here, so a 401 on login shows the server's message like any other
        // error.
        Response(description = processMsg(e.getErrorBodyDataOrNull()?.message), state = ResponseState.ERROR)
    } catch (e: Exception) {
        Timber.d(e)
        Response(description = apiFailedMessage(), state = ResponseState.ERROR)
    }

    override fun callOtp(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String,
        dialingCode: String, onSuccess: (OtpResponse?) -> Unit, onFailure: (String, Int?) -> Unit
    ) {
        val time = SystemClock.elapsedRealtime()
        logStartApi("Otp On Call")
        // The launch returns at once, so this method can return before the nonce arrives. Work
        // runs on the main dispatcher, and the suspending requests do not block it.
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            try {
                // Does the same nonce-and-hash steps as signed, but inline, then enqueues the call
                // instead of awaiting it. The time handed to the callback was taken before the
                // nonce request.
                val nonce = api.getNonce(appToken, uuid).data
                api.callOtp(uuid, appToken, buildNumber, language, nonce, Commons.getHash(nonce), mobileNumber, dialingCode)
                    .enqueue(CallOtpCallback(time, this@RemoteRepoImpl, { msg, code -> onFailure(msg, code) }, onSuccess))
            } catch (e: Exception) {
                logEndApi("Otp On Call", false, SystemClock.elapsedRealtime() - time, null, null, e)
                // onFailure gets a null code here, since no HTTP answer exists.
                onFailure(apiFailedMessage(), null)
            }
        }
    }

    /**
     * Shared by the OTP requests. An HttpException becomes the server's message or the generic
     * text; anything else becomes the request-failed text. The LiveData holds that single result.
     */
    private suspend fun otpRequest(
        request: suspend () -> BaseResponse<OtpResponse>
    ): LiveData<Result<OtpResponse?>> {
        val result: Result<OtpResponse?> = try {
            Result.success(request().data)
        } catch (e: retrofit2.HttpException) {
            Result.failure(Exception(processMsg(e.getErrorBodyDataOrNull()?.message)))
        } catch (e: Exception) {
            Timber.d(e)
            Result.failure(Exception(apiFailedMessage()))
        }
        return MutableLiveData(result)
    }

    override suspend fun requestOtp(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String, dialingCode: String
    ): LiveData<Result<OtpResponse?>> = otpRequest {
        // signed runs inside otpRequest, so a failed nonce request also becomes a failure Result
        // instead of escaping.
        signed(uuid) { nonce, signature ->
            api.requestOtp(uuid, appToken, buildNumber, language, nonce, signature, mobileNumber, dialingCode)
        }
    }

    override suspend fun requestWhatsappOtp(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String, dialingCode: String
    ): LiveData<Result<OtpResponse?>> = otpRequest {
        signed(uuid) { nonce, signature ->
            api.requestWhatsappOtp(uuid, appToken, buildNumber, language, nonce, signature, mobileNumber, dialingCode)
        }
    }

    override suspend fun createPassword(
        deviceUuid: String, appToken: String, buildNumber: String, language: String, authToken: String, password: String
    ): LiveData<Result<BaseDataImpl>> {
        val result: Result<BaseDataImpl> = try {
            // The same password fills both of resetPassword's password arguments.
            Result.success(api.resetPassword(deviceUuid, appToken, buildNumber, language, authToken, password, password).data)
        } catch (e: retrofit2.HttpException) {
            // Unlike the OTP requests, a 401 here becomes logOutFailureMessage.
            Result.failure(Exception(if (e.code() == 401) logOutFailureMessage else processMsg(e.getErrorBodyDataOrNull()?.message)))
        } catch (e: Exception) {
            Timber.d(e)
            Result.failure(Exception(apiFailedMessage()))
        }
        return MutableLiveData(result)
    }

    /**
     * Shared by the callback overloads of updateLearner. The start time is read after the call
     * object is built, when it is enqueued, and RemoteRepoImplCallUpdateLearnerCallback reports
     * the outcome.
     */
    private fun enqueueUpdateLearner(
        call: retrofit2.Call<BaseResponse<LearnerResponse>>,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        logStartApi("Update Learner")
        call.enqueue(
            RemoteRepoImplCallUpdateLearnerCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess)
        )
    }

    /**
     * Note the order: country is passed before gradeId in the Api call.
     */
    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, gradeId: Long, country: Long,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = enqueueUpdateLearner(
        api.updateLearner(deviceUuid, language, appToken, buildNumber, authToken, id, country, gradeId),
        onSuccess, onFailure
    )

    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, address: JsonObject,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = enqueueUpdateLearner(
        api.updateLearner(deviceUuid, language, appToken, buildNumber, authToken, id, address),
        onSuccess, onFailure
    )

    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, firstname: String?, lastname: String?, parentName: String?, parentPhone: String?,
        parentTitle: String?, parentDialingCode: String?, file: File?,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        // Only the fields given are sent, so a null leaves the stored value as it is.
        val query = hashMapOf<String, Any>()
        firstname?.let { query["firstname"] = it }
        lastname?.let { query["lastname"] = it }
        parentName?.let { query["parent_name"] = it }
        parentPhone?.let { query["parent_phone"] = it }
        parentTitle?.let { query["parent_title"] = it }
        parentDialingCode?.let { query["parent_dialing_code"] = it }
        val call = if (file != null) {
            val image = MultipartBody.Part.createFormData(
                "avatar", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
            )
            api.updateLearner(deviceUuid, language, appToken, buildNumber, authToken, id, query, image)
        } else {
            // Without a file, the same query map goes in a plain update.
            api.updateLearner(deviceUuid, language, appToken, buildNumber, authToken, id, query)
        }
        enqueueUpdateLearner(call, onSuccess, onFailure)
    }

    /**
     * The device fields go as a string map with the keys brand, model and ram.
     */
    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, brand: String, model: String, ram: String,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = enqueueUpdateLearner(
        api.updateLearner(
            deviceUuid, language, appToken, buildNumber, authToken, id,
            hashMapOf<String, String>("brand" to brand, "model" to model, "ram" to ram)
        ),
        onSuccess, onFailure
    )

    /**
     * The token is passed as a named argument so the call reaches the Api overload with that
     * parameter.
     */
    override fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String,
        id: Long, sendbird_token: String,
        onSuccess: (Boolean?, LearnerResponse?) -> Unit, onFailure: (String) -> Unit
    ) = enqueueUpdateLearner(
        api.updateLearner(deviceUuid, language, appToken, buildNumber, authToken, id, sendBirdToken = sendbird_token),
        onSuccess, onFailure
    )

    override suspend fun updateLearner(
        deviceUuid: String, language: String, appToken: String, buildNumber: String, authToken: String, id: Long
    ) {
        // Sends the device's push token so the server can reach this learner.
        callForData("Update Learner") {
            // The Response is dropped, so failures show only in the log and the event. The token
            // is read from spHelper at call time.
            api.updateLearner(deviceUuid, language, appToken, buildNumber, authToken, id, spHelper.getFcmToken())
        }
    }

    override suspend fun updateLiveLessonsWatch(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        liveLessonId: Long, onSuccess: (Boolean?) -> Unit, onError: (String) -> Unit
    ) {
        try {
            // Sends {"live_lesson_id": liveLessonId} as the body; non-2xx answers go to
            // updateLiveLessonsWatchError.
            val response = api.updateLiveLessonsWatch(
                deviceUuid, language, appToken, buildNumber, authToken, hashMapOf("live_lesson_id" to liveLessonId)
            )
            if (response.isSuccessful) updateLiveLessonsWatchSuccess(onSuccess, response)
            else updateLiveLessonsWatchError(response, onError)
        } catch (e: Exception) {
            Timber.d(e)
            updateLiveLessonsWatchMessage(onError, apiFailedMessage())
        }
    }

    override suspend fun sendBankInfoSMS(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        type: String, currency: String, grade_group_plan_id: Long
    ): Response<SendSmsInfoResponse?> =
        sendBankInfoSms(type, currency, grade_group_plan_id, appToken, deviceUuid, language, buildNumber, authToken)

    override suspend fun getPaymentWebviewUrl(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subscriptionId: Long
    ): Response<Payment2Response?> =
        fetchPaymentWebviewUrl(subscriptionId, appToken, deviceUuid, language, buildNumber, authToken)

    /**
     * Reads every token from spHelper and sends user id 0 when no user is stored. Exceptions are
     * not caught here. The answer is copied field by field into a BaseResponse with nullable data.
     */
    override suspend fun updateGoogleAdId(buildNumber: String, adId: String, adjustId: String): BaseResponse<LearnerResponse?> =
        api.updateGoogleAdId(
            spHelper.getUUID(), getLanguage(), getAppToken(), buildNumber, spHelper.getAuthToken(),
            spHelper.getUser()?.id ?: 0L, adId, adjustId
        ).let { BaseResponse<LearnerResponse?>(it.message, it.status, it.should_subscribe, it.data) }

    override suspend fun completeTransaction(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        reference: String, payment_gateway_id: String
    ): Response<CompleteTransactionResponse?> =
        fetchCompleteTransaction(reference, payment_gateway_id, appToken, deviceUuid, language, buildNumber, authToken)

    override fun cancelMonthlySubscription(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subscriptionToken: String, onSuccess: (String?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Cancel Subscription")
        // The subscription token goes in a body map under subscription_token, and the auth token
        // comes first in this Api call.
        api.cancelMonthlySubscription(
            authToken, deviceUuid, language, buildNumber, appToken, hashMapOf("subscription_token" to subscriptionToken)
        ).enqueue(RemoteRepoImplCancelMonthlySubscriptionCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override suspend fun fetchSubject(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subjectId: Long, gradeId: Long
    ): Response<SubjectApiResponse> = callForBody("Subject") {
        requestSubject(appToken, deviceUuid, language, buildNumber, authToken, subjectId, gradeId)
    }

    override suspend fun getPendingQuestions(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        onSuccess: (List<PendingQuestions>) -> Unit, onError: (String) -> Unit
    ) {
        try {
            val response = tutorApiService.getPendingQuestions(appToken, deviceUuid, language, buildNumber, authToken)
            // A 2xx answer goes to onPendingQuestionsSuccess and any other to
            // onPendingQuestionsError, each with the raw response.
            if (response.isSuccessful) onPendingQuestionsSuccess(response, onSuccess)
            else onPendingQuestionsError(response, onError)
        } catch (e: Exception) {
            Timber.d(e)
            PendingQuestionsErrorTask(onError, apiFailedMessage()).invoke()
        }
    }

    override suspend fun postLeadsquaredActivity(body: JsonObject) {
        try {
            // Errors are only logged; nothing is returned to the caller.
            api.postLeadsquaredActivity(requestBody = body)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override suspend fun createChatBundle(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Any>, onSuccess: (Long?) -> Unit, onError: (String) -> Unit
    ) {
        try {
            val response = api.createChatBundle(deviceUuid, language, appToken, buildNumber, authToken, data)
            // A non-2xx answer gives onError the text that getErrorBodyData draws from the
            // response.
            if (response.isSuccessful) createChatBundleSuccess(response, onSuccess)
            else onError(response.getErrorBodyData())
        } catch (e: Exception) {
            Timber.d(e)
            onError(apiFailedMessage())
        }
    }

    override suspend fun chatBundles(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        onSuccess: (List<ChatBundleData>?) -> Unit, onError: (String) -> Unit
    ) {
        try {
            val response = api.chatBundles(deviceUuid, language, appToken, buildNumber, authToken)
            // The success and error helpers get the raw response; only a thrown exception uses the
            // request-failed text.
            if (response.isSuccessful) chatBundlesSuccess(response, onSuccess)
            else chatBundlesErrorBody(response, onError)
        } catch (e: Exception) {
            Timber.d(e)
            chatBundlesMessage(onError, apiFailedMessage())
        }
    }

    override suspend fun postQuizProgress(
        responseQuizServed: List<ResponseQuizServed>, buildNumber: String
    ): Flow<UiState<String>> = callbackFlow {
        // callbackFlow is cold, so each collection runs this block again, reads the tokens from
        // spHelper afresh and uploads the list once more.
        val success = PostQuizProgressSuccess(this)
        val error = PostQuizProgressError(this)
        // Whichever callback fires closes the channel after its handler runs, which ends the flow
        // for the collector.
        uploadQuizData(getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(),
            responseQuizServed, { success(); channel.close() }, { error(it); channel.close() })
        // Suspends until the channel closes. The cancel handler runs once the channel closes or
        // the collector cancels first.
        awaitClose(PostQuizProgressCancel(this))
    }

    override suspend fun postExamProgress(
        responseExamServed: List<ResponseExamServed>, buildNumber: String
    ): Flow<UiState<String>> = callbackFlow {
        // Same pattern as postQuizProgress, for exam results.
        val success = PostExamProgressSuccess(this)
        val error = PostExamProgressError(this)
        uploadExamData(getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(),
            responseExamServed, { success(); channel.close() }, { error(it); channel.close() })
        awaitClose(PostExamProgressCancel(this))
    }

    override suspend fun postTestProgress(
        responseTestServed: List<ResponseTestServed>, buildNumber: String
    ): Flow<UiState<String>> = callbackFlow {
        // Same pattern as postQuizProgress, for test results.
        val success = PostTestProgressSuccess(this)
        val error = PostTestProgressError(this)
        uploadTestData(getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(),
            responseTestServed, { success(); channel.close() }, { error(it); channel.close() })
        awaitClose(PostTestProgressCancel(this))
    }

    override suspend fun postPracticeProgress(
        responsePracticeServed: List<ResponsePracticeServed>, buildNumber: String
    ): Flow<UiState<String>> = callbackFlow {
        // Same pattern as postQuizProgress, for practice results.
        val success = PostPracticeProgressSuccess(this)
        val error = PostPracticeProgressError(this)
        uploadPracticeData(getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(),
            responsePracticeServed, { success(); channel.close() }, { error(it); channel.close() })
        awaitClose(PostPracticeProgressCancel(this))
    }

    override suspend fun confirmAnswer(
        questionId: Long, optionIds: List<Long>, buildNumber: String, endpoint: String
    ): UiState<ConfirmAnswerApiResponse> = dataOrErrorWithUiState {
        // The endpoint string is chosen by the caller and passed through to Api.confirmAnswer,
        // with the tokens taken from spHelper.
        api.confirmAnswer(
            endpoint, getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(),
            ConfirmAnswerBody(questionId, optionIds)
        )
    }

    override suspend fun fetchThemes(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String
    ): Response<ThemeApiResponse> = callForBody("Themes") {
        requestThemes(appToken, deviceUuid, language, buildNumber, authToken)
    }

    override suspend fun fetchSubjects(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        gradeId: Long, countryId: Long
    ): Response<SubjectListApiResponse> = callForBody("Subjects") {
        // Note the order: countryId goes before gradeId in the helper call.
        requestSubjects(appToken, deviceUuid, language, buildNumber, authToken, countryId, gradeId)
    }

    override fun getInAppMessages(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        onSuccess: (InAppMessage?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("In App Messages")
        api.getInAppNotification(authToken, deviceUuid, language, buildNumber, appToken)
            .enqueue(InAppMessagesCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun readInAppMessage(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        inAppMessageId: Long
    ) {
        logStartApi("Read In App Message")
        // The outcome goes only to ReadInAppMessageCallback; the caller gets nothing back.
        api.readInAppMessage(authToken, deviceUuid, language, buildNumber, appToken, inAppMessageId)
            .enqueue(ReadInAppMessageCallback(SystemClock.elapsedRealtime(), this))
    }

    override suspend fun confirmChapterTestAnswers(
        confirmMultipleAnswersBody: ConfirmMultipleAnswersBody, buildNumber: String
    ): Response<ConfirmChapterTestOrSubjectPracticeResponse> = callForBody("Confirm Chapter Test Answers") {
        sendConfirmChapterTestAnswers(buildNumber, confirmMultipleAnswersBody)
    }

    override suspend fun confirmSubjectPracticeAnswer(
        confirmMultipleAnswersBody: ConfirmMultipleAnswersBody, buildNumber: String
    ): Response<ConfirmChapterTestOrSubjectPracticeResponse> = callForBody("Confirm Subject Practice Answers") {
        sendConfirmSubjectPracticeAnswer(buildNumber, confirmMultipleAnswersBody)
    }

    override suspend fun fetchChapterPracticeQuestions(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        subjectId: Int
    ): Response<ChapterPracticeApiResponse> = callForBody("Chapter Practice Questions") {
        // Calls the Api directly, unlike its neighbours that use the top-level fetch helpers;
        // subjectId is an Int here.
        api.fetchChapterPracticeQuestions(appToken, deviceUuid, language, buildNumber, authToken, subjectId)
    }

    override suspend fun fetchChapterPracticeAnalysis(
        chapterId: Long, buildNumber: String
    ): UiState<ChapterPracticeAnalysisResponse> = dataOrErrorWithUiState {
        api.fetchChapterPracticeAnalysis(
            getAppToken(), spHelper.getUUID(), getLanguage(), buildNumber, spHelper.getAuthToken(), chapterId
        )
    }

    override suspend fun fetchChapterTests(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, chapterId: Long
    ): Response<ChapterTestApiResponse> = callForBody("Chapter Tests") {
        requestChapterTests(appToken, deviceUuid, language, buildNumber, authToken, chapterId)
    }

    override suspend fun fetchLessonQuizQuestions(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String, lessonId: Long
    ): Response<LessonQuizApiResponse> = callForBody("Lesson Quiz Questions") {
        requestLessonQuizQuestions(appToken, deviceUuid, language, buildNumber, authToken, lessonId)
    }

    /**
     * The helper receives only the build number and the id; no tokens are passed from this method.
     */
    override suspend fun fetchChapterTestAnalysis(testId: Long, buildNumber: String): Response<ChapterTestAnalysisResponse> =
        callForBody("Chapter Test Analysis") { requestChapterTestAnalysis(buildNumber, testId) }

    override suspend fun fetchSubjectPractices(
        subjectId: Long, buildNumber: String, countryId: Long
    ): Response<SubjectExamApiResponse> =
        callForBody("Subject Practices") { requestSubjectPractices(buildNumber, subjectId, countryId) }

    override suspend fun fetchSubjectExamAnalysis(examId: Long, buildNumber: String): Response<SubjectExamAnalysisResponse> =
        callForBody("Subject Exam Analysis") { requestSubjectExamAnalysis(buildNumber, examId) }

    override suspend fun askQuestionV2(
        buildNumber: String, questionMap: Map<String, RequestBody>, image: MultipartBody.Part?
    ): UiState<AskQuestionResponse> = askQuestionV2Action(image, buildNumber, questionMap)

    override suspend fun downloadAllProgress(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        gradeId: Long, learnerId: Long
    ): Response<SyncDownloadData> = callForData("Download Progress") {
        // Through callForData, so unlike the callback version below, success here requires a
        // non-null body.
        api.homeSyncDownloadProgress(appToken, deviceUuid, language, buildNumber, authToken, gradeId, learnerId)
    }

    override fun downloadAllProgress(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        gradeId: Long, learnerId: Long, onSuccess: (SyncDownloadData?) -> Unit, onFailure: (String) -> Unit
    ) {
        val time = SystemClock.elapsedRealtime()
        logStartApi("Download Progress")
        api.syncDownloadProgress(appToken, deviceUuid, language, buildNumber, authToken, gradeId, learnerId)
            .enqueue(object : retrofit2.Callback<BaseResponse<SyncDownloadData>> {
                override fun onFailure(call: retrofit2.Call<BaseResponse<SyncDownloadData>>, t: Throwable) {
                    logEndApi("Download Progress", false, SystemClock.elapsedRealtime() - time, null, null, t)
                    onFailure(apiFailedMessage())
                }

                override fun onResponse(
                    call: retrofit2.Call<BaseResponse<SyncDownloadData>>,
                    response: retrofit2.Response<BaseResponse<SyncDownloadData>>
                ) {
                    val duration = SystemClock.elapsedRealtime() - time
                    val body = response.body()
                    if (response.code() == 401) {
                        onFailure(logOutFailureMessage)
                    } else if (response.isSuccessful) {
                        logEndApi("Download Progress", true, duration, response, null, null)
                        onSuccess(body?.data)
                    } else {
                        val error = parseError(response)
                        logEndApi("Download Progress", false, duration, null, error?.data, null)
                        onFailure(processMsg(error?.data?.message))
                    }
                }
            })
    }

    override suspend fun tutorProfile(buildNumber: String, tutorId: String): UiState<TutorProfileResponse> =
        dataOrErrorWithUiState { requestTutorProfile(buildNumber, tutorId) }

    override suspend fun startChat(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        id: String, data: HashMap<String, String?>, onSuccess: (StartChatResponse?) -> Unit
    ) {
        try {
            // Null values are dropped, so the server sees only the keys that have values.
            val body = HashMap<String, String>()
            data.forEach { (key, value) -> if (value != null) body[key] = value }
            val response = tutorApiService.startChat(deviceUuid, language, appToken, buildNumber, authToken, id, body)
            // onSuccess gets the nested data, which may be null. Any exception is only logged, and
            // the caller hears nothing on failure.
            onSuccess(response.data?.data)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun requestHomeVisit(
        authToken: String, deviceUuid: String, language: String, buildNumber: String, appToken: String,
        subscription_id: Long, learner_id: Long, address_line_1: String, address_line_2: String,
        landmark: String, city_id: Long, state_id: Long, country_id: Long, zipCode: String, phone: String,
        fullName: String, onSuccess: (HomeVisitResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Home Visit")
        api.requestHomeVisit(
            authToken, deviceUuid, language, buildNumber, appToken, subscription_id, learner_id,
            address_line_1, address_line_2, landmark, city_id, state_id, country_id, zipCode, phone, fullName
        ).enqueue(RequestHomeVisitCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override suspend fun initiateBuyBundle(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Any?>, onSuccess: (InitiateBuyBundleData) -> Unit, onError: (String) -> Unit
    ) {
        try {
            val body = HashMap<String, Any>()
            // Null values are dropped before sending, as in startChat.
            data.forEach { (key, value) -> if (value != null) body[key] = value }
            val response = api.initiateBuyBundle(deviceUuid, language, appToken, buildNumber, authToken, body)
            // The success and error tasks are built with the raw response and invoked at once, in
            // this coroutine.
            if (response.isSuccessful) InitiateBuyBundleSuccessTask(response, onSuccess).invoke()
            else InitiateBuyBundleErrorTask(response, onError).invoke()
        } catch (e: Exception) {
            Timber.d(e)
            InitiateBuyBundleMessageTask(onError, apiFailedMessage()).invoke()
        }
    }

    override suspend fun completeBuyBundle(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        data: HashMap<String, Any>, onSuccess: () -> Unit, onError: (String) -> Unit
    ) {
        try {
            val response = api.completeBuyBundle(deviceUuid, language, appToken, buildNumber, authToken, data)
            if (response.isSuccessful) completeBuyBundleSuccess(response, onSuccess)
            else completeBuyBundleError(response, onError)
        } catch (e: Exception) {
            Timber.d(e)
            completeBuyBundleMessage(onError, apiFailedMessage())
        }
    }

    override fun verifyOtp(
        uuid: String, appToken: String, buildNumber: String, language: String, mobileNumber: String,
        dialingCode: String, otp: String, onSuccess: (LoginResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        val time = SystemClock.elapsedRealtime()
        logStartApi("Verify Otp")
        // Same flow as callOtp: a nonce request first, then the signed call enqueued, inside a
        // GlobalScope launch on the main dispatcher. Request failures before enqueueing go to
        // onFailure with the request-failed text.
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            try {
                val nonce = api.getNonce(appToken, uuid).data
                api.verifyOtp(uuid, appToken, buildNumber, language, nonce, Commons.getHash(nonce), mobileNumber, dialingCode, otp)
                    .enqueue(RemoteRepoImplVerifyOtpCallback(time, this@RemoteRepoImpl, onFailure, onSuccess))
            } catch (e: Exception) {
                logEndApi("Verify Otp", false, SystemClock.elapsedRealtime() - time, null, null, e)
                onFailure(apiFailedMessage())
            }
        }
    }

    override fun uploadBadgeData(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponseBadgeServed>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Badge")
        // The list goes under the badges key; each upload below uses uploadBody the same way with
        // its own key.
        api.syncUploadBadgeData(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("badges", list))
            .enqueue(UploadBadgeDataCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun uploadExamData(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponseExamServed>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Exam")
        api.syncUploadExamData(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("exams", list))
            .enqueue(UploadExamDataCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun uploadLessonProgress(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponseLessonProgress>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Lesson Progress")
        // A null failure message reaches onFailure as an empty string, as in the practice, quiz
        // and test uploads.
        api.syncUploadLessonProgress(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("lessons", list))
            .enqueue(UploadLessonProgressCallback(SystemClock.elapsedRealtime(), this, { onFailure(it ?: "") }, onSuccess))
    }

    override fun uploadLikeDislikeData(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponseLikeDislikeData>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Like Dislike")
        // Like-dislike data is sent under the lessons key, the same key the lesson progress upload
        // uses.
        api.syncUploadLikeDislikeData(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("lessons", list))
            .enqueue(UploadLikeDislikeDataCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun uploadPracticeData(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponsePracticeServed>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Practice")
        api.syncUploadPracticeProgress(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("practices", list))
            .enqueue(UploadPracticeDataCallback(SystemClock.elapsedRealtime(), this, { onFailure(it ?: "") }, onSuccess))
    }

    override fun uploadQuizData(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponseQuizServed>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Quiz")
        api.syncUploadQuizProgress(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("quizzes", list))
            .enqueue(UploadQuizDataCallback(SystemClock.elapsedRealtime(), this, { onFailure(it ?: "") }, onSuccess))
    }

    override fun uploadTestData(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<ResponseTestServed>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Upload Test")
        api.syncUploadTestData(appToken, deviceUuid, language, buildNumber, authToken, uploadBody("tests", list))
            .enqueue(UploadTestDataCallback(SystemClock.elapsedRealtime(), this, { onFailure(it ?: "") }, onSuccess))
    }

    override fun checkUniqueIds(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        list: List<String>, onSuccess: (List<SdCardResponse?>) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Verify Card")
        // The ids go under the sdcards key, and the auth token comes first in this Api call.
        api.verifyCard(authToken, deviceUuid, language, buildNumber, appToken, uploadBody("sdcards", list))
            .enqueue(CheckUniqueIdsCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }

    override fun linkUniqueId(
        appToken: String, deviceUuid: String, language: String, buildNumber: String, authToken: String,
        id: String, subscriptionId: Long, onSuccess: (AssignResponse?) -> Unit, onFailure: (String) -> Unit
    ) {
        logStartApi("Assign Card")
        // Sends one id and the subscription id to assignCard; LinkUniqueIdCallback reports the
        // outcome.
        api.assignCard(authToken, deviceUuid, language, buildNumber, appToken, id, subscriptionId)
            .enqueue(LinkUniqueIdCallback(SystemClock.elapsedRealtime(), this, onFailure, onSuccess))
    }
}
