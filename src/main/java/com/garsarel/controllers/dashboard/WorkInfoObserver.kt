/*
 * Maps WorkManager status updates for the decryption job onto dashboard state. An enqueued state,
 * or a running state with positive progress, calls observeDecryptionStartedState(false). Success
 * sets progress to 100 and calls observeDecryptionStartedState(true) five seconds later. Failure
 * clears the stored request id and checks storage permission, while other states and null updates
 * are only logged.
 */
package com.garsarel.controllers.dashboard

import android.os.Handler
import android.os.Looper
import androidx.work.WorkInfo
import timber.log.Timber

class WorkInfoObserver(private val activity: DashboardActivity) : (WorkInfo?) -> Unit {
    override fun invoke(workInfo: WorkInfo?) {
        Timber.d("DecryptionWorker - observeWorkManager")
        if (workInfo != null) {
            Timber.d("DecryptionWorker - observeWorkManager - workInfo.state: ${workInfo.state}")
            when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> {
                    // Task is queued and waiting to run
                    Timber.d("DecryptionWorker - ENQUEUED state")
                    activity.observeDecryptionStartedState(false)
                }

                WorkInfo.State.RUNNING -> {
                    // Retrieve progress data from workInfo
                    val progress = workInfo.progress.getInt("progress", 0)
                    Timber.d("DecryptionWorker - progress value: $progress")
                    // A missing progress key reads as 0, so the started state changes only after a
                    // positive report, while the view model receives the progress value in every
                    // case.
                    if (progress > 0) {
                        // Show card
                        Timber.d("DecryptionWorker - show card")
                        activity.observeDecryptionStartedState(false)
                    }
                    activity.dashboardViewModel.setDecryptionProgress(progress)
                }

                WorkInfo.State.SUCCEEDED -> {
                    // Task completed successfully
                    activity.dashboardViewModel.setDecryptionProgress(100)
                    val handler = Handler(Looper.getMainLooper())
                    // The main looper runs the callback on the main thread after 5000 ms, so the
                    // 100% progress is visible before the started state flips to true.
                    handler.postDelayed( {
                        activity.observeDecryptionStartedState(true)
                    }, 5000)
                }

                WorkInfo.State.FAILED -> {
                    activity.dashboardViewModel.setDecryptionWorkRequestId(null)
                    // Task failed
                    activity.checkAndRequestStoragePermission()
                }

                else -> {
                }
            }
        } else {
            Timber.d("DecryptionWorker - workInfo is null")
        }
    }
}
