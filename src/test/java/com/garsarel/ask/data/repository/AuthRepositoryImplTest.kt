/*
 * Checks what AuthRepositoryImpl.validateToken emits as a Result. On success it carries the token.
 * On failure it carries an exception whose message comes from the HTTP error body's data.message
 * or top-level message, or else a generic text. Each case uses a proxy AskService whose every
 * method returns or throws the given answer, so no network is involved.
 */
package com.garsarel.ask.data.repository

import android.app.Application
import com.garsarel.ask.data.network.AskService
import com.garsarel.ask.data.type.ValidateTokenResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Proxy

/** Signing in to the AI tutor: the token, or the reason it failed as the screen shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryImplTest {

    /** An AskService whose every call answers with [answer] (a value, or a thrown exception). */
    private fun service(answer: () -> Any): AskService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AskService::class.java)) { _, _, _ -> answer() } as AskService

    /**
     * Collects the flow's only emission for fixed auth and device ids; single() fails if the flow
     * emits none or more than one.
     */
    private fun validate(answer: () -> Any) = runBlocking {
        AuthRepositoryImpl(service(answer)).validateToken("auth", "device").single()
    }

    /**
     * A 401 response whose body is the given text typed as JSON, so the message case depends only
     * on that body.
     */
    private fun httpError(body: String) = HttpException(Response.error<Any>(401, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun validTokenIsEmitted() {
        assertEquals("ask-token", validate { ValidateTokenResponse("ask-token", "success", null) }.getOrThrow())
    }

    @Test
    fun httpFailureCarriesTheServerMessageFromDataOrTopLevel() {
        assertEquals("Session expired", validate { throw httpError("""{"data":{"message":"Session expired"}}""") }.exceptionOrNull()?.message)
        assertEquals("Device not allowed", validate { throw httpError("""{"data":null,"message":"Device not allowed"}""") }.exceptionOrNull()?.message)
        // A body that is not JSON falls back to the generic message.
        assertEquals("Something went wrong", validate { throw httpError("<html>") }.exceptionOrNull()?.message)
    }

    @Test
    fun otherFailureGivesGenericMessage() {
        assertEquals("Something went wrong", validate { throw IllegalStateException("offline") }.exceptionOrNull()?.message)
    }
}
