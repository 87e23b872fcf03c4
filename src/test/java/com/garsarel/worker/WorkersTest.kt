package com.garsarel.worker

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.Executors
import com.garsarel.Backend
import com.garsarel.block.BlockDialogFragment
import com.garsarel.controllers.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WorkersTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** What WorkManager hands a worker it starts (Robolectric's app is not WorkManager's default process, so it starts none itself). */
    private fun params(input: Data = Data.EMPTY) = Executors.newSingleThreadExecutor().let {
        WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, it, Dispatchers.Default,
            WorkManagerTaskExecutor(it), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null },
            ProgressUpdater { _, _, _ -> error("no progress here") }, ForegroundUpdater { _, _, _ -> error("no foreground here") })
    }

    /**
     * BlockWorker (what WorkUtils.scheduleJob runs a day after the last sync, so with the learner offline): the learner is
     * blocked and the open screen shows the block dialog. Online, the shown dialog syncs at once and a sync lifts the block.
     */
    @Test
    fun blockWorkerBlocksTheLearnerOnTheOpenScreen() {
        Backend.login()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = Backend.open(ProfileActivity::class.java, ProfileActivity.newIntent(context, ProfileActivity.FRAGMENT_ID_VIEW_PROFILE))
        assertEquals(ListenableWorker.Result.success(), BlockWorker(context, params()).doWork())
        Backend.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is BlockDialogFragment } }
        assertEquals(true, Backend.sp.shouldBlockUser())
    }

    /** ZohoWorker (WorkUtils.scheduleZohoEvent, from the payment step): the app event reaches the backend's analytics events. */
    @Test
    fun zohoEventReachesTheBackend() {
        Backend.login()
        runBlocking { ZohoWorker(context, params(workDataOf(ZohoWorker.EVENT_KEY to "PAYMENT"))).doWork() }
        val sent = Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.events.lastOrNull { (it as? Map<*, *>)?.containsKey("PAYMENT") == true } } }
        assertEquals(1, ((sent as Map<*, *>)["PAYMENT"] as Number).toInt())
    }
}
