/*
 * Sends requests to the backend for license activation, tutoring, payments, lessons, OTP login and
 * exams, and returns each outcome as a Kotlin Result instead of throwing. Before a request,
 * prepareRequest copies the stored auth token onto the API clients as a bearer token. After a
 * failure, the throwable becomes a message taken from the error body's data.message field or from
 * the exception itself. A 401 or 403 marks the token expired, and a 401 also logs out and clears
 * stored session data. A 404 becomes NotFoundHttpException and other statuses a plain Exception,
 * with this mapping written inline in many methods and shared through runAndCatch, handleError,
 * failureFrom and runOtpRequest.
 */
package com.garsarel.sdk.repositories

import unnamed.ApiService
import unnamed.SessionManager
import unnamed.SdkConfig
import com.garsarel.sdk.api.VideoPlayerService
import com.garsarel.sdk.api.MockExamApi
import android.content.Context
import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.Api
import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.garsarel.sdk.api.TutorApi
import com.garsarel.sdk.api.response.AskQuestionResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.api.response.ValidateTokenResponse
import com.garsarel.sdk.api.response.content.ThemeApiResponse
import com.garsarel.sdk.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import com.garsarel.sdk.api.response.BankTransferResponse
import io.ktor.client.request.forms.formData
import java.io.File
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.ktor.http.HttpStatusCode as ErrorType
import com.garsarel.sdk.api.response.DecryptionKeysState
import com.garsarel.sdk.api.response.LiveLesson
import unnamed.Logger2
import com.garsarel.sdk.api.response.RegisterCount
import com.garsarel.sdk.api.response.PendingQuestionsResponse
import com.garsarel.sdk.api.response.payment2.Payment2Response
import kotlinx.coroutines.CoroutineScope
import com.garsarel.sdk.api.response.RateTutorResponse
import com.garsarel.sdk.api.response.RegisterResponse
import kotlin.text.startsWith
import kotlin.Result
import com.garsarel.sdk.api.response.HomeVisitResponse
import io.ktor.client.statement.HttpResponse
import unnamed.Logger2 as Logger
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garsarel.sdk.api.response.OtpResponse
import com.garsarel.sdk.utils.Hashing
import com.garsarel.sdk.utils.Salt
import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.api.response.StartChatResponse
import com.garsarel.sdk.api.response.LessonPass
import com.garsarel.sdk.api.response.LiveLessonPass
import unnamed.logError
import com.garsarel.sdk.api.response.ResponseBadgeServed as BadgeData
import com.garsarel.sdk.api.response.UpdateSmartboardGradeResponse

/**
 * Constructor fields are internal so the top-level extension functions at the end can use api,
 * sessionManager and the helpers. preferenceHelper holds the tokens that the license methods write
 * and prepareRequest reads, while most handlers report expired or cleared sessions through
 * sessionManager.
 */
