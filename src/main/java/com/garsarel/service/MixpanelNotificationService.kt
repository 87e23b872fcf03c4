/*
 * Handles incoming Mixpanel push messages and stores refreshed FCM tokens through the injected
 * SPHelper. For each message it reads the stored user and current grade into fields. Only when
 * both are present does it ask the repo to validate the stored auth token, and only on success is
 * the message passed to the Mixpanel base class. When validation fails with the repo's logout
 * message, it calls logOutDelete and then logs out locally. When the user or grade is null,
 * nothing further happens and the base class never receives the message.
 */
package com.garsarel.service

import android.content.Context
import android.content.Intent
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.RemoteRepoImpl
import com.garsarel.data.api.response.Grade
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.logOut
import javax.inject.Inject

class MixpanelNotificationService : MixpanelFCMMessagingService() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    private var learnerId: Long? = null
    private var currentGrade: Grade? = null

    /**
     * Injection runs at construction, so repo and spHelper are set before any callback uses them.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        spHelper.saveFcmToken(token)
    }

    override fun onMessageReceived(context: Context, intent: Intent?) {
        val user = spHelper.user
        learnerId = user?.id
        currentGrade = spHelper.getCurrentGrade()

        // Attaches a drawable name and a resource color string as extras on the intent before the
        // base class receives it.
        intent?.putExtra("mp_icnm_w", "ic_logo_notification")
        intent?.putExtra("mp_color", getString(R.string.mixpanel_notification_color))

        // The notification is only shown once the session token has been validated
        if (learnerId != null && currentGrade != null) {
            repo.validateToken(
                appToken = getAppToken(),
                deviceUuid = getUUID(spHelper),
                language = getLanguage(),
                buildNumber = getBuildNumberForApi(),
                authToken = spHelper.getAuthToken(),
                onlyCheckToken = true,
                onSuccess = { _, _ ->
                    super.onMessageReceived(context, intent)
                },
                onFailure = { errorMsg ->
                    if (errorMsg == RemoteRepoImpl.logOutFailureMessage) {
                        // The non-null assertions depend on the check above still holding when
                        // this callback runs, because both fields are reassigned on every message.
                        repo.logOutDelete(
                            learnerId!!,
                            currentGrade!!.id,
                            {
                                // The stored content path is cleared before the local logout.
                                Constants.memoryCardWithGradeContentPath = ""
                                logOut(spHelper)
                            },
                            {}
                        )
                    }
                }
            )
        }

    }
}
