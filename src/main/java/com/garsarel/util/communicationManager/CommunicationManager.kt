package com.garsarel.util.communicationManager

import android.content.Context
import androidx.annotation.CallSuper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.sp.SPHelper

/**
 * A base class for all communication managers.
 *
 */
abstract class CommunicationManager {

    protected val gson = Gson()
    /**
     * Assigned only by checkDevice; getFiles reads it to build the grade folder, so checkDevice
     * must run before any file lookup.
     */
    protected lateinit var grade: Grade
    lateinit var context: Context
    lateinit var spHelper: SPHelper
    lateinit var onFailure: (errorString: String?) -> Unit
    lateinit var gradeConstant: String

    var uniqueId = ""
    var hasExternalCard = false

    var uniqueIdCallback: ((idForAuth: String) -> Unit)? = null
    var gradeContentCallback: ((gradeContent: GradeContent, gradeContentConfigToken: JsonObject, uniqueSerialNumber: String, gradeConstant: String) -> Unit)? = null

    /**
     * Checks whether the provided [uniqueId] exists within the storage or not. The passed in
     * [context] is used to get the storage to be check and the app preferences. [grade] is the passed
     * in grade received from server to verify the data
     *
     */
    abstract fun checkIfUniqueIdExists(
        context: Context, spHelper: SPHelper, uniqueId: String, grade: Grade, callback: (seamlessSwitch: SeamlessSwitch) -> Unit
    )

    /**
     * This method checks if the provided [grade] is valid when compared to the meta file present in
     * one of the storage paths. If found to be valid, a callback is issued with the deserialized
     * information about the grade
     *
     */
    @CallSuper
    open fun checkDevice(grade: Grade) {
        // Overrides must call this first, because they read grade right after.
        this.grade = grade
    }

    abstract fun getPathForStorage(): String

    /**
     * Leaves context, spHelper, onFailure and the callbacks unset; they must be assigned before
     * checkDevice runs.
     */
    constructor()

    constructor(
        context: Context, spHelper: SPHelper, uniqueIdCallback: ((idForAuth: String) -> Unit)?,
        gradeContentCallback: ((gradeContent: GradeContent, gradeContentConfigToken: JsonObject, uniqueSerialNumber: String, gradeConstant: String) -> Unit)?,
        onFailure: (errorString: String?) -> Unit
    ) {
        this.context = context
        this.spHelper = spHelper
        this.uniqueIdCallback = uniqueIdCallback
        this.gradeContentCallback = gradeContentCallback
        this.onFailure = onFailure
    }

    /**
     * The timestamp in filesNotFoundError is taken once, when the companion is initialised, so
     * every failure reports the same string.
     */
    companion object {

        // returned whenever we're not able to find the data files
        val filesNotFoundError = System.currentTimeMillis().toString() + " file not found"

        // The type of card the user may have
        enum class CardVersion {
            ONE, TWO
        }

        /**
         * Result of checkIfUniqueIdExists; FILE_NOT_FOUND means permission was granted but no id
         * file exists at either location.
         */
        enum class SeamlessSwitch {
            NO_PERMISSION,
            VERSION_ONE_CARD,
            HAS_SAME_UNIQUE_ID,
            NOT_SAME_UNIQUE_ID,
            FILE_NOT_FOUND
        }

    }
}