internal class RemoteRepoImpl(
    internal val preferenceHelper: PreferenceHelper,
    internal val api: GarsaRelApi,
    internal val sdkConfig: SdkConfig,
    internal val tutorApi: TutorApi,
    internal val mockExamApi: MockExamApi,
    internal val sessionManager: SessionManager,
    internal val videoPlayerService: VideoPlayerService,
    internal val context: Context,
) : ApiService {
    /**
     * Activates a license for the board and returns the whole response. On success it first stores
     * the returned auth token, app token, device UUID and build number, so the caller's next
     * request picks up the new token through prepareRequest.
     */
    suspend fun activateLicense(
        email: String,
        boardId: String,
        licenseCode: String
    ): Result<ActivationBoardResponse> =
        withContext(Dispatchers.IO) {
            // Runs before the request so that a token saved by an earlier login is attached; when
            // no token is stored, the request goes out without one.
            prepareRequest()
            try {
                api.activateLicense(email, boardId, licenseCode).apply {
                    // data is nullable: a response without it is still returned as a success, but
                    // nothing is stored.
                    data?.let {
                        preferenceHelper.setAuthToken(it.authToken)
                        preferenceHelper.setNewAppToken(it.appToken)
                        // A missing device UUID is stored as an empty string rather than leaving
                        // the previous value in place.
                        preferenceHelper.setUniqueUuid(it.deviceUUID ?: "")
                        // The build number is stored as text and only when present, so a null
                        // keeps whatever value was stored before.
                        it.buildNumber?.let { it1 ->
                            preferenceHelper.setBuildNumberFromBE(
                                it1.toString()
                            )
                        }
                        // A successful activation clears any expired-token flag left by an earlier
                        // 401, 403 or expiry message.
                        preferenceHelper.setTokenExpired(false)
                    }
                }.let {
                    Result.success(it)
                }
            } catch (ex: Throwable) {
                Logger2.logError(ex, ex, "GarsaRelApi")

                var message = "Something went wrong"
                var errorType: HttpStatusCode? = null

                // HTTP failures take both the status and the server's data.message. For example, a
                // 404 with body {"data":{"message":"Invalid code"}} ends as
                // NotFoundHttpException("Invalid code").
                if (ex is UnexpectedHttpResponseException) {
                    errorType = ex.response.status
                    // A body that can't be read, that isn't an object, or that lacks data or
                    // message falls back to the generic text.
                    message = try {
                        val json = ex.response.body<JsonElement>()
                        json.jsonObject["data"]?.jsonObject
                            ?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                    } catch (e: Throwable) {
                        "Something went wrong"
                    }
                } else {
                    // Non-HTTP failures keep their own message. The expired-token text is matched
                    // anywhere in that message, ignoring case, and sets the flag even though there
                    // is no status code.
                    ex.message?.let { message = it }
                    if (message.contains("The Auth token has expired.", true))
                        preferenceHelper.setTokenExpired(true)
                }

                // Both 401 and 403 mark the token expired; only 401 goes on to the logout step
                // below.
                if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                    preferenceHelper.setTokenExpired(true)
                }
                // User data is cleared whether or not the logout call succeeds
                if (errorType == HttpStatusCode.Unauthorized) {
                    // logout is wrapped in runCatching, so a failing logout request cannot throw
                    // out of this catch block.
                    logout()
                        .onSuccess { preferenceHelper.clearUserData() }
                        .onFailure { preferenceHelper.clearUserData() }
                }
                // The status decides only the exception type; the message is the same either way,
                // and the failure is also written to the debug log.
                if (errorType == HttpStatusCode.NotFound) {
                    Result.failure<ActivationBoardResponse>(NotFoundHttpException(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                } else {
                    Result.failure<ActivationBoardResponse>(Exception(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                }
            }
        }

    /**
     * Sends the PIN form fields exactly as given and returns the response unchanged. Unlike
     * activateLicense, a success stores nothing in preferenceHelper.
     */
    suspend fun activateWithScratchCardPin(
        data: Map<String, String>
    ): Result<BaseResponse<BaseDataImpl>> =
        withContext(Dispatchers.IO) {
            prepareRequest()
            try {
                api.activateWithPin(data).let {
                    Result.success(it)
                }
            } catch (ex: Throwable) {
                Logger2.logError(ex, ex, "GarsaRelApi")

                var message = "Something went wrong"
                var errorType: HttpStatusCode? = null

                // Uses the same mapping as activateLicense: status plus data.message for HTTP
                // failures, the exception's text otherwise, and the generic text when neither is
                // available.
                if (ex is UnexpectedHttpResponseException) {
                    errorType = ex.response.status
                    message = try {
                        val json = ex.response.body<JsonElement>()
                        json.jsonObject["data"]?.jsonObject
                            ?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                    } catch (e: Throwable) {
                        "Something went wrong"
                    }
                } else {
                    ex.message?.let { message = it }
                    if (message.contains("The Auth token has expired.", true))
                        preferenceHelper.setTokenExpired(true)
                }

                if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                    preferenceHelper.setTokenExpired(true)
                }
                // User data is cleared whether or not the logout call succeeds
                if (errorType == HttpStatusCode.Unauthorized) {
                    logout()
                        .onSuccess { preferenceHelper.clearUserData() }
                        .onFailure { preferenceHelper.clearUserData() }
                }
                if (errorType == HttpStatusCode.NotFound) {
                    Result.failure<BaseResponse<BaseDataImpl>>(NotFoundHttpException(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                } else {
                    Result.failure<BaseResponse<BaseDataImpl>>(Exception(message)).also {
                        it.exceptionOrNull()?.let { error -> Log.d("GarsaRelApi", error.stackTraceToString()) }
                    }
                }
            }

        }

    // ---- from RemoteRepoImpl.2.kt ----


    override suspend fun askQuestionV2(
        questionMap: Map<String, String>,
        image: File?
    ): Result<AskQuestionResponse> {
        // Sends a question as multipart form data built from questionMap and the optional image.
        // checkForLogout is fixed to true, so a 401 here always logs out and clears the session.
        val checkForLogout = true
        var formattedMessage = "Something went wrong"
        // Stays null for non-HTTP failures, which then skip the 401, 403 and 404 handling below.
        var errorCode: ErrorType? = null

        // coroutineScope returns the Result from runCatching, so token setup and the request run
        // in the caller's context without a dispatcher switch.
        coroutineScope {
            prepareRequest()
            runCatching {
                tutorApi.askQuestionV2(
                    partData = formData(AskQuestionFormBlock(questionMap, image))
                )
            }
        }.onSuccess {
            // This is a non-local return: onSuccess is inline, so a success leaves the method
            // here, and everything after the chain runs only for a failure.
            return Result.success(it)
        }.onFailure {
            it.logError(it, "GarsaRelApi")

            when(it) {
                is UnexpectedHttpResponseException -> {
                    errorCode = it.response.status
                    // If the body is not JSON or lacks data.message, the earlier message is kept.
                    formattedMessage = runCatching {
                        val messageElement = it.response.body<JsonElement>()
                            .jsonObject["data"]
                            ?.jsonObject?.get("message")

                        messageElement?.jsonPrimitive?.content ?: "Something went wrong"
                    }.getOrDefault(formattedMessage)
                }
                else -> {
                    formattedMessage = it.message ?: formattedMessage
                    // In this method the expiry check updates sessionManager, not preferenceHelper
                    // as the activation methods do.
                    if (formattedMessage.contains("The Auth token has expired.", true)) {
                        sessionManager.setTokenExpired(true)
                    }
                }
            }
        }

        if (errorCode == ErrorType.Unauthorized || errorCode == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        // Unlike the activation methods, logout's Result is ignored here, and clearSession runs
        // right after logout returns, whether it succeeded or not.
        if (checkForLogout && errorCode == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        // For example, a 404 whose body carries data.message "Question not found" becomes
        // NotFoundHttpException("Question not found"); a 500 with the same body becomes a plain
        // Exception.
        val exception = when(errorCode) {
            ErrorType.NotFound -> {
                NotFoundHttpException(formattedMessage)
            }
            else -> {
                Exception(formattedMessage)
            }
        }

        Log.d("GarsaRelApi", exception.stackTraceToString())

        return Result.failure(exception)
    }

    override suspend fun bankTransfer(
        mobile: String?,
        dialingCode: String?,
        learnerId: Long,
        subscriptionId: Long
    ): Result<BaseResponse<BankTransferResponse>> {
        // Starts a bank transfer for the learner and subscription. mobile and dialingCode may be
        // null and are passed on by name as they are, and failure handling matches askQuestionV2
        // step for step.
        val checkForLogout = true
        var formattedMessage = "Something went wrong"
        var errorCode: ErrorType? = null

        coroutineScope {
            prepareRequest()
            runCatching {
                api.bankTransfer(
                    mobile = mobile,
                    dialingCode = dialingCode,
                    learnerId = learnerId,
                    subscriptionId = subscriptionId
                )
            }
        }.onSuccess {
            // Returns from bankTransfer itself, so the code after the chain is the failure path
            // only.
            return Result.success(it)
        }.onFailure {
            it.logError(it, "GarsaRelApi")

            when(it) {
                is UnexpectedHttpResponseException -> {
                    errorCode = it.response.status
                    // getOrDefault keeps the current message when the body can't be read as a JSON
                    // object.
                    formattedMessage = runCatching {
                        val messageElement = it.response.body<JsonElement>()
                            .jsonObject["data"]
                            ?.jsonObject?.get("message")

                        messageElement?.jsonPrimitive?.content ?: "Something went wrong"
                    }.getOrDefault(formattedMessage)
                }
                else -> {
                    formattedMessage = it.message ?: formattedMessage
                    if (formattedMessage.contains("The Auth token has expired.", true)) {
                        sessionManager.setTokenExpired(true)
                    }
                }
            }
        }

        if (errorCode == ErrorType.Unauthorized || errorCode == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        if (checkForLogout && errorCode == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        val exception = when(errorCode) {
            ErrorType.NotFound -> {
                NotFoundHttpException(formattedMessage)
            }
            else -> {
                Exception(formattedMessage)
            }
        }

        Log.d("GarsaRelApi", exception.stackTraceToString())

        return Result.failure(exception)
    }

    // ---- from RemoteRepoImpl.3.kt ----


    suspend fun getDashboardLiveLessons(gradeId: Long): Result<BaseResponse<List<LiveLesson>>> =
        withContext(Dispatchers.IO) {
            // Fetches promoted live lessons for a grade on Dispatchers.IO. The first onFailure
            // only logs; fold then either passes the value through or rebuilds the failure with a
            // mapped exception.
            prepareRequest()
            runCatching {
                api.getPromotedLiveLessons(gradeId = gradeId)
            }.onFailure { t -> Logger2.logError(t, t, "GarsaRelApi") }.fold(
                onSuccess = { Result.success(it) },
                onFailure = { t ->
                    var message = "Something went wrong"
                    var error: HttpStatusCode? = null
                    when (t) {
                        is UnexpectedHttpResponseException -> {
                            error = t.response.status
                            // Prefer the server-provided message from the error body, if any
                            runCatching<String> {
                                // The body is read through response.call. If reading fails,
                                // onSuccess is skipped and message keeps the generic text.
                                t.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                                    ?: "Something went wrong"
                            }.onSuccess {
                                message = it
                            }

                        }

                        else -> {
                            // A null message counts as not expired: the elvis turns the nullable
                            // result into false instead of null.
                            if (t.message?.contains("The Auth token has expired.", ignoreCase = true)
                                    ?: false
                            ) {
                                sessionManager.setTokenExpired(true)
                            }
                            // The message is assigned after the expiry check, and a null message
                            // falls back to the generic text.
                            message = t.message ?: "Something went wrong"
                        }
                    }

                    if (error == HttpStatusCode.Unauthorized || error == HttpStatusCode.Forbidden) {
                        sessionManager.setTokenExpired(true)
                    }

                    if (error == HttpStatusCode.Unauthorized) {
                        // Both branches clear the session, so clearing doesn't depend on whether
                        // the logout request worked.
                        logout()
                            .onSuccess { sessionManager.clearSession() }
                            .onFailure { sessionManager.clearSession() }
                    }

                    val ex = if (error == HttpStatusCode.NotFound) {
                        NotFoundHttpException(message)
                    } else Exception(message)
                    Log.d("GarsaRelApi", ex.stackTraceToString())
                    Result.failure(ex)
                }
            )
        }

    /**
     * Fetches the decryption keys using the same failure mapping as getDashboardLiveLessons. The
     * trailing map then replaces a successful response with DecryptionKeysState.Success, which
     * holds only its data; failures pass through unchanged.
     */
    suspend fun getDecryptionKeys(): Result<DecryptionKeysState> = withContext(Dispatchers.IO) {
        prepareRequest()
        runCatching {
            api.getDecryptionKeys()
        }.onFailure { t ->
            Logger2.logError(t, t, "GarsaRelApi")
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = { t ->
                var message = "Something went wrong"
                var error: HttpStatusCode? = null
                when (t) {
                    is UnexpectedHttpResponseException -> {
                        error = t.response.status
                        // Prefer the server-provided message from the error body, if any
                        runCatching<String> {
                            t.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                                ?: "Something went wrong"
                        }.onSuccess {
                            message = it
                        }

                    }

                    else -> {
                        if (t.message?.contains("The Auth token has expired.", ignoreCase = true)
                                ?: false
                        ) {
                            sessionManager.setTokenExpired(true)
                        }

                        message = t.message ?: "Something went wrong"
                    }
                }

                if (error == HttpStatusCode.Unauthorized || error == HttpStatusCode.Forbidden) {
                    sessionManager.setTokenExpired(true)
                }

                if (error == HttpStatusCode.Unauthorized) {
                    logout()
                        .onSuccess { sessionManager.clearSession() }
                        .onFailure { sessionManager.clearSession() }
                }

                val ex = if (error == HttpStatusCode.NotFound) {
                    NotFoundHttpException(message)
                } else Exception(message)

                Log.d("GarsaRelApi", ex.stackTraceToString())
                Result.failure(ex)
            }
        )
    }.map {
        // This runs after withContext has returned. A failed Result skips the transform and keeps
        // its mapped exception.
        DecryptionKeysState.Success(it.data)
    }

    // ---- from RemoteRepoImpl.4.kt ----


    suspend fun getModuleRegisteredCount(
        id: Long,
        checkForLogout: Boolean
    ): Result<BaseResponse<RegisterCount>> {
        // Unlike the methods above, this one doesn't switch to Dispatchers.IO, so the request runs
        // on the caller's dispatcher. checkForLogout lets the caller turn off the 401 logout.
        var errorType: ErrorType? = null
        var errorMsg = "Something went wrong"

        // Pre-execution setup
        prepareRequest()

        // Execute the request
        val result = runCatching {
            api.getModuleRegisteredCount(id)
        }

        val errorThrowable: Throwable? = result.exceptionOrNull()
        if (errorThrowable == null) {
            // The success Result is returned as the same object runCatching produced.
            return result
        }
        Logger2.logError(errorThrowable, errorThrowable, "GarsaRelApi")

        // A non-HTTP failure with a null message keeps the generic text and skips the expiry check
        // entirely.
        if (errorThrowable !is UnexpectedHttpResponseException) {
            errorThrowable.message?.let {
                errorMsg = it
                if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        } else {
            errorType = errorThrowable.response.status

            // Only a present data.message replaces errorMsg. A body without it, or one that fails
            // to parse, leaves the generic text, because this block's own Result is discarded.
            runCatching {
                val httpResponse = errorThrowable.response
                val errorResponse = httpResponse.body<JsonElement>()
                val message = errorResponse.jsonObject["data"]
                    ?.jsonObject?.get("message")?.jsonPrimitive?.content
                message?.let { errorMsg = it }
            }
        }

        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        // With checkForLogout false, a 401 still marks the token expired above but doesn't log
        // out.
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        val exception = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMsg)
        } else {
            Exception(errorMsg)
        }
        Log.d("GarsaRelApi", exception.stackTraceToString())
        return Result.failure(exception)
    }

    /**
     * Fetches modules for id with the given content token, using the test-prep endpoint when
     * isTestPrep is true. It returns the raw HttpResponse for the caller to decode, and maps
     * failures as getModuleRegisteredCount does.
     */
    suspend fun getModules(
        id: Long,
        contentToken: String,
        isTestPrep: Boolean,
        checkForLogout: Boolean
    ): Result<HttpResponse> {

        var errorType: ErrorType? = null
        var errorMsg = "Something went wrong"

        // Pre-execution setup
        prepareRequest()

        // Execute the request
        val result = runCatching {
            // Both branches take the same two arguments; only the endpoint differs.
            if (isTestPrep) {
                api.getTestPrepModules(id, contentToken)
            } else {
                api.getModules(id, contentToken)
            }
        }

        val errorThrowable: Throwable? = result.exceptionOrNull()
        if (errorThrowable == null) {
            return result
        }

        Logger2.logError(errorThrowable, errorThrowable, "GarsaRelApi")

        if (errorThrowable !is UnexpectedHttpResponseException) {
            errorThrowable.message?.let {
                errorMsg = it
                if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        } else {
            errorType = errorThrowable.response.status
            runCatching {
                val httpResponse = errorThrowable.response
                val errorResponse = httpResponse.body<JsonElement>()
                val message = errorResponse.jsonObject["data"]
                    ?.jsonObject?.get("message")?.jsonPrimitive?.content
                message?.let{ errorMsg = it }
            }
        }

        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        val exception = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMsg)
        } else {
            Exception(errorMsg)
        }
        Log.d("GarsaRelApi", exception.stackTraceToString())
        return Result.failure(exception)
    }


    // ---- from RemoteRepoImpl.5.kt ----


    /**
     * Runs an API call and turns any failure into a failed [Result] carrying the server's
     * error message. Expired or forbidden sessions are flagged, and on 401 the user is logged out.
     */
    private suspend inline fun <T> runAndCatch(
        checkForLogout: Boolean = true,
        crossinline block: suspend CoroutineScope.() -> T
    ): Result<T> = withContext(Dispatchers.IO) {
        // The token is set inside the IO context just before block runs, so every caller of this
        // helper gets it without calling prepareRequest itself. The block is crossinline because
        // it is invoked inside the runCatching lambda.
        prepareRequest()
        var errorResult = "Something went wrong"
        // This val has no initializer; each branch below assigns it exactly once, and it is null
        // for non-HTTP failures.
        val errType: HttpStatusCode?

        val response = runCatching { block() }
        if (response.isSuccess) {
            // Returns the block's Result as is. The rest runs only for a failure, which is why the
            // unwrap below always finds an exception.
            return@withContext response
        }

        val exception = response.exceptionOrNull()!!
        logError(exception, exception, "GarsaRelApi")
        if (exception is UnexpectedHttpResponseException) {
            errType = exception.response.status
            errorResult = runCatching {
                val jsonElement = exception.response.body<JsonElement>()
                jsonElement.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    ?: "Something went wrong"
            }.getOrDefault(errorResult)
        } else {
            errorResult = exception.message ?: errorResult

            // Unlike the other handlers, this compares the whole message, ignoring case, so a
            // message with any extra text doesn't set the expired flag.
            if (errorResult.equals("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
            errType = null
        }

        if (errType == HttpStatusCode.Unauthorized || errType == HttpStatusCode.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        // Callers can pass checkForLogout = false to keep the session on a 401;
        // setStartedAtForMockExam forwards its own argument here.
        if (checkForLogout && errType == HttpStatusCode.Unauthorized) {
            val logoutResponse = logout()
            logoutResponse.onSuccess { sessionManager.clearSession() }
            logoutResponse.onFailure { sessionManager.clearSession() }
        }

        // For example, a 404 whose body lacks data.message yields NotFoundHttpException("Something
        // went wrong").
        val result = when (errType == HttpStatusCode.NotFound) {
            true -> NotFoundHttpException(errorResult)
            false -> Exception(errorResult)
        }
        // The Result is always a failure at this point, so onFailure always writes the mapped
        // exception to the debug log before it is returned.
        Result.failure<T>(result).onFailure {
            Log.d("GarsaRelApi", it.stackTraceToString())
        }
    }

    /**
     * Sends the subscription id in a one-entry map under the key subscription_id. Failures go
     * through runAndCatch, which logs out on a 401.
     */
    override suspend fun getPaymentWebviewUrl(
        subscriptionId: Long
    ): Result<BaseResponse<Payment2Response>> = runAndCatch {
        api.getPaymentWebviewUrl(
            mapOf("subscription_id" to subscriptionId)
        )
    }

    /**
     * Takes no arguments; the list is fetched with whatever token runAndCatch has just set on
     * tutorApi.
     */
    override suspend fun getPendingQuestions(): Result<PendingQuestionsResponse> = runAndCatch {
        tutorApi.getPendingQuestions()
    }

    // ---- from RemoteRepoImpl.6.kt ----


    suspend fun postLeadsquaredActivity() = withContext(Dispatchers.IO) {
        runPostLeadsquaredActivity(true, emptyMap())
    }


    // ---- from RemoteRepoImpl.7.kt ----


    suspend fun reactivateLicense(
        email: String?, boardId: String?, reactivationCode: String?
    ): Result<ActivationBoardResponse> {

        // Reactivates with a code; every argument may be null and is forwarded by name. Unlike
        // activateLicense, it stores the results through preferenceHelper's properties rather than
        // its setter methods.
        return withContext(Dispatchers.IO) {

            var message = "Something went wrong"
            var errorType: HttpStatusCode? = null
            prepareRequest()
            try {
                val response = api.reactivateLicense(
                    email = email,
                    boardId = boardId,
                    reactivationCode = reactivationCode
                )
                // run makes the response data the receiver, so authToken, appToken, deviceUUID and
                // buildNumber on the right-hand side are read from it. Nothing is written when
                // data is null.
                response.data?.run {
                    preferenceHelper.authToken = authToken
                    preferenceHelper.appToken = appToken
                    preferenceHelper.uniqueUuid = deviceUUID ?: ""
                    preferenceHelper.buildNumber = buildNumber
                    preferenceHelper.isLoggedIn = false
                }
                // Returns from the whole withContext block, so the code after the try only runs
                // once the catch has finished.
                return@withContext Result.success(response)
            } catch (e: Throwable) {
                logError(e, e, "GarsaRelApi")
                if (e is UnexpectedHttpResponseException) {
                    errorType = e.response.status
                    // Use the server's "data.message" when the error body carries one
                    val fallback = message
                    // The fallback is captured first because message is reassigned by this same
                    // expression.
                    message = runCatching {
                        e.response.call.body<JsonElement>().jsonObject["data"]
                            ?.jsonObject?.get("message")?.jsonPrimitive?.content
                            ?: "Something went wrong"
                    }.getOrDefault(fallback)
                } else {
                    message = e.message ?: message
                    if (message.equals("The Auth token has expired.", ignoreCase = true)) {
                        preferenceHelper.isLoggedIn = true
                    }
                }
            }
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                preferenceHelper.isLoggedIn = true
            }
            if (errorType == HttpStatusCode.Unauthorized) {
                // On a 401 the preferences are cleared whatever logout returns.
                logout()
                    .onSuccess { preferenceHelper.clear() }
                    .onFailure { preferenceHelper.clear() }
            }
            val exception = when (errorType) {
                HttpStatusCode.NotFound -> NotFoundHttpException(message)
                else -> Exception(message)
            }
            return@withContext Result.failure<ActivationBoardResponse>(exception).onFailure {
                Log.d("GarsaRelApi", it.stackTraceToString())
            }
        }
    }

    suspend fun rateTutor(
        data: MutableMap<String, Any?>
    ): Result<RateTutorResponse> {

        // Posts the rating map as the request body to tutorApi and returns the response as is.
        // Failure handling is the same as in reactivateLicense, including clearing
        // preferenceHelper on a 401.
        return withContext(Dispatchers.IO) {

            var message = "Something went wrong"
            var errorType: HttpStatusCode? = null
            prepareRequest()
            try {
                val response = tutorApi.rateTutor(
                    body = data
                )
                return@withContext Result.success(response)
            } catch (e: Throwable) {
                logError(e, e, "GarsaRelApi")
                if (e is UnexpectedHttpResponseException) {
                    errorType = e.response.status
                    // Use the server's "data.message" when the error body carries one
                    val fallback = message
                    message = runCatching {
                        e.response.call.body<JsonElement>().jsonObject["data"]
                            ?.jsonObject?.get("message")?.jsonPrimitive?.content
                            ?: "Something went wrong"
                    }.getOrDefault(fallback)
                } else {
                    message = e.message ?: message
                    if (message.equals("The Auth token has expired.", ignoreCase = true)) {
                        preferenceHelper.isLoggedIn = true
                    }
                }
            }
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                preferenceHelper.isLoggedIn = true
            }
            if (errorType == HttpStatusCode.Unauthorized) {
                logout()
                    .onSuccess { preferenceHelper.clear() }
                    .onFailure { preferenceHelper.clear() }
            }
            val exception = when (errorType) {
                HttpStatusCode.NotFound -> NotFoundHttpException(message)
                else -> Exception(message)
            }
            return@withContext Result.failure<RateTutorResponse>(exception).onFailure {
                Log.d("GarsaRelApi", it.stackTraceToString())
            }
        }
    }

    // ---- from RemoteRepoImpl.8.kt ----


    // =========================================================================
    // Register
    // =========================================================================

    suspend fun registerForModule(id: Long): Result<BaseDataImpl> {
        // Registers for a module without switching dispatcher. On failure, onFailure logs and then
        // returns handleError's Result from the method itself, so the runCatching Result reaches
        // the caller only on success.
        prepareRequest()
        return runCatching {
            api.registerForModule(id)
        }.onFailure {
            Logger2.log(it, it, "GarsaRelApi")
            return handleError(it)
        }
    }

    suspend fun register(
        firstname: String,
        lastname: String,
        countryId: String,
        gradeId: String,
        password: String,
        schoolType: String,
        parentTitle: String,
        parentName: String,
        parentDialingCode: String,
        parentMobile: String,
        parentEmail: String,
        avatar: String
    ): Result<BaseResponse<RegisterResponse>> {
        // Passes the twelve registration fields positionally. Several are plain Strings, so they
        // must stay in the order api.register expects; swapping two would still compile.
        prepareRequest()
        return runCatching {
            api.register(
                firstname,
                lastname,
                countryId,
                gradeId,
                password,
                schoolType,
                parentTitle,
                parentName,
                parentDialingCode,
                parentMobile,
                parentEmail,
                avatar
            )
        }.onFailure {
            Logger2.log(it, it, "GarsaRelApi")
            // Passing true, which is also the default, means a 401 here logs out and clears the
            // session.
            return handleError(it, true)
        }
    }

    // =========================================================================
    // Errors handling
    // =========================================================================

    private suspend fun handleError(
        exception: Throwable,
        checkForLogout: Boolean = true
    ): Result<Nothing> {
        // Result is covariant in its value, so this Result<Nothing> can be returned from callers
        // declared to return any Result<T>.
        var errMessage = "Something went wrong"
        var statusCode: HttpStatusCode? = null

        if (exception !is UnexpectedHttpResponseException) {
            if (exception.message != null) {
                errMessage = exception.message!!
            }

            // Here the expiry text must begin the message, ignoring case; the same text later in
            // the message doesn't set the flag.
            if (errMessage.startsWith("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
        } else {
            statusCode = exception.response.status
            // Reads data.message from the error body; keeps the default message if the body can't be read
            errMessage = runCatching {
                val body = exception.response.body<JsonElement>()
                val data = body.jsonObject["data"]
                data?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
            }.getOrDefault(errMessage)
        }

        if (statusCode == HttpStatusCode.Unauthorized || statusCode == HttpStatusCode.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        if (checkForLogout && statusCode == HttpStatusCode.Unauthorized) {
            logout()
                .onSuccess { sessionManager.clearSession() }
                .onFailure { sessionManager.clearSession() }
        }

        // For example, a 403 sets the expired flag, skips the logout and gives Exception(message),
        // while a 404 gives NotFoundHttpException(message).
        val result = when (statusCode) {
            HttpStatusCode.NotFound -> Result.failure<Nothing>(NotFoundHttpException(errMessage))
            else -> Result.failure<Nothing>(Exception(errMessage))
        }
        result.exceptionOrNull()?.let {
            Log.d("GarsaRelApi", it.stackTraceToString())
        }
        return result
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    /** Before each call: the API clients send the stored session's auth token (none before a login). */
    internal fun prepareRequest() {
        // A null or blank token means setBearerToken is not called at all. Only clients that are
        // Api instances are updated, and mockExamApi isn't in the list.
        preferenceHelper.authToken?.takeIf { it.isNotBlank() }?.let { token -> listOf(api, tutorApi).forEach { (it as? Api)?.setBearerToken(token) } }
    }

    /**
     * runCatching turns any logout failure into a failed Result, so the error handlers can call it
     * without a try of their own.
     */
    internal suspend fun logout(): Result<Unit> = runCatching {
        api.logout()
    }

    // ---- from RemoteRepoImpl.9.kt ----




    private suspend fun remindForLiveLesson(
        liveLessonId: Long
    ): Result<BaseResponse<LiveLesson>> {
        // Calls the live-lesson registration endpoint with the id. On any throw, failureFrom
        // builds the failed Result, logging out on a 401 by default.
        prepareRequest()
        return try {
            val response = api.registerForLiveLesson(liveLessonId)
            Result.success(response)
        } catch (ex: Throwable) {
            failureFrom(ex)
        }
    }

    private suspend fun requestHomeVisit(
        subscriptionId: Long,
        learnerId: Long,
        addressLine1: String,
        addressLine2: String?,
        landmark: String,
        cityId: Long,
        stateId: Long,
        countryId: Long,
        zipCode: String,
        phone: String,
        fullName: String
    ): Result<BaseResponse<HomeVisitResponse>> {
        // Sends the eleven address and contact fields positionally; addressLine2 is the only
        // nullable one and is passed on as is. Failures go through failureFrom.
        prepareRequest()
        return try {
            val response = api.requestHomeVisit(
                subscriptionId,
                learnerId,
                addressLine1,
                addressLine2,
                landmark,
                cityId,
                stateId,
                countryId,
                zipCode,
                phone,
                fullName
            )
            Result.success(response)
        } catch (ex: Throwable) {
            failureFrom(ex)
        }
    }

    /**
     * Turns a failed request into a failed [Result]:
     * - [ErrorType.Unauthorized] and [ErrorType.Forbidden] force a logout; [ErrorType.Unauthorized] also
     *   logs out and clears the session when [checkForLogout] is set
     * - [ErrorType.NotFound] gives a [NotFoundHttpException]
     * - anything else gives a plain [Exception] with the best message available
     */
    private suspend fun failureFrom(
        exception: Throwable, checkForLogout: Boolean = true
    ): Result<Nothing> {
        // Logs first, under TAG, so every failure reaching this helper is recorded even when its
        // message is replaced below.
        Logger.logError(exception, exception, TAG)

        var errorType: ErrorType? = null
        var message = "Something went wrong"
        if (exception is UnexpectedHttpResponseException) {
            errorType = exception.response.status
            // parseMessage never throws; an unreadable body gives the generic text.
            message = exception.response.parseMessage()
        } else {
            exception.message?.let {
                message = it
            }
            // Checks the exception's own message rather than the local copy, so a null message
            // never sets the flag.
            if (exception.message?.contains("The Auth token has expired.", ignoreCase = true) == true) {
                sessionManager.setTokenExpired(true)
            }
        }
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        // clearSession runs after logout returns, regardless of logout's result.
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }
        val exceptionWithMessage = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(message = message)
        } else {
            Exception(message)
        }
        Log.d(TAG, exceptionWithMessage.stackTraceToString())
        return Result.failure(exceptionWithMessage)
    }

    // Reads "data.message" from the error body, falling back to a generic message.
    private suspend fun HttpResponse.parseMessage() = runCatching {
        // getOrNull plus the elvis covers both a failed read and a missing message, so the result
        // is never null.
        this.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
            ?: "Something went wrong"
    }.getOrNull() ?: "Something went wrong"

    companion object {
        /**
         * Log tag for failureFrom; it equals the literal string the other handlers in this class
         * pass directly.
         */
        private const val TAG = "GarsaRelApi"
    }

    // ---- from RemoteRepoImpl.10.kt ----


    // Fetches a nonce, signs it with the salt and runs the request; failures are mapped to readable exceptions.
    private suspend fun <T> runOtpRequest(
        checkForLogout: Boolean = false,
        request: suspend (nonce: String, hash: String) -> T,
    ): Result<T> {
        // checkForLogout defaults to false here, the reverse of the other helpers, so by default a
        // 401 during an OTP request only marks the token expired.
        var message: String = "Something went wrong"
        var errorType: ErrorType? = null
        prepareRequest()
        val result =
            runCatching {
                // A response with null data throws inside runCatching and is then handled like any
                // other non-HTTP failure.
                val nonce = api.getNonce().data!!
                // The hash is the SHA-256 digest of the nonce followed by the salt; request
                // receives the nonce and the hash in that order.
                val hash = Hashing.digest(nonce + Salt.value(), "SHA-256")
                request(nonce, hash)
            }
        result
            .onFailure {
                Logger2.log(it, it, "GarsaRelApi")
                if (it is UnexpectedHttpResponseException) {
                    errorType = it.response.status
                    // If the body can't be read, message keeps the generic text, because this
                    // inner block's Result is discarded.
                    runCatching {
                        val errorJson: JsonElement = it.response.body()
                        message =
                            errorJson
                                .jsonObject["data"]
                                ?.jsonObject
                                ?.get("message")
                                ?.jsonPrimitive
                                ?.content
                                ?: "Something went wrong"
                    }
                } else {
                    message = it.message ?: "Something went wrong"
                    if (message.startsWith("The Auth token has expired.", ignoreCase = true)) {
                        sessionManager.setTokenExpired(true)
                    }
                }

                if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
                    sessionManager.setTokenExpired(true)
                }

                if (checkForLogout && errorType == ErrorType.Unauthorized) {
                    logout()
                    sessionManager.clearSession()
                }

                val ex =
                    if (errorType == ErrorType.NotFound) {
                        NotFoundHttpException(message)
                    } else {
                        Exception(message)
                    }
                Log.d("GarsaRelApi", ex.stackTraceToString())
                // This is a non-local return from onFailure, so the mapped failure replaces the
                // original one; the final return is reached only on success.
                return Result.failure(ex)
            }
        return result
    }

    /**
     * Requests an OTP for the number through runOtpRequest, passing the nonce and hash first and
     * then the mobile number and dialing code.
     */
    private suspend fun requestOtp2(
        checkForLogout: Boolean = false,
        mobileNumber: String,
        dialingCode: String,
    ): Result<BaseResponse<OtpResponse>> =
        runOtpRequest(checkForLogout) { nonce, hash ->
            api.requestOtp(nonce, hash, mobileNumber, dialingCode)
        }

    /**
     * Same as requestOtp2 but for the WhatsApp endpoint, with checkForLogout fixed to false.
     */
    private suspend fun requestWhatsappOtpInner(
        mobile: String,
        dialCode: String,
    ): Result<BaseResponse<OtpResponse>> =
        runOtpRequest(checkForLogout = false) { nonce, hash ->
            api.requestWhatsappOtp(nonce, hash, mobile, dialCode)
        }

    /**
     * Wraps the WhatsApp OTP request in a LiveData that emits a single Result: the response data
     * on success, or the exception on failure. The builder block starts once the LiveData becomes
     * active.
     */
    private fun requestWhatsappOtp(
        mobileNumber: String,
        dialingCode: String,
    ): LiveData<Result<OtpResponse>> =
        liveData {
            val result =
                withContext(Dispatchers.IO) {
                    requestWhatsappOtpInner(mobileNumber, dialingCode)
                }
            if (result.isSuccess) {
                // getOrThrow can't throw after the isSuccess check, but data!! throws if a
                // successful response carries no data.
                emit(Result.success(result.getOrThrow().data!!))
            }
            // exceptionOrNull is null on success, so at most one of the two emits runs.
            result.exceptionOrNull()?.let { emit(Result.failure(it)) }
        }

    // ---- from RemoteRepoImpl.11.kt ----


    suspend fun setStartedAtForMockExam(authToken: String, examId: String, checkForLogout: Boolean): Result<MockExam> {
        // The auth token is passed explicitly because prepareRequest sets bearer tokens only on
        // api and tutorApi. The caller's checkForLogout is forwarded to runAndCatch.
        return runAndCatch(checkForLogout = checkForLogout) {
            mockExamApi.setStartedAtForMockExam(
                authToken,
                examId
            )
        }
    }

    /**
     * The return type is inferred as the result of tutorApi.tutorProfile wrapped in a Result.
     */
    suspend fun tutorProfile(tutorId: String) = runAndCatch { tutorApi.tutorProfile(tutorId) }

    suspend fun startChat(id: String, data: Map<String, Any>): Result<StartChatResponse> {
        // Unwraps two nested data levels. Result.map rethrows what its transform throws, so a null
        // at either level throws NullPointerException to the caller instead of producing a failed
        // Result.
        return runAndCatch { tutorApi.startChat(id, data) }.map {
            it.data!!.data!!
        }
    }

    // ---- from RemoteRepoImpl.12.kt ----


    suspend fun updateEvent(data: Map<String, Any?>): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext updateEventRunAndCatch(true, data)
    }


    // ---- from RemoteRepoImpl.13.kt ----

    suspend fun updateLessonsWatch(
        lessonId: Long
    ): Result<BaseResponse<LessonPass>> {
        // Sends the lesson id under the key lesson_id. runAndCatch switches to Dispatchers.IO
        // again, which has no effect when already there.
        return withContext(Dispatchers.IO) {
            runAndCatch {
                api.updateLessonsWatch(mapOf("lesson_id" to lessonId))
            }
        }
    }

    suspend fun updateLiveLessonsWatch(
        liveLessonId: Long
    ): Result<BaseResponse<LiveLessonPass>> {
        return withContext(Dispatchers.IO) {
            runAndCatch {
                // Same as updateLessonsWatch, but the id is sent under the key live_lesson_id.
                api.updateLiveLessonsWatch(mapOf("live_lesson_id" to liveLessonId))
            }
        }
    }

    suspend fun updateSmartboardGrade(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runAndCatch(checkForLogout = true) {
            }
        }
    }



    /**
     * Reads data.message through response.call. It returns null when the body has no data object
     * and the generic text when data has no message; with no runCatching, a read or parse failure
     * propagates to the caller.
     */
    private suspend fun parseErrorMessage(
        t: UnexpectedHttpResponseException
    ): String? {
        val json: JsonElement = t.response.call.body()
        return json.jsonObject["data"]
            ?.jsonObject
            ?.let { data ->
                data["message"]?.jsonPrimitive?.let { prim ->
                    prim.content
                } ?: "Something went wrong"
            }
    }

    // ---- from RemoteRepoImpl.15.kt ----


    suspend fun verifyOkraTransaction(
        data: Map<String, String>? = null
    ): Result<Unit> = withContext(Dispatchers.IO) {

        // Sends the optional map, null by default, and reduces a success to Unit, so the response
        // body never reaches the caller.
        prepareRequest()
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null

        runCatching { api.verifyOkraTransaction(data) }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { e ->
                logError(e) {"GarsaRelApi"}
                when (e) {
                    is UnexpectedHttpResponseException -> {
                        errorType = e.response.status
                        runCatching {
                            val element = e.response.body<JsonElement>()
                            // The assignment sits inside runCatching, so a body that can't be read
                            // leaves the generic message in place.
                            errorMessage = element.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                        }
                    }

                    else -> {
                        errorMessage = e.message ?: "Something went wrong"

                        if (errorMessage.contains("The Auth token has expired.", true)) {
                            sessionManager.setTokenExpired(true)
                        }
                    }
                }

                if (errorType == ErrorType.Unauthorized ||
                    errorType == ErrorType.Forbidden
                ) {
                    sessionManager.setTokenExpired(true)
                }

                // Logging out on 401 is always enabled for this call
                if (errorType == ErrorType.Unauthorized) {
                    logout()
                    sessionManager.clearSession()
                }

                val exception = if (errorType == ErrorType.NotFound)
                    NotFoundHttpException(errorMessage)
                else
                    Exception(errorMessage)

                Log.d("GarsaRelApi", exception.stackTraceToString())

                Result.failure(exception)
            }
        )
    }

    suspend fun verifyLicense(autoLogoutOn401: Boolean): Result<BaseResponse<String>> = withContext(Dispatchers.IO) {

        // autoLogoutOn401 plays the role of checkForLogout: when it is false, a 401 only marks the
        // token expired.
        prepareRequest()
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null

        // Success returns the response as is; failures follow the same mapping as the method
        // above.
        runCatching { api.verifyLicense() }.fold(
            onSuccess = { res -> Result.success(res) },
            onFailure = { e ->
                logError(e) {"GarsaRelApi"}
                when (e) {
                    is UnexpectedHttpResponseException -> {
                        errorType = e.response.status
                        runCatching {
                            val element = e.response.body<JsonElement>()
                            errorMessage = element.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                        }
                    }

                    else -> {
                        errorMessage = e.message ?: "Something went wrong"

                        if (errorMessage.contains("The Auth token has expired.", true)) {
                            sessionManager.setTokenExpired(true)
                        }
                    }
                }

                if (errorType == ErrorType.Unauthorized ||
                    errorType == ErrorType.Forbidden
                ) {
                    sessionManager.setTokenExpired(true)
                }


                if (autoLogoutOn401) {
                    if (errorType == ErrorType.Unauthorized) {
                        logout()
                        sessionManager.clearSession()
                    }
                }

                val exception = if (errorType == ErrorType.NotFound)
                    NotFoundHttpException(errorMessage)
                else
                    Exception(errorMessage)

                Log.d("GarsaRelApi", exception.stackTraceToString())

                Result.failure(exception)
            }
        )
    }

    override suspend fun checkLogin(body: CheckLoginBody): Result<BaseResponse<CheckLoginResponse>> =
        checkLoginRunAndCatch(true, body)

    /**
     * Passes subjectId and then countryId to the practice-exam endpoint inside runAndCatch.
     */
    override suspend fun getSubjectExams(subjectId: Long, countryId: Long): Result<SubjectExamApiResponse> =
        runAndCatch { api.fetchSubjectPracticeExams(subjectId, countryId) }

    override suspend fun getThemes(): Result<ThemeApiResponse> = fetchThemesRunAndCatch(true)

    /** The server's answer to the grade and country change: whether it succeeded, and the learner. */
    override suspend fun updateLearner(id: Long, gradeId: Long, country: Long): Result<Pair<Boolean, LearnerResponse>> =
        runAndCatch { api.updateLearner(id, country, gradeId) }.mapCatching { (it.status == "success") to it.data!! }

    override suspend fun validateToken(forceLogout: Boolean): Result<BaseResponse<ValidateTokenResponse>> =
        homeValidateTokenLambda(this, forceLogout)

    /**
     * map rethrows a NullPointerException if the login response has no data, rather than turning
     * it into a failed Result.
     */
    override suspend fun verifyOtp(mobileNumber: String, dialingCode: String, otp: String): Result<LoginResponse> =
        verifyOtpRunAndCatch(mobileNumber, dialingCode, otp, true).map { it.data!! }
}

// ---- from RemoteRepoImpl.14.kt ----
internal suspend fun RemoteRepoImpl.updateSmartboardGrade(
    boardId: String, gradeId: Long
): Result<UpdateSmartboardGradeResponse> {
    // Updates the board's grade as an extension on RemoteRepoImpl. It can reach api,
    // sessionManager, prepareRequest and logout because they are internal, and it runs on the
    // caller's dispatcher without switching.
    val checkForLogout = true
    prepareRequest()
    val updateSmartboardGradeResult = runCatching {
        api.updateSmartboardGrade(boardId, gradeId)
    }
    if (updateSmartboardGradeResult.isSuccess) {
        return updateSmartboardGradeResult
    } else {
        // Reached only on failure, where exceptionOrNull is non-null.
        val result = updateSmartboardGradeResult.exceptionOrNull()!!
        val error = result
        Logger2.e(error, error, "GarsaRelApi")
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null
        if (error is UnexpectedHttpResponseException) {
            errorType = error.response.status
            // Prefer the server's "data.message" when the error body can be read.
            errorMessage = try {
                val body = error.response.body<JsonElement>()
                // A data value that isn't a JSON object throws inside the try and falls back to
                // the generic message, just as an unreadable body does.
                body.jsonObject["data"]?.let {
                    it.jsonObject["message"]?.jsonPrimitive?.content
                } ?: errorMessage
            } catch (e: Throwable) {
                errorMessage
            }
        } else {
            errorMessage = error.message ?: errorMessage
            if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
        // or and and are the non-short-circuit forms; on two plain comparisons they give the same
        // result as || and &&.
        if ((errorType == ErrorType.Unauthorized) or (errorType == ErrorType.Forbidden)) {
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout and (errorType == ErrorType.Unauthorized)) {
            logout()
            sessionManager.clearSession()
        }
        // For example, a 401 with data.message "Session ended" sets the expired flag, logs out,
        // clears the session and returns Exception("Session ended").
        val finalError = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMessage)
        } else {
            Exception(errorMessage)
        }
        Log.d("GarsaRelApi", finalError.stackTraceToString())
        return Result.failure(finalError)
    }
}

internal suspend fun RemoteRepoImpl.uploadBadgeData(
    list: List<BadgeData>
): Result<Unit> {
    // Uploads badge records in a single call. checkForLogout is fixed to true, so a 401 always
    // logs out and clears the session.
    val checkForLogout = true
    prepareRequest()
    val uploadBadgeResult = runCatching {
        // The if has no else, so an empty list sends no request; the block yields Unit and the
        // method returns success.
        if (list.isNotEmpty()) api.syncUploadBadgeData(list)
    }
    if (uploadBadgeResult.isSuccess) {
        return uploadBadgeResult
    } else {
        val result = uploadBadgeResult.exceptionOrNull()!!
        val error = result
        Logger2.e(error, error, "GarsaRelApi")
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null
        if (error is UnexpectedHttpResponseException) {
            errorType = error.response.status
            // Prefer the server's "data.message" when the error body can be read.
            errorMessage = try {
                val body = error.response.body<JsonElement>()
                body.jsonObject["data"]?.let {
                    it.jsonObject["message"]?.jsonPrimitive?.content
                } ?: errorMessage
            } catch (e: Throwable) {
                errorMessage
            }
        } else {
            errorMessage = error.message ?: errorMessage
            if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
        if ((errorType == ErrorType.Unauthorized) or (errorType == ErrorType.Forbidden)) {
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout and (errorType == ErrorType.Unauthorized)) {
            logout()
            sessionManager.clearSession()
        }
        val finalError = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMessage)
        } else {
            Exception(errorMessage)
        }
        Log.d("GarsaRelApi", finalError.stackTraceToString())
        return Result.failure(finalError)
    }
}
