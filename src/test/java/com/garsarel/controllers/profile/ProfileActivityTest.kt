package com.garsarel.controllers.profile

import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.authentication.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AndroidJUnit4::class)
class ProfileActivityTest {

    /** Job 10: Log out on the profile, confirmed, ends the session on the server and in the app, and opens the login. */
    @Test
    fun logOutEndsTheSessionAndOpensLogin() {
        Backend.login()
        val token = Backend.sp.getAuthToken()
        val profile = Backend.open(ProfileActivity::class.java, ProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), ProfileActivity.FRAGMENT_ID_VIEW_PROFILE))
        Backend.waitFor { profile.findViewById<android.view.View>(R.id.btn_logout) }.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Backend.waitFor { if (Backend.sp.user == null) true else null }
        assertFalse(synchronized(Backend.server.store) { token in Backend.server.store.sessions })
        val next = Backend.waitFor { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity ?: shadowOf(profile).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }
}
