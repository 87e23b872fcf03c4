/*
 * Turns a boolean completion callback into a SUCCESS response and resumes the waiting coroutine
 * with it. The response carries the download flag alongside the dialog, SD-card and id values
 * captured at construction.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.Response
import com.garsarel.util.ResponseState

import kotlin.Result
import kotlin.coroutines.Continuation

class ConvertProgressDownloadedSuccess(
    private val coroutine: Continuation<Response<LocalProgressDownloadResponse>>,
    private val showCardReadDialog: Boolean,
    private val readFromSd: Boolean,
    private val gradeId: Long,
    private val learnerId: Long): (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The callback result only sets whether progress was downloaded, and the other fields
        // repeat the constructor values unchanged.
        val res = Response(LocalProgressDownloadResponse(
            isDownloaded = result,
            showCardReadDialog = showCardReadDialog,
            readFromSd = readFromSd,
            gradeId = gradeId,
            learnerId = learnerId),
            description = "",
            state = ResponseState.SUCCESS)
        coroutine.resumeWith(Result.success(res))
    }

}
