/*
 * Finds grade data files on the device's storage volumes and turns them into callback results.
 * checkDevice locates a volume root through getPath and keeps it in the shared sdCardPath, then
 * getFiles picks the card layout, reads the files on the io scheduler and returns the result on
 * the main thread through whichever callback was supplied. checkIfUniqueIdExists uses the same
 * path search but only sorts the stored id into a SeamlessSwitch value. checkDevice reads the
 * inherited context, spHelper and onFailure, so these must be set first, which the full
 * constructor does.
 */
package com.garsarel.util.communicationManager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.db.ImportedData
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.UtilReader
import com.garsarel.util.communicationManager.CommunicationManager.Companion.CardVersion
import com.garsarel.util.communicationManager.CommunicationManager.Companion.SeamlessSwitch
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Communication Manager class that works with files on external storage of the hosting device.
 *
 */
class SdCardCommunicationManager : CommunicationManager {

    /**
     * Held in the companion, so every instance shares one value, and the latest checkDevice call
     * overwrites it, with an empty string if nothing was found.
     */
    companion object {
        var sdCardPath = ""
    }

    /**
     * Leaves the lateinit fields unset, so checkDevice throws unless context, spHelper and
     * onFailure are assigned first; checkIfUniqueIdExists takes its own context and spHelper
     * instead.
     */
    constructor() : super()

    constructor(
        context: Context, spHelper: SPHelper, uniqueIdCallback: ((idForAuth: String) -> Unit)?,
        gradeContentCallback: ((gradeContent: GradeContent, gradeContentConfigToken: JsonObject, uniqueSerialNumber: String, gradeConstant: String) -> Unit)?,
        onFailure: (errorString: String?) -> Unit
    ) : super(context, spHelper, uniqueIdCallback, gradeContentCallback, onFailure)

