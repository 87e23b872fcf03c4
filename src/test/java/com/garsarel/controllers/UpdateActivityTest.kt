/*
 * Checks that a server config with a newer version code and force_update on sends the splash
 * screen to the update prompt, which hides cancel and whose update button opens a view intent for
 * the app's store listing. The test changes the stub server's shared app config and restores it in
 * finally, so later tests do not see a forced update.
 */
package com.garsarel.controllers

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UpdateActivityTest {

    /** Job 2: a config naming a newer forced build opens the update prompt on start, with no way past it but the store. */
    @Test
    fun aForcedUpdateShowsThePromptWithoutCancel() {
        val app = Backend.server.content.app
        // Both edits run under the store's lock, as the restore in finally does.
        synchronized(Backend.server.store) { app.addProperty("version-code", 140); app.addProperty("force_update", true) }
        try {
            val splash = Backend.open(SplashActivity::class.java)
            val next = Backend.waitFor { shadowOf(splash).nextStartedActivity }
            assertEquals(UpdateActivity::class.java.name, next.component?.className)
            val prompt = Backend.open(UpdateActivity::class.java, next)
            assertEquals("Update available", prompt.binding.tvNewUpdate.text.toString())
            assertEquals(View.INVISIBLE, prompt.binding.cancel.visibility)
            prompt.binding.btnUpdateNow.performClick()
            val store = shadowOf(prompt).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("com.garsarel", store.data!!.getQueryParameter("id"))
        } finally {
            // Runs even when an assertion fails. version-code is removed, but force_update is set
            // back to false rather than removed.
            synchronized(Backend.server.store) { app.remove("version-code"); app.addProperty("force_update", false) }
        }
    }
}
