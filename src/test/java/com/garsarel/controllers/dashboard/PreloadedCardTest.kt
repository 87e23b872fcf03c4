package com.garsarel.controllers.dashboard

import android.Manifest
import android.app.Application
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.rows
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.data.api.response.Learner
import com.garsarel.util.extensions.ContextExtensionUtils.getAppToken
import com.garsarel.util.extensions.ContextExtensionUtils.getLanguage
import com.garsarel.util.extensions.ContextExtensionUtils.getUUID
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A plan with a card (not streaming only) bought from [home] and paid (the test's own setPaid); the app stores it as its session check does. */
internal fun cardPlanPaid(home: DashboardActivity, learner: Learner) {
    var done = false
    home.repo.createSubscription(getAppToken(), getUUID(Backend.sp), getLanguage(), "1", Backend.sp.getAuthToken(),
        JsonObject().apply { addProperty("plan_id", 1); addProperty("learner_id", learner.id); addProperty("streaming_only", false) }, { done = true }, {})
    Backend.waitFor { done.takeIf { it } }
    Backend.server.setPaid(learner.id, true)
    done = false
    home.repo.validateToken(getAppToken(), getUUID(Backend.sp), getLanguage(), "1", Backend.sp.getAuthToken(), false, { _, _ -> done = true }, {})
    Backend.waitFor { done.takeIf { it } }
}

@RunWith(AndroidJUnit4::class)
class PreloadedCardTest {

    /**
     * Job 39: a learner on a card plan switches class, picks the SD card and taps Connect; the app finds the
     * preloaded card (a folder where it looks for storage volumes), reads its serial, has the backend verify it
     * and links it to the learner's subscription.
     */
    @Test
    fun aPreloadedCardIsFoundVerifiedAndLinked() {
        val learner = Backend.login()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = Backend.open(DashboardActivity::class.java)
        cardPlanPaid(home, learner)
        // the card: a volume root, as the app finds it four folders above each external files dir
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val card = ContextCompat.getExternalFilesDirs(app, null).last()!!.parentFile!!.parentFile!!.parentFile!!.parentFile!!
        File(card, learner.grade.grade_code).apply { mkdirs() }.let { dir ->
            File(dir, "uniqueidfile.txt").writeText("GRC-JSS1-00042")
            // the export's files: only found before linking (their content is encrypted with the app's own key, not in the source)
            listOf(Backend.sp.getOfflineDataFileName(), Backend.sp.getOfflineMetaFileName()).forEach { File(dir, it).writeText("{}") }
        }
        val toolbar = Backend.waitFor { home.findViewById<android.view.View>(R.id.ht_toolbar) }
        toolbar.findViewById<TextView>(R.id.tv_grade_name).performClick()
        val choose = Backend.waitFor { ShadowDialog.getShownDialogs().filterIsInstance<ChooseClassDialog>().lastOrNull() }
        val classes = choose.findViewById<RecyclerView>(R.id.rv_class_list).rows(2)
        Backend.pastTapGuard()
        classes[0].performClick()
        Backend.pastTapGuard()
        choose.findViewById<android.view.View>(R.id.btn_continue).performClick()
        fun dialog(title: Int) = Backend.waitFor { ShadowDialog.getShownDialogs().filterIsInstance<DataStreamDialog>().lastOrNull { it.isShowing && it.binding?.tvTitle?.text.toString() == home.getString(title) } }
        Backend.pastTapGuard()
        dialog(R.string.choose_a_viewing).binding!!.btnSecond.performClick()
        Backend.pastTapGuard()
        dialog(R.string.insert_sd_dongle).binding!!.btnFirst.performClick()
        // linked on the backend to the learner's card plan
        val linked = Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.sdCards["GRC-JSS1-00042"] } }
        assertEquals(listOf(learner.id, "assigned"), listOf(linked["learner_id"], linked["status"]))
    }
}
