/*
 * Runs the preloading client against a JDK HttpServer on a free loopback port. Its single root
 * context replies with whatever JSON the test put in answers under the request path. Each test
 * fills answers before calling, so the map scripts the box's replies, and the After method closes
 * the client and stops the server. The cases fix how a reply becomes a response state: a data
 * field, an error field, an empty object, an unreachable host, and grade text that is not a
 * number.
 */
package com.garsarel.sdk.api

import com.garsarel.sdk.db.ResponseState
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress

/** The preloading box serves the decryption key and the grade group of its card. */
class PreloadingApiImplTest {

    /**
     * Keyed by request path. getValue throws for a path the test did not set, so such a request
     * gets no JSON answer.
     */
    private val answers = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = answers.getValue(exchange.requestURI.path).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * ignoreUnknownKeys lets replies that carry extra fields still decode.
     */
    private val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
    private val api = PreloadingApiImpl("http://127.0.0.1:${server.address.port}", client)

    @After
    fun stop() {
        client.close()
        server.stop(0)
    }

    @Test
    fun servedKeyIsReturned() = runBlocking {
        answers["/decryption-key"] = """{"data":"k3y"}"""
        val response = api.getDecryptionKey()
        assertEquals(ResponseState.SUCCESS, response.state)
        assertEquals("k3y", response.data)
    }

    @Test
    fun boxErrorsEmptyAnswersAndUnreachableBoxGiveErrorResponses() = runBlocking {
        // The error field wins even though data is also present: the message is the box's error
        // and the state is ERROR.
        answers["/decryption-key"] = """{"data":"k3y","error":"Card not linked"}"""
        assertEquals(listOf("Card not linked", ResponseState.ERROR), api.getDecryptionKey().let { listOf(it.message, it.state) })
        // An empty object, with neither data nor error, gives the generic message "An error
        // occurred".
        answers["/decryption-key"] = "{}"
        assertEquals(listOf("An error occurred", ResponseState.ERROR), api.getDecryptionKey().let { listOf(it.message, it.state) })
        // Nothing listens on loopback port 1. The failed connection must come back as an ERROR
        // response, not as a thrown exception.
        assertEquals(ResponseState.ERROR, PreloadingApiImpl("http://127.0.0.1:1", client).getDecryptionKey().state)
    }

    @Test
    fun gradeGroupTextIsReadAsANumber() = runBlocking {
        answers["/what-grade-group"] = """{"data":"3"}"""
        assertEquals(3, api.detectGradeGroup().data)
        // The text "3" is read as the number 3. The text "three" cannot be parsed and yields
        // ERROR.
        answers["/what-grade-group"] = """{"data":"three"}"""
        assertEquals(ResponseState.ERROR, api.detectGradeGroup().state)
    }
}
