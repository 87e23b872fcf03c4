/*
 * Activity result contract that launches the camera to write a full-size photo into the app's
 * external files directory and returns the photo's Uri. The camera app receives that file as a
 * FileProvider uri. createIntent chooses the target file and stores it in the file field.
 * parseResult must run afterwards on the same instance, because it falls back to that file when
 * the camera returns no data.
 */
package com.garsarel.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File
import timber.log.Timber

open class TakePictureWithProvider(
    val provider: String = "com.garsarel.theprovider",
    val directoryType: String = Environment.DIRECTORY_PICTURES
) : ActivityResultContract<String?, Uri?>() {

    /**
     * Set only by createIntent. Reading it in parseResult before any createIntent call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var file: File

    @SuppressLint("QueryPermissionsNeeded")
    override fun createIntent(context: Context, input: String?): Intent {

        // A named input always maps to the same file, so a new photo overwrites it. Null input
        // gets a unique temp name such as "Garsarel_<millis><random>.jpg".
        file = if (input != null) {
            File(context.getExternalFilesDir(directoryType), input)
        } else {
            File.createTempFile(
                "Garsarel_" + System.currentTimeMillis(),  /* prefix */
                ".jpg",  /* suffix */
                context.getExternalFilesDir(directoryType)
            )
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    context,
                    provider,
                    file

                )
            )
            .addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
    }

    final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        Timber.d("Result code: $resultCode")
        Timber.d("Intent: $intent ${intent?.data}")
        return if (resultCode == Activity.RESULT_OK){
            // Camera apps given EXTRA_OUTPUT often return no data, so the file chosen in
            // createIntent is used instead. Any result code other than RESULT_OK yields null.
            intent?.data ?: Uri.fromFile(file)
        }else null
    }

    /**
     * Returning null means the camera is launched on every call; no result is ever supplied
     * without it.
     */
    final override fun getSynchronousResult(context: Context, input: String?): SynchronousResult<Uri?>? = null
}
