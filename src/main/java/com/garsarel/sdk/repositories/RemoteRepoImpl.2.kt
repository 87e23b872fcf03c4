package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.TutorApi
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.AskQuestionResponse
import com.garsarel.sdk.api.response.BankTransferResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logE

internal class RemoteRepoImpl : KoinComponent, Repo, BaseLoginRepo() {
    private val garsaRelApi: GarsaRelApi by inject()
    private val tutorApi: TutorApi by inject()

    /**
     * Returns success with the response, or a failure carrying the server's data.message when it
     * can be read, else the exception message or "Something went wrong".
     */
    override suspend fun askQuestionV2(
        questionMap: Map<String, String>,
        image: File?
    ): Result<AskQuestionResponse> {
        val checkForLogout = true
        var formattedMessage = "Something went wrong"
        var errorCode: ErrorType? = null

        // coroutineScope yields runCatching's Result; the success branch returns from this
        // function, so everything after onFailure runs only on failure.
        coroutineScope {
            startLoading()
            runCatching {
                tutorApi.askQuestionV2(
                    formData = formData(AskQuestionFormBlock(questionMap, image))
                )
            }
        }.onSuccess {
            return Result.success(it)
        }.onFailure {
            it.logE(it, "GarsaRelApi")

            when(it) {
                is UnexpectedHttpResponseException -> {
                    errorCode = it.response.status
                    // If the body is not JSON or lacks data.message, the earlier message is kept.
                    // toString() gives the JSON form, so a string message keeps its quotes.
                    formattedMessage = runCatching {
                        val messageElement = it.response.body<JsonElement>()
                            .jsonObject["data"]
                            ?.jsonObject?.get("message")

                        messageElement?.jsonPrimitive?.toString() ?: "Something went wrong"
                    }.getOrDefault(formattedMessage)
                }
                else -> {
                    formattedMessage = it.message ?: formattedMessage
                    // Non-HTTP failures leave errorCode null, so expiry is then detected only by
                    // this case-insensitive message match.
                    if (formattedMessage.contains("The Auth token has expired.", true)) {
                        Netron.network.setExpired(true)
                    }
                }
            }
        }

        // UNAUTHORIZED and FORBIDDEN both mark the session expired, but only UNAUTHORIZED logs out
        // and clears network state.
        if (errorCode == ErrorType.Unauthorized || errorCode == ErrorType.Forbidden) {
            Netron.network.setExpired(true)
        }

        if (checkForLogout && errorCode == ErrorType.Unauthorized) {
            logout()
            Netron.network.clear()
        }

        // Only NOT_FOUND gets a distinct exception type; every other failure, including a null
        // errorCode, becomes a plain Exception.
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

    /**
     * Same error handling as askQuestionV2: data.message from the body, expiry flags and logout on
     * UNAUTHORIZED.
     */
    override suspend fun bankTransfer(
        mobile: String?,
        dialingCode: String?,
        learnerId: Long,
        subscriptionId: Long
    ): Result<BaseResponse<BankTransferResponse>> {
        val checkForLogout = true
        var formattedMessage = "Something went wrong"
        var errorCode: ErrorType? = null

        coroutineScope {
            startLoading()
            runCatching {
                garsaRelApi.bankTransfer(
                    phone = mobile,
                    dialing_code = dialingCode,
                    user_id = learnerId,
                    package_type = subscriptionId
                )
            }
        }.onSuccess {
            // Non-local return; the lines below run only on failure.
            return Result.success(it)
        }.onFailure {
            it.logE(it, "GarsaRelApi")

            when(it) {
                is UnexpectedHttpResponseException -> {
                    errorCode = it.response.status
                    formattedMessage = runCatching {
                        val messageElement = it.response.body<JsonElement>()
                            .jsonObject["data"]
                            ?.jsonObject?.get("message")

                        messageElement?.jsonPrimitive?.toString() ?: "Something went wrong"
                    }.getOrDefault(formattedMessage)
                }
                else -> {
                    formattedMessage = it.message ?: formattedMessage
                    if (formattedMessage.contains("The Auth token has expired.", true)) {
                        Netron.network.setExpired(true)
                    }
                }
            }
        }

        if (errorCode == ErrorType.Unauthorized || errorCode == ErrorType.Forbidden) {
            Netron.network.setExpired(true)
        }

        if (checkForLogout && errorCode == ErrorType.Unauthorized) {
            logout()
            Netron.network.clear()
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
}
