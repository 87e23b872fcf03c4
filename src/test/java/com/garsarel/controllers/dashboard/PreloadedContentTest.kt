/*
 * Runs the preloaded-content import end to end under Robolectric. The test first gives the app a
 * process name, a device id and a primary storage volume, logs in a learner on a paid card plan,
 * and writes one lesson and a content list into the shared Downloads folder, both sealed with the
 * server's AES-GCM master key. It then registers the documents provider, walks the home's storage
 * dialogs and answers the folder picker with a tree URI. The test waits for the app's encryption
 * worker to finish, then checks that the copy decrypts with the device cipher and that the source
 * file is gone.
 */
package com.garsarel.controllers.dashboard

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.util.encryption.EncryptionUtil
import com.garsarel.util.permissions.PermissionUtils
import com.google.gson.Gson
import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.StorageVolumeBuilder
import stub.server.masterKey

@RunWith(AndroidJUnit4::class)
class PreloadedContentTest {

    /**
     * Job 40: a subscribed learner's device holds preloaded lessons (Downloads/garsaRelPreloadedData, encrypted with the
     * backend's key). On the home the learner allows storage and picks that folder; the app fetches the key, reads the
     * content list, and its worker unlocks each lesson into the app's own files (encrypted for this device), deleting the original.
     */
    @Test
    fun preloadedLessonsAreUnlockedWithTheBackendsKey() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // what a device gives the app: its own process (where WorkManager runs work), a device id, its shared storage
        app.applicationInfo.processName = app.packageName
        // WorkManager runs work only in the app's own process, so both the application info and
        // Robolectric's process name are set to the package name.
        ShadowApplication.setProcessName(app.packageName)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a0e7b3d4a61")
        // The volume's root is the parent of Downloads, the same directory SharedStorageDocuments
        // resolves "primary:" ids against.
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile,
            "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build())
        val learner = Backend.login()
        // The learner must hold a paid card plan before the home offers preloaded content.
        cardPlanPaid(Backend.open(DashboardActivity::class.java), learner)
        // masterKey() yields two Base64 strings; the first decoded value becomes the AES key and
        // the second the GCM IV.
        val (key, iv) = Backend.server.masterKey().toList().map { Base64.getDecoder().decode(it) }
        // GCM with a 128-bit tag appends 16 bytes, so the 40,000-byte video is written as 40,016
        // bytes.
        fun sealed(plain: ByteArray) = Cipher.getInstance("AES/GCM/NoPadding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }.doFinal(plain)
        // The lesson's file_path must match the file written below, relative to the chosen folder.
        val lesson = mapOf("id" to 90501, "quest_id" to 9051, "file_path" to "maths/90501.mp4", "name" to "Units", "content_code" to "L90501",
            "cover_thumb" to "", "icon_thumb" to "", "free_video_url" to "", "tags" to "", "trivia" to "", "position" to 1)
        // The content list nests grade, subjects, chapters, quests and lessons, and it carries the
        // learner's own grade id.
        val list = listOf(mapOf("id" to learner.grade.id, "grade" to learner.grade.grade_code, "subjects" to listOf(mapOf("id" to 901, "name" to "Maths",
            "subject_theme" to mapOf("key" to "maths"), "chapters" to listOf(mapOf("id" to 9011, "name" to "Numbers",
                "quests" to listOf(mapOf("id" to 9051, "name" to "Units", "lessons" to listOf(lesson)))))))))
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "garsaRelPreloadedData/garsaRelPreloadedData")
        // Each byte is its index times 31, truncated to a byte; for example, index 9 gives 279,
        // which is stored as 23.
        val video = ByteArray(40_000) { (it * 31).toByte() }
        File(folder, "maths/90501.mp4").apply { parentFile!!.mkdirs() }.writeBytes(sealed(video))
        File(folder, "preloaded_content.json").writeBytes(sealed(Gson().toJson(list).toByteArray()))
        // The provider is registered before the home opens, so the picker's tree URI can be
        // queried, opened and deleted.
        SharedStorageDocuments.register()
        shadowOf(app).grantPermissions(*PermissionUtils.getStoragePermissions(app))

        val home = Backend.open(DashboardActivity::class.java)
        val preview = Backend.waitFor { home.supportFragmentManager.findFragmentByTag("StoragePermissionPreviewDialog") }
        preview.requireView().findViewById<android.view.View>(R.id.continue_to_read_permission).performClick()
        Backend.waitFor { ShadowAlertDialog.getLatestAlertDialog() }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the folder picker (the app's earlier screens are on the same list)
        val picker = Backend.waitFor { shadowOf(home).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE } }
        // The tree URI names the same folder written above, as a "primary:" document id under
        // Download.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(
            DocumentsContract.buildTreeDocumentUri(SharedStorageDocuments.AUTHORITY, "primary:Download/garsaRelPreloadedData/garsaRelPreloadedData")))

        // The loop reads the work id the app saved in preferences and polls WorkManager until the
        // state is finished (succeeded, failed or cancelled).
        val work = Backend.waitFor(60_000) { Backend.sp.getEncryptionWorkRequestId()?.let { WorkManager.getInstance(app).getWorkInfoById(it).get() }?.takeIf { it.state.isFinished } }
        // Pairing the state with the output flag reports both values in a single assertion; a
        // missing is_success flag counts as false.
        assertEquals(WorkInfo.State.SUCCEEDED to true, work.state to work.outputData.getBoolean("is_success", false))
        val unlocked = File(app.filesDir, "garsaRelPreloadedData/maths/90501.mp4").readBytes()
        // The file under the app's files holds the video encrypted for this device, so only the
        // device cipher restores the original bytes.
        assertArrayEquals(video, EncryptionUtil().createDeviceDecryptionCipher(app).doFinal(unlocked))
        // The source is removed through the provider's deleteDocument call.
        assertEquals(false, File(folder, "maths/90501.mp4").exists())
    }
}
