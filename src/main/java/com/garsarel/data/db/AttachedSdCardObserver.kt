/*
 * Reports the attached SD card row from a Single. A missing row is not treated as a failure: the
 * success callback receives null. Every other error is turned into text by processMsg and sent to
 * the failure callback.
 */
package com.garsarel.data.db

import androidx.room.EmptyResultSetException
import com.garsarel.data.db.table.TableSdCard
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AttachedSdCardObserver(
    private val onSuccessCallback: (TableSdCard?) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val repo: LocalRepoImpl
) : SingleObserver<TableSdCard> {

    override fun onSuccess(t: TableSdCard) {
        onSuccessCallback(t)
    }

    override fun onSubscribe(d: Disposable) {}

    /**
     * Room signals an empty result for a Single query with EmptyResultSetException, which is why
     * that type is checked first.
     */
    override fun onError(e: Throwable) {
        // An empty query result means no card is attached
        if (e is EmptyResultSetException)
            onSuccessCallback(null)
        else
            onFailureCallback(repo.processMsg(e) ?: "")
    }
}
