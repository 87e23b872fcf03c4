/*
 * Seeds the stub backend with one lesson-progress row, as if it came from another device. It then
 * saves a second lesson locally through the service's repo, starts a sync job, and waits for the
 * local broadcast that ends it. Afterwards it checks both directions: the server store holds
 * lessons 505 and 506, and the repo reads both back locally. The server store is only read and
 * written inside synchronized on that store.
 */
package com.garsarel.sync

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.data.db.table.LessonProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class SyncJobServiceTest {

    /** Background sync: the backend's progress from another device comes down into the app's store, and a lesson watched here goes up. */
    @Test
    fun syncBringsProgressDownAndSendsItUp() {
        val learner = Backend.login()
        val grade = learner.grade.id
        synchronized(Backend.server.store) {
            // Lesson 505 is filed under "lessons" for this learner, with the learner's own grade.
            Backend.server.store.progress.getOrPut(learner.id) { HashMap() }["lessons"] = arrayListOf<Any?>(mapOf("id" to 505L, "grade_id" to grade,
                "quest_id" to 0L, "time_spent" to 90L, "completed_at" to "2026-12-01T10:00:00Z", "uuid" to "7d0c8a52-4c59-4a3e-9c1e-0b9a8f1f2a11"))
        }
        val service = Robolectric.setupService(SyncJobService::class.java)
        var saved = false
        // Lesson 506 is saved locally, and the wait for its success callback ensures the row
        // exists before the sync starts.
        service.repo.saveLessonProgress(506, 0, grade, true, 120, learner.id, { saved = true }, {})
        Backend.waitFor { saved.takeIf { it } }
        var ended: Intent? = null
        // The receiver is registered before onStartJob, so the ending broadcast cannot pass
        // unseen. Among the "syncingData" broadcasts, it keeps only the one whose status is
        // "syncingDataEnded".
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext<Context>()).registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { if (i.getStringExtra(SyncJobService.EXTRA_SYNCING_STATUS) == "syncingDataEnded") ended = i }
        }, android.content.IntentFilter("syncingData"))

        SyncJobService.isSyncing = false // the flag is process-wide: an earlier test's app may have ended mid-sync
        service.onStartJob(null)
        // This waits up to 30 seconds. The success extra defaults to false, so a missing extra
        // fails the assertion.
        assertEquals(true, Backend.waitFor(30_000) { ended }.getBooleanExtra(SyncJobService.EXTRA_SYNCING_SUCCESSFUL, false))
        // Ids are read as Number and converted to Long, so the check holds whichever numeric type
        // the store kept.
        val up = synchronized(Backend.server.store) { Backend.server.store.progress[learner.id]!!["lessons"]!!.map { ((it as Map<*, *>)["id"] as Number).toLong() } }
        assertEquals(setOf(505L, 506L), up.toSet())
        var local: List<LessonProgress>? = null
        service.repo.getLessonProgress(true, learner.id, grade, { local = it }, {})
        assertEquals(setOf(505L, 506L), Backend.waitFor { local }.map { it.lessonId }.toSet())
    }
}
