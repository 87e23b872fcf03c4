/*
 * Reads a grade's data from a USB mass storage card exposed by UsbDocumentProvider, reporting
 * through the callbacks held by CommunicationManager. checkDevice runs the base check, then
 * discoverDevice takes the provider's current device and, only if USB permission is already
 * granted, setupDevice reads the first partition on an io thread. setupDevice works out whether
 * the card keeps its files at the root or under a folder named by the grade code, then loads the
 * unique id, data and meta files. Results come back on the main thread to uniqueIdCallback,
 * gradeContentCallback or onFailure, and uniqueIdCallback wins when both are set.
 */
package com.garsarel.util.communicationManager

import android.content.Context
import android.hardware.usb.UsbManager
import android.os.SystemClock

import com.github.mjdev.libaums.UsbMassStorageDevice
import com.github.mjdev.libaums.fs.UsbFileInputStream
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.db.ImportedData
import com.garsarel.data.sp.SPHelper
import com.garsarel.provider.UsbDocumentProvider
import com.garsarel.util.UtilReader
import com.garsarel.util.communicationManager.CommunicationManager.Companion.CardVersion
import com.garsarel.util.communicationManager.CommunicationManager.Companion.SeamlessSwitch

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * USB integration
 * Reads grade content from the attached USB mass storage card
 */
