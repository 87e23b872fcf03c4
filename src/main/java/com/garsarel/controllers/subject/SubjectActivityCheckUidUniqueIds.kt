/*
 * Success handler for clearing unique ids. It receives the resulting id list and, if the list is
 * not empty, asks the repository to check those ids. The request sends the app token, device UUID,
 * language, build number and stored auth token. Matching cards go to
 * SubjectActivityCheckUidSdCards, and failures go to SubjectActivityCheckUidNotFound.
 */
package com.garsarel.controllers.subject

import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID

internal class SubjectActivityCheckUidUniqueIds(
    private val subjectActivity: SubjectActivity,
    private val sdCardUniqueId: String,
    private val usbUniqueId: String
): (List<String>) -> Unit {
    override fun invoke(uniqueIds: List<String>) {
        if (uniqueIds.isNotEmpty()) {
            subjectActivity.repo.checkUniqueIds(
                getAppToken(),
                getUUID(subjectActivity.spHelper),
                getLanguage(),
                getBuildNumberForApi(subjectActivity),
                subjectActivity.spHelper.authToken,
                uniqueIds,
                SubjectActivityCheckUidSdCards(
                    subjectActivity = subjectActivity,
                    sdCardUniqueId = sdCardUniqueId,
                    usbUniqueId = usbUniqueId
                ),
                SubjectActivityCheckUidNotFound(
                    subjectActivity = subjectActivity
                )
            )
        }
        else {
            // An empty list skips the server call and goes straight to the wrong-card dialog.
            subjectActivity.showWrongCardDetectedDialog()
        }
    }
}
