/*
 * Key-value storage contract for primitives and Gson JSON values, where each primitive read takes
 * a fallback that is returned when the key is absent.
 */
package com.garsarel.data.sp

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface SPStorage {

    fun writeString(key: String, message: String?)

    fun writeInt(key: String, message: Int)

    fun writeFloat(key: String, message: Float)

    fun writeLong(key: String, message: Long)

    fun writeBoolean(key: String, message: Boolean)

    fun writeJson(key: String, jsonElement: JsonElement)

    fun writeJsonObject(key: String, jsonObject: JsonObject)

    fun writeJsonArray(key: String, jsonArray: JsonArray)

    fun readJsonObject(key: String): JsonObject

    fun readJsonArray(key: String): JsonArray

    /**
     * The defaults are an empty string, -1 for numbers and false, so a stored -1 can only be told
     * apart from a missing key through contains.
     */
    fun readString(key: String, default: String = ""): String

    fun readInt(key: String, default: Int = -1): Int

    fun readFloat(key: String, default: Float = -1f): Float

    fun readLong(key: String, default: Long = -1): Long

    fun readBoolean(key: String, default: Boolean = false): Boolean

    fun readJson(key: String, default: String): JsonElement

    fun contains(key: String): Boolean

    fun remove(key: String)

}