class UsbCommunicationManager(
    context: Context,
    spHelper: SPHelper,
    uniqueIdCallback: ((String) -> Unit)?,
    gradeContentCallback: ((GradeContent, JsonObject, String, String) -> Unit)?,
    onFailure: (String?) -> Unit
) : CommunicationManager(
    context,
    spHelper,
    uniqueIdCallback,
    gradeContentCallback,
    onFailure
) {
    /**
     * Assigned in discoverDevice and dereferenced with !! in setupDevice, so setupDevice must only
     * run after this is set.
     */
    private var device: UsbMassStorageDevice? = null

    /**
     * Check whether the unique id stored on the card for the given grade matches [uniqueId]
     */
    override fun checkIfUniqueIdExists(
        context: Context,
        spHelper: SPHelper,
        uniqueId: String,
        grade: Grade,
        callback: (SeamlessSwitch) -> Unit
    ) {
        // Classifies the card on an io thread: a root uniqueidfile.txt means VERSION_ONE_CARD
        // without any id comparison; otherwise the grade folder's file is read and compared as
        // exact text, e.g. grade_code "G5" with "G5/uniqueidfile.txt" containing "abc" and
        // uniqueId "abc" gives HAS_SAME_UNIQUE_ID.
        Single.fromCallable {
            return@fromCallable if (UsbDocumentProvider.currentUsbDevice != null) {
                // Only the first partition is searched.
                val currentFileSystem = UsbDocumentProvider.currentUsbDevice!!.partitions[0].fileSystem
                if (currentFileSystem.rootDirectory.search("uniqueidfile.txt") != null) {
                    // old version card
                    SeamlessSwitch.VERSION_ONE_CARD
                } else {
                    // new version card
                    currentFileSystem.rootDirectory.search(grade.grade_code + "/uniqueidfile.txt")
                        ?.let { usbFile ->
                            val usbFileID = UtilReader.read(UsbFileInputStream(usbFile), false)
                            (usbFileID == uniqueId)
                        }?.let { isEqualUID ->
                            if (isEqualUID) SeamlessSwitch.HAS_SAME_UNIQUE_ID else SeamlessSwitch.NOT_SAME_UNIQUE_ID
                        } ?: SeamlessSwitch.FILE_NOT_FOUND
                }
            } else {
                // A missing provider device is reported as NO_PERMISSION.
                SeamlessSwitch.NO_PERMISSION
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<SeamlessSwitch> {
                override fun onSuccess(t: SeamlessSwitch) {
                    callback.invoke(t)
                }

                // Any exception while reading is reported as NOT_SAME_UNIQUE_ID, so callers cannot
                // tell a read failure from an id mismatch.
                override fun onError(e: Throwable) {
                    callback.invoke(SeamlessSwitch.NOT_SAME_UNIQUE_ID)
                }

                // The Disposable is not kept, so this read cannot be cancelled.
                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Storage is addressed through the document provider's URI for the first partition.
     */
    override fun getPathForStorage(): String =
        "content://com.garsarel.provider.documents/document/partition0"

    /**
     * Run the base check, then look for an attached USB device
     */
    override fun checkDevice(grade: Grade) {
        super.checkDevice(grade)
        discoverDevice()
    }

    /**
     * Use the currently attached USB device and read it once permission is granted
     */
    private fun discoverDevice() {
        // When a device exists but permission is not granted, this method invokes no callback at
        // all.
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        if (UsbDocumentProvider.currentUsbDevice != null) {
            // Set as soon as a device is present, before permission is checked.
            hasExternalCard = true
            device = UsbDocumentProvider.currentUsbDevice!!
            if (usbManager.hasPermission(device!!.usbDevice)) {
                setupDevice()
            }
        } else {
            onFailure.invoke(filesNotFoundError)
        }
    }

    /**
     * Read USB file system for the extracting
     * 1) uniqueId,
     * 2) gradeContent
     * 3) gradeContentConfigToken;
     */
    private fun setupDevice() {
        Single.fromCallable {
            val fileSystem = device!!.partitions[0].fileSystem
            // A meta file at the root marks the older layout; anything else is treated as the
            // per-grade layout.
            val cardVersion =
                if (fileSystem.rootDirectory.search("/${spHelper.getOfflineMetaFileName()}") != null)
                // old version card
                CardVersion.ONE
            else
                // new version card
                CardVersion.TWO
            // For ONE the prefix is empty, giving "/uniqueidfile.txt"; for TWO with grade_code
            // "G5" the search path is "G5/uniqueidfile.txt" while gradeConstant becomes "/G5",
            // which is passed on to gradeContentCallback.
            val prefix = when (cardVersion) {
                CardVersion.ONE -> {
                    gradeConstant = ""
                    ""
                }
                CardVersion.TWO -> {
                    gradeConstant = "/${grade.grade_code}"
                    grade.grade_code
                }
            }
            val uniqueIdFile = fileSystem.rootDirectory.search("$prefix/uniqueidfile.txt")
            val offlineDataFile = fileSystem.rootDirectory.search("$prefix/${spHelper.getOfflineDataFileName()}")
            val offlineMetaFileName = fileSystem.rootDirectory.search("$prefix/${spHelper.getOfflineMetaFileName()}")
            // All three files must exist; if any is missing, control falls through to the all-null
            // result, which onSuccess reports as filesNotFoundError.
            if (uniqueIdFile != null && offlineDataFile != null && offlineMetaFileName != null) {
                // Stored in the shared field before either branch, so it is available to both
                // callbacks.
                uniqueId = UtilReader.read(UsbFileInputStream(uniqueIdFile), false)
                // When a unique id is all that is wanted, the data and meta files are not parsed.
                if (uniqueIdCallback != null) {
                    return@fromCallable ImportedData(true, null, null, uniqueId)
                } else if (gradeContentCallback != null) {
                    val start = SystemClock.elapsedRealtime()
                    // The card's data file is wrapped in a BaseResponse; its GradeContent is unwrapped here
                    val metaOfflinePlusData: BaseResponse<GradeContent> = gson.fromJson<BaseResponse<GradeContent>>(
                        UtilReader.read(
                            UsbFileInputStream(
                                offlineDataFile
                            )
                        ), object : TypeToken<BaseResponse<GradeContent?>?>() {}.type
                    )
                    // The meta file is kept as an untyped JsonObject and handed on as the config
                    // token.
                    val gradeContentMeta: JsonObject = gson.fromJson(
                        UtilReader.read(UsbFileInputStream(offlineMetaFileName)), JsonObject::class.java
                    )
                    val end = SystemClock.elapsedRealtime()
                    return@fromCallable ImportedData(
                        false, metaOfflinePlusData.data,
                        gradeContentMeta, uniqueId
                    )
                }
            }
            // Also returned when both callbacks are null, which onSuccess reports as
            // filesNotFoundError.
            ImportedData(null, null, null, null)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ImportedData> {
                override fun onSuccess(t: ImportedData) {
                    // Dispatches on the three-state sendUniqueId: true for the id only, false for
                    // parsed content, null for missing files.
                    when (t.sendUniqueId) {
                        true -> {
                            uniqueIdCallback?.invoke(t.uniqueSerialNumber!!)
                        }
                        // A data file that parses but has no data field is reported as a general
                        // failure.
                        false -> if (t.gradeContent == null) {
                            onFailure.invoke(GarsaRelApp.appContext?.getString(R.string.exception_message))
                        } else gradeContentCallback?.invoke(
                            t.gradeContent!!,
                            t.gradeContentConfigToken!!,
                            t.uniqueSerialNumber!!,
                            gradeConstant
                        )
                        null -> onFailure.invoke(filesNotFoundError)
                    }
                }

                // IO and JSON parse errors end here; the message is null if appContext is null.
                override fun onError(e: Throwable) {
                    onFailure.invoke(GarsaRelApp.appContext?.getString(R.string.exception_message))
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }
}
