/*
 * Builds the sdk's Koin graph in its own koinApplication, not the global one. It supplies the
 * Context and the named API_BASE_URL that the api module reads, then calls avatars() as a freshly
 * signed-up learner. The expected URLs are built from the stub server's base URL, so the test
 * checks the full addresses the server composes.
 */
package com.garsarel.sdk.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garsarel.Backend
import com.garsarel.BuildConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The sdk's Ktor client, built by its Koin module on the API setting, asks the backend over HTTP. */
@RunWith(RobolectricTestRunner::class)
class GarsaRelApiImplTest {

    @Test
    fun signedUpLearnerGetsTheAvatarsTheServerOffers() = runBlocking {
        // A random eight-digit suffix gives each run a new phone number to sign up.
        val token = Backend.signedUp("80" + (10_000_000..99_999_999).random())
        val koin = koinApplication {
            modules(apiModule(), module {
                single<Context> { ApplicationProvider.getApplicationContext() }
                single(named("API_BASE_URL")) { BuildConfig.API_BASE_URL }
            })
        }.koin
        val api = koin.get<GarsaRelApi>()
        (api as Api).setBearerToken(token)

        val avatars = api.avatars()

        assertEquals("success", avatars.status)
        // The three avatar names are expected in this order, each under /files/avatars/ on the
        // server.
        assertEquals(listOf("owl", "lion", "rocket").map { Backend.server.baseUrl + "/files/avatars/$it.png" }, avatars.data)
    }
}