    override fun checkIfUniqueIdExists(
        context: Context, spHelper: SPHelper, uniqueId: String, grade: Grade, callback: (seamlessSwitch: SeamlessSwitch) -> Unit
    ) {

        Single.fromCallable {
            var seamlessSwitch: SeamlessSwitch
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                val path = getPath(context, spHelper, grade)
                // An id file at the volume root marks a version one card, and this is checked
                // before any grade subfolder, so the stored id is not compared in that case.
                if (File(path + File.separator + "uniqueidfile.txt").exists()) {
                    seamlessSwitch = SeamlessSwitch.VERSION_ONE_CARD
                } else {
                    val file = File(path + File.separator + grade.grade_code + File.separator + "uniqueidfile.txt")
                    if (file.exists()) {
                        // The file's text must equal uniqueId exactly, so an id of "A1" matches
                        // only a file whose text reads back as "A1".
                        seamlessSwitch =
                            if (UtilReader.read(file, false).equals(uniqueId))
                                SeamlessSwitch.HAS_SAME_UNIQUE_ID
                            else
                                SeamlessSwitch.NOT_SAME_UNIQUE_ID
                    } else {
                        seamlessSwitch = SeamlessSwitch.FILE_NOT_FOUND
                    }
                }
            } else {
                seamlessSwitch = SeamlessSwitch.NO_PERMISSION
            }
            seamlessSwitch
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SeamlessSwitch> {
                override fun onSuccess(t: SeamlessSwitch) {
                    callback.invoke(t)
                }

                // Any exception thrown during the checks, such as a failed read, is reported as
                // NOT_SAME_UNIQUE_ID instead of an error.
                override fun onError(e: Throwable) {
                    callback.invoke(SeamlessSwitch.NOT_SAME_UNIQUE_ID)
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun checkDevice(grade: Grade) {
        super.checkDevice(grade)

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            sdCardPath = getPath(context, spHelper, grade)
            if (sdCardPath != "") {
                getFiles(sdCardPath)
            } else {
                onFailure.invoke(filesNotFoundError)
            }
        } else {
            onFailure.invoke(filesNotFoundError)
        }
    }

    /**
     * Fetches the necessary files from storage
     *
     */
    private fun getFiles(sdCardPath: String) {
        Single.fromCallable {

            // A meta file at the root means version one, so gradeConstant is empty and every file
            // is read from the root. Otherwise, with root /storage/X and grade_code "G5", files
            // are read from /storage/X/G5. gradeConstant is set here on the io thread and read
            // again in onSuccess.
            val cardVersion = if (File(sdCardPath + File.separator + spHelper.getOfflineMetaFileName()).exists())
                CardVersion.ONE
            else
                CardVersion.TWO

            gradeConstant = when (cardVersion) {
                CardVersion.ONE -> ""
                CardVersion.TWO -> File.separator + grade.grade_code
            }

            val uniqueFile = File(sdCardPath + gradeConstant + File.separator + "uniqueidfile.txt")
            val metaFile = File(sdCardPath + gradeConstant + File.separator + spHelper.getOfflineMetaFileName())
            val dataFile = File(sdCardPath + gradeConstant + File.separator + spHelper.getOfflineDataFileName())

            // All three files must exist, or the result carries a null flag and onFailure receives
            // filesNotFoundError.
            if (uniqueFile.exists() && metaFile.exists() && dataFile.exists()) {

                uniqueId = UtilReader.read(uniqueFile, false)

                // When both callbacks are set, only the unique id is sent and the data files are
                // never parsed.
                return@fromCallable if (uniqueIdCallback != null) {
                    ImportedData(true, null, null, uniqueId)
                } else if (gradeContentCallback != null) {
                    val before = SystemClock.elapsedRealtime()
                    val type = object : TypeToken<BaseResponse<GradeContent>>() {}.type
                    val dataObject: BaseResponse<GradeContent> = gson.fromJson(UtilReader.read(dataFile), type)
                    val gradeContentConfig: JsonObject = gson.fromJson(UtilReader.read(metaFile), JsonObject::class.java)
                    // time spent materializing the data files
                    val materializeTime = SystemClock.elapsedRealtime() - before

                    // A null data field makes this cast throw, which sends control to onError.
                    ImportedData(false, dataObject.data as GradeContent, gradeContentConfig, uniqueId)
                } else {
                    ImportedData(null, null, null, null)
                }
            } else {
                return@fromCallable ImportedData(null, null, null, null)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ImportedData> {
                override fun onSuccess(t: ImportedData) {
                    when {
                        // sendUniqueId works as a three-way switch: true sends the id, false sends
                        // the parsed content and null reports missing files. The non-null
                        // assertions rely on the matching branch above having filled those fields.
                        t.sendUniqueId == true -> {
                            if (uniqueIdCallback != null) uniqueIdCallback!!.invoke(t.uniqueSerialNumber!!)
                        }
                        t.sendUniqueId == false -> {
                            if (gradeContentCallback != null) gradeContentCallback!!.invoke(
                                t.gradeContent!!,
                                t.gradeContentConfigToken!!,
                                t.uniqueSerialNumber!!,
                                gradeConstant
                            )
                        }
                        t.sendUniqueId == null -> onFailure.invoke(filesNotFoundError)
                    }
                }

                override fun onError(e: Throwable) {
                    // The message is null when the app context is unavailable, and onFailure
                    // receives that null.
                    onFailure.invoke(GarsaRelApp.getAppContext()?.getString(R.string.exception_message))
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    override fun getPathForStorage() = sdCardPath

    /**
     * Gets the path of the external storage which has the required files
     *
     */
    private fun getPath(context: Context, spHelper: SPHelper, grade: Grade): String {

        // Returns one app-specific directory per storage volume, and an entry is null when its
        // volume is not available.
        val paths = ContextCompat.getExternalFilesDirs(context, null)

        val localPaths = ArrayList<File>()
        for (path in paths) {
            if (path != null) {
                // Climbs four levels from a path such as
                // /storage/emulated/0/Android/data/<package>/files up to the volume root
                // /storage/emulated/0.
                localPaths.add(path.parentFile.parentFile.parentFile.parentFile)
            }
        }

        if (localPaths.isNotEmpty()) {
            // The first volume in list order wins if it holds the meta file either at its root or
            // under the grade_code folder.
            for (path: File in localPaths) {
                /*
                * scans for the data on the storage
                * */
                if (File(path.path + File.separator + spHelper.getOfflineMetaFileName()).exists()) {
                    return path.path
                } else if (File(path.path + File.separator + grade.grade_code + File.separator + spHelper.getOfflineMetaFileName()).exists()) {
                    return path.path
                }
            }
        }

        // Set only when no volume matched and more than one volume exists, and never reset to
        // false here.
        if (localPaths.size > 1)
            hasExternalCard = true

        return ""
    }
}
