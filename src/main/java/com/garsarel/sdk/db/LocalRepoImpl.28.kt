package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import com.garsarel.sdk.api.response.Address
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TestQuestionsServed
import unnamed.LocalRepo
import unnamed.AnalyticsTracker
import unnamed.DownloadDeleteItem
import unnamed.ResourceDeleteItem
import unnamed.formatErrorMessage

class LocalRepoImpl(private val dao: GarsaRelDao,
                    private val analytics: AnalyticsTracker): LocalRepo {

    /**
     * selectedOptionsIdMap may be null and is handed to the dao unchanged.
     */
    suspend fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>?
    ): Result<Unit> {
        return try {
            dao.insertTestServed(test_id, chapter_id, learnerId, gradeId, testQuestions, selectedOptionsIdMap)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            // The cause reaches only analytics. If localizedMessage is null, the "Error" entry is
            // stored as null.
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            // Callers get this fixed text instead of the cause, so every failure looks the same to
            // them.
            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    override suspend fun isProgressDownloaded(gradeId: Long): Result<Boolean> {
        return try {
            val isProgressDownloaded = dao.isProgressDownloaded(gradeId)
            Result.success(isProgressDownloaded)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
                bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    override suspend fun logOutDelete(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        return try {
            dao.deleteOnLogOut(learnerId, gradeId)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    suspend fun removeGradeConfigToken(gradeId: Long): Result<Unit> {
        return try {
            dao.removeGradeConfigToken(gradeId)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    /**
     * Unlike the Result-returning methods, this has no catch, so a dao failure reaches the caller
     * and the running total is lost. It makes one dao call per item, and empty input returns 0.
     * The result is the sum of per-item counts, e.g. 2 + 0 + 3 = 5.
     */
    override suspend fun removeMultipleItems(itemsToDelete: List<DownloadDeleteItem>): Int {
        var total = 0
        Log.d("LocalRepoImpl", "list size = ${itemsToDelete.size}")
        for (item in itemsToDelete){
            Log.d("LocalRepoImpl", "deleting an item")
            val deleteCount = dao.removeMultipleDownloads(item.gradeId, item.nodeId, item.nodeType)
             total += deleteCount
            Log.d("LocalRepoImpl", "total number of rows deleted: $total")
        }


        return total
    }

    /**
     * Same rules as removeMultipleItems: one dao call per item, failures propagate to the caller,
     * and an empty list gives 0.
     */
    suspend fun removeMultipleResources(itemsToDelete: List<ResourceDeleteItem>): Int {
        var total = 0
        Log.d("LocalRepoImpl", "list size = ${itemsToDelete.size}")
        for (item in itemsToDelete){
            Log.d("LocalRepoImpl", "deleting an item")
            val deleteCount = dao.removeMultipleResourceDownload(
                item.gradeId,item.resourceId, item.nodeId, item.nodeType, item.fileType)
            total += deleteCount
            Log.d("LocalRepoImpl", "total number of rows deleted: $total")
        }


        return total
    }

    suspend fun saveAddress(address: Address): Result<Unit> {
        return try {
            // The conversion sits inside the try, so a failing TableAddress build is reported and
            // returned as a failure just like a dao error.
            val convertedValue = TableAddress(address)
            dao.insertAddress(convertedValue)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }
}
