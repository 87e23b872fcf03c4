/*
 * Supplies a list of profanity words as a Flow.
 */
package com.garsarel.ask.data.repository

import kotlinx.coroutines.flow.Flow

interface ProfanitiesRepository {

    fun getProfanities(): Flow<List<String>>

}
