/*
 * Loads a grade's content by choosing a USB or SD card communication manager from the stored
 * content path and asking it to check the device. When content syncs, the listener logs the export
 * data to Crashlytics and then reports either no new content or the new content with its unique
 * id, saving the offline flags first. An exception thrown while this runs becomes a failure with a
 * localized message.
 */
package com.garsarel.data.api

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.repositories.DataRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import com.garsarel.util.communicationManager.SdCardCommunicationManager
import com.garsarel.util.communicationManager.UsbCommunicationManager
import com.garsarel.util.extensions.isContentUsbUrl
import org.json.JSONObject
import javax.inject.Inject

class DataRepoImpl : DataRepo {
    /**
     * Filled by the injection in init, so it is ready before any method runs.
     */
    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Keeps null fields in the JSON, so data_export keys with null values still get logged.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getGradeContent(
        context: Context,
        deviceUuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        grade: Grade,
        contentToken: String,
        onSuccess: (GradeContent?, String, String?) -> Unit,
        onFailure: (String?) -> Unit
    ) {

        try {
            // Called by the communication manager with the content, its config token JSON, a
            // unique id and a grade code, which is stored globally. A missing "token" or
            // "data_export" field throws here.
            val onContentSyncListener: (GradeContent, JsonObject, String, String) -> Unit =
                { gradeContent, gradeContentConfigToken, uniqueId, gradeCodeConstant ->
                    Constants.GRADE_CODE_CONSTANT = gradeCodeConstant

                    val token = gradeContentConfigToken["token"].asString
                    val user = spHelper.getUser()

                    val jsonObjectExtras = JSONObject(gson.toJson(gradeContentConfigToken["data_export"].asJsonObject))

                    jsonObjectExtras.put("token", token)
                    jsonObjectExtras.put("Learner Id", user?.id)

                    val iterator = jsonObjectExtras.keys()
                    while (iterator.hasNext()) {
                        // Each key is logged as "key -> value", including the added token and
                        // learner id.
                        val i = iterator.next()

                        FirebaseCrashlytics.getInstance().log("$i -> ${jsonObjectExtras[i]}")
                    }

                    FirebaseCrashlytics.getInstance().recordException(
                        RuntimeException(
                            "Data Export"
                        )
                    )

                    // Same token as the stored content: nothing new to hand over
                    if (contentToken == token) {
                        // Null content tells the caller to keep what it already has; no offline
                        // flags change.
                        onSuccess.invoke(null, token, null)
                    } else {
                        // Flags are saved before onSuccess, so the caller already sees the new
                        // offline state.
                        spHelper.setSavedOfflineData(true)
                        spHelper.setOfflineUniqueId(uniqueId)
                        onSuccess.invoke(gradeContent, token, uniqueId)
                    }
                }
            // Both managers take the same arguments, so only the transport differs.
            val onSyncCommunicationManager = if (Constants.memoryCardWithGradeContentPath.isContentUsbUrl()) {
                UsbCommunicationManager(context, spHelper, null, onContentSyncListener, onFailure)
            } else {
                SdCardCommunicationManager(
                    context,
                    spHelper,
                    null,
                    onContentSyncListener,
                    onFailure
                )
            }
            // The listener and onFailure are run by the manager, not by this method.
            onSyncCommunicationManager.checkDevice(grade)
        } catch (e: Exception) {
            // This catch only sees exceptions thrown while checkDevice is still running, including
            // ones from a listener it calls straight away.
            onFailure.invoke(GarsaRelApp.appContext?.getString(R.string.exception_message))
        }
    }
}
