/*
 * Reads the bundled raw JSON resource as a list of strings and emits it once. If the resource
 * can't be read or its JSON is malformed, it emits an empty list instead.
 */
package com.garsarel.ask.data.repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.garsarel.ask.data.R
import java.io.InputStreamReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfanitiesRepositoryImpl(val context: Context) : ProfanitiesRepository {
    override fun getProfanities(): Flow<List<String>> = flow {
        val jsonString = try {
            val inputStream = context.resources.openRawResource(R.raw.profanities)
            InputStreamReader(inputStream).use { it.readText() }
        } catch (e: Exception) {
            emit(emptyList())
            // Returning ends the flow here, so the parse step never runs without text.
            return@flow
        }

        try {
            // The TypeToken keeps the List<String> generic type, which a plain class literal would
            // lose to erasure.
            val type = object : TypeToken<List<String>>() {}.type
            val profanities: List<String> = Gson().fromJson(jsonString, type)
            emit(profanities)
        } catch (e: JsonSyntaxException) {
            emit(emptyList())
        }
    }
}
