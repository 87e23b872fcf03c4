/*
 * Builds Retrofit error responses with JSON bodies, and HttpExceptions around them. It checks the
 * extensions that turn these into a logout decision, a message, a BaseDataImpl or a free-pass
 * flag. Several extensions are also called on a null receiver, and generic text comes back when
 * the exception or body is missing or the body isn't JSON.
 */
package com.garsarel.util.extensions

import android.app.Application
import com.garsarel.data.api.response.BaseDataImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiExtensionTest {

    /**
     * The generic text that the fallback cases below return.
     */
    private val generic = "Something went wrong, please retry"

    private fun error(code: Int, body: String): Response<String> =
        Response.error(code, body.toResponseBody("application/json".toMediaType()))

    private fun http(body: String) = HttpException(error(422, body))

    @Test
    fun onlyUnauthorisedResponsesForceLogout() {
        assertTrue(error(401, "{}").shouldLogOut())
        assertFalse(error(403, "{}").shouldLogOut())
        assertFalse(Response.success("ok").shouldLogOut())
    }

    @Test
    fun resetPasswordShowsTheFirstServerErrorElseTheExceptionElseGenericText() {
        assertEquals("Phone taken", http("""{"data":{"errors":["Phone taken","Other"]}}""").getResetPasswordError())
        // An empty errors list falls back to the exception's message, not to the generic text.
        assertEquals("HTTP 422 Response.error()", http("""{"data":{"errors":[]}}""").getResetPasswordError())
        assertEquals(generic, http("not json").getResetPasswordError())
        assertEquals(generic, (null as HttpException?).getResetPasswordError())
    }

    @Test
    fun serverMessagesReachTheScreen() {
        assertEquals("Wrong OTP", http("""{"data":{"message":"Wrong OTP"}}""").getErrorBodyMessage())
        assertEquals(BaseDataImpl("ERROR", "Expired", "Renew to continue"),
            http("""{"data":{"message":"Expired","description":"Renew to continue"}}""").getErrorBodyData())
        // On a Response, getErrorBodyData returns the top-level "message" as a string. The
        // HttpException form instead reads under "data" and returns a BaseDataImpl.
        assertEquals("Invalid PIN", error(400, """{"message":"Invalid PIN"}""").getErrorBodyData())
    }

    @Test
    fun missingErrorBodyGivesGenericText() {
        assertEquals(generic, (null as HttpException?).getErrorBodyMessage())
        // A null exception gives a BaseDataImpl with empty status and description and the generic
        // message.
        assertEquals(BaseDataImpl("", generic, ""), (null as HttpException?).getErrorBodyData())
        // A successful response has no error body, and the result names its code, here 200.
        assertEquals("Something went wrong, code 200", Response.success("ok").getErrorBodyData())
    }

    @Test
    fun freePassesFollowShouldSubscribeAndDefaultToFalse() {
        assertTrue(http("""{"data":{"should_subscribe":true}}""").getHasFreePasses())
        assertFalse(http("""{"data":{"should_subscribe":false}}""").getHasFreePasses())
        // Without should_subscribe, the result is false.
        assertFalse(http("""{"data":{}}""").getHasFreePasses())
        assertFalse((null as HttpException?).getHasFreePasses())
    }
}
