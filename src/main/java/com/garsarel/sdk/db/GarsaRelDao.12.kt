package com.garsarel.sdk.db

import androidx.room.Dao
import androidx.room.Transaction
import com.garsarel.sdk.db.table.UserSearch
import java.util.Date
import unnamed.BaseDao

@Dao
internal interface GarsaRelDao : SubjectCleaner, BaseDao{

    // Inserts a new search, or refreshes the date of one that was already saved.
    @Transaction
    suspend fun saveUserSearch(userSearch: UserSearch) {
        val typeId = userSearch.typeId
        val type = userSearch.type
        val subjectId = userSearch.subjectId
        // A match needs typeId, type and subjectId together.
        val existence = checkUserSearchExists(typeId, type, subjectId)

        if(existence.isEmpty() || existence.size <= 0) {
            insertUserSearch(userSearch)
        } else {
            // A matching row only gets the current time; other userSearch fields are not written.
            val date = Date(System.currentTimeMillis())
            updateSearchDate(date, userSearch.typeId, userSearch.type, userSearch.subjectId)
        }
    }

    /**
     * One transaction covers every per-URL update, so all listed badges change or none do.
     */
    @Transaction
    suspend fun updateBadgeImage(fileUrls: List<String>, isDownloaded: Boolean) {
        fileUrls.forEach {
            updateBadgeImage(it, isDownloaded)
        }
    }

}
