package com.garsarel.controllers.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.WebActivity
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionFragment
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionStatus
import com.garsarel.controllers.profile.profileEdit.EditProfileFragment
import com.garsarel.controllers.profile.profileView.ViewProfileFragment
import com.garsarel.data.api.response.Subscription
import com.garsarel.util.LocaleManager
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.google.gson.JsonObject
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class ProfileActivityTest {

    /** Job 10: Log out on the profile, confirmed, ends the session on the server and in the app, and opens the login. */
    @Test
    fun logOutEndsTheSessionAndOpensLogin() {
        Backend.login()
        val token = Backend.sp.getAuthToken()
        val (profile) = openProfile()
        Backend.waitFor { profile.findViewById<android.view.View>(R.id.btn_logout) }.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Backend.waitFor { if (Backend.sp.user == null) true else null }
        assertFalse(synchronized(Backend.server.store) { token in Backend.server.store.sessions })
        val next = Backend.waitFor { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity ?: shadowOf(profile).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }

    private fun openProfile(): Pair<ProfileActivity, ViewProfileFragment> {
        val screen = Backend.open(ProfileActivity::class.java,
            ProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), ProfileActivity.FRAGMENT_ID_VIEW_PROFILE))
        return screen to screen.supportFragmentManager.fragments.last() as ViewProfileFragment
    }

    /** Job 66: the profile shows the learner; its edit screen saves a new first name and the parent's name and phone on the backend. */
    @Test
    fun editProfileSavesTheNameAndParentOnTheBackend() {
        val learner = Backend.login()
        val (screen, profile) = openProfile()
        assertEquals(learner.profile_id, profile.binding.tvProfileId.text.toString())
        Backend.pastTapGuard()
        profile.binding.tbProfileToolbar.findViewById<View>(R.id.ib_menu_item).performClick()
        val edit = Backend.waitFor { screen.supportFragmentManager.fragments.last() as? EditProfileFragment }.binding!!
        Backend.waitFor { edit.dialingCode.text.takeIf { it.isNotEmpty() } }
        edit.cetFirstName.setText("Chidi")
        edit.edParentFullName.setText("Ngozi Obi")
        edit.edPhoneNumber.setText("08031234567")
        Backend.pastTapGuard()
        edit.ctToolbar.findViewById<View>(R.id.tv_menu_item).performClick()
        val stored = Backend.server.store.learners[learner.id]!!
        Backend.waitFor { stored["parent_name"] }
        assertEquals(listOf("Chidi", "Ngozi Obi"), listOf(stored["firstname"], stored["parent_name"]))
    }

    /** Job 62: a paid learner on auto-renew cancels it from the profile; the backend's subscription no longer renews and the cancelled screen shows. */
    @Test
    fun cancelAutoRenewalTurnsItOffOnTheBackend() {
        val learner = Backend.login()
        // a monthly plan bought and paid (the test's own setPaid); the app stores it as its session check does
        val repo = Backend.open(ProfileActivity::class.java).repo
        var sub: Subscription? = null
        repo.createSubscription(getAppToken(), getUUID(Backend.sp), getLanguage(), "1", Backend.sp.getAuthToken(),
            JsonObject().apply { addProperty("plan_id", 1); addProperty("learner_id", learner.id) }, { sub = it!!.subscription }, {})
        Backend.waitFor { sub }
        Backend.server.setPaid(learner.id, true)
        var checked = false
        repo.validateToken(getAppToken(), getUUID(Backend.sp), getLanguage(), "1", Backend.sp.getAuthToken(), false, { _, _ -> checked = true }, {})
        Backend.waitFor { checked.takeIf { it } }
        val (screen, profile) = openProfile()
        Backend.pastTapGuard()
        profile.binding.tvManageSubscription.performClick()
        val cancel = Backend.waitFor { screen.supportFragmentManager.fragments.last() as? CancelSubscriptionFragment }
        Backend.pastTapGuard()
        cancel.binding!!.cancelAutoRenewal.performClick()
        Backend.pastTapGuard()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm_cancellation).performClick()
        Backend.waitFor { screen.supportFragmentManager.fragments.last() as? CancelSubscriptionStatus }
        assertEquals(false, Backend.server.store.subscriptions[sub!!.id]!!["auto_renew"])
    }

    /** Job 68: the profile's privacy policy link opens the app's web screen on the policy's address. */
    @Test
    fun privacyPolicyOpensTheWebScreen() {
        Backend.login()
        val (screen, profile) = openProfile()
        profile.binding.tvPrivacyPolicy.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals(true, next.extras?.keySet()?.any { next.extras?.get(it) == screen.getString(R.string.privacy_policy_url) })
    }

    /** A screen's fragment that notes the language its texts are set in when the language changes. */
    class LanguageFragment : BaseFragment() {
        var textsLocale: Locale? = null
        override fun inject() {}
        override fun resetAllTexts() { textsLocale = LocaleManager.getCurrentLocale(langContext) }
    }

    /** Language change: on the profile, a screen's texts are set again in the new language (French), not the old one. */
    @Test
    fun languageChangeSetsTextsInTheNewLanguage() {
        Backend.login()
        val (screen) = openProfile()
        val fragment = LanguageFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        LocalBroadcastManager.getInstance(screen).sendBroadcastSync(Intent("LANGUAGE_CHANGE_BROADCAST")
            .putExtra("language_code", "fr").putExtra("country_code", "FR").putExtra("script_code", ""))
        assertEquals(Locale.FRANCE, fragment.textsLocale)
    }
}
