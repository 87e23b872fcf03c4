/*
 * Takes fetched grade content and its config map, records the grade code, and adds the token and
 * current learner id to the config's export map. It then reports through onSuccess whether the
 * content differs from the known content token, and saves the offline-update state only in that
 * case.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.GradeContent
import com.garsarel.sdk.utils.SdkConstants
import unnamed.PreferenceStore

internal class GetGradeContentOnRead(
    private val dataRepo: DataRepoImpl,
    private val contentToken: String?,
    private val onSuccess: (gradeContent: GradeContent?, contentToken: String, uniqueId: String?) -> Unit
) : (GradeContent, Map<String, Any?>, String, String) -> Unit {
    override fun invoke(
        gradeContent: GradeContent,
        gradeContentConfigToken: Map<String, Any?>,
        uniqueId: String,
        gradeCodeConstant: String
    ) {
        SdkConstants.gradeCodeConstant = gradeCodeConstant
        // The cast throws unless the config holds a non-null String under token.
        val configToken = gradeContentConfigToken["token"] as String
        val checkLearner = dataRepo.preferenceHelper.getLearner()
        // The export map is changed in place, so any other holder of the config sees the added
        // entries.
        val dataExport = gradeContentConfigToken["data_export"] as MutableMap<String, Any?>
        dataExport["token"] = configToken
        dataExport["Learner Id"] = checkLearner?.id
        // A null contentToken never equals the String token, so it always takes the update path;
        // with both "v1", onSuccess gets (null, "v1", null).
        if (contentToken == configToken) {
            onSuccess(null, configToken, null)
        } else {
            dataRepo.preferenceHelper.setOfflineDataUpdated(true)
            (dataRepo.preferenceHelper.preferences as PreferenceStore).putString("offlineDataUniqueId", uniqueId)
            onSuccess(gradeContent, configToken, uniqueId)
        }
    }
}
