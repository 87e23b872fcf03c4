/*
 * Loads one quest by id from the local repository on the IO dispatcher.
 */
package com.garsarel.controllers.analytics

import com.garsarel.sdk.db.table.v2.QuestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.LocalRepo

/**
 * The result may be null, and fetch errors reach the caller.
 */
suspend fun getQuest(localRepo: LocalRepo, questId: Long): QuestEntity? =
    withContext(Dispatchers.IO) { async { localRepo.fetchQuestById(questId) }.await() }
