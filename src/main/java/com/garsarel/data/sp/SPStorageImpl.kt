/*
 * Implements SPStorage on one private SharedPreferences file named by DEFAULT_PREFERENCES, which
 * is reopened through the context on every call. JSON values are stored as their string form and
 * parsed back with a shared Gson JsonParser. As a result, objects and arrays travel through the
 * same string path as plain text. Every write method saves with apply, which updates memory at
 * once and writes to disk in the background.
 */
package com.garsarel.data.sp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject

class SPStorageImpl @Inject constructor(private val context: Context):SPStorage {
    private var jsonParser: JsonParser = JsonParser()

    companion object{

        // These are preference key names, while DEFAULT_PREFERENCES names the preferences file
        // itself.
        const val SELECTED_COUNTRY = "selected_country"
        const val SELECTED_LANGUAGE = "selected_language"
        const val DEFAULT_PREFERENCES = "DIBear"

    }

    private fun getSharedPreferences(): SharedPreferences {
        val mode = Context.MODE_PRIVATE
        return context.getSharedPreferences(DEFAULT_PREFERENCES, mode)
    }

    override fun writeString(key: String, message:  String?) {
        getSharedPreferences().edit().putString(key, message).apply()
    }

    override fun writeInt(key: String, message: Int) {
        getSharedPreferences().edit().putInt(key, message).apply()
    }

    override fun writeFloat(key: String, message: Float) {
        getSharedPreferences().edit().putFloat(key, message).apply()
    }

    override fun writeLong(key: String, message: Long) {
        getSharedPreferences().edit().putLong(key, message).apply()
    }
    override fun writeBoolean(key: String, message: Boolean) {
        getSharedPreferences().edit().putBoolean(key, message).apply()
    }

    /**
     * Stores the compact JSON text under a plain string key, so readString on the same key returns
     * that raw text.
     */
    override fun writeJson(key: String, jsonElement: JsonElement) {
        getSharedPreferences().edit().putString(key, jsonElement.toString()).apply()
    }

    override fun writeJsonObject(key: String, jsonObject: JsonObject) {
        writeJson(key, jsonObject)
    }
    override fun writeJsonArray(key: String, jsonArray: JsonArray) {
        writeJson(key, jsonArray)
    }


    override fun readString(key: String, default: String): String {
        // getString is typed nullable, so the elvis operator falls back to the default if null
        // comes back.
        return getSharedPreferences().getString(key, default) ?: default

    }

    override fun readInt(key: String, default: Int): Int {
        return getSharedPreferences().getInt(key, default)
    }

    override fun readFloat(key: String, default: Float): Float {
        return getSharedPreferences().getFloat(key, default)
    }

    override fun readLong(key: String, default: Long): Long {
        return getSharedPreferences().getLong(key, default)
    }

    override fun readBoolean(key: String, default: Boolean): Boolean {
        return getSharedPreferences().getBoolean(key, default)
    }
    override fun remove(key: String) {
        val editor = getSharedPreferences().edit()
        editor.remove(key)
        // commit writes to disk before returning, unlike the apply used by the write methods.
        editor.commit()
    }

    override fun readJson(key: String, default: String): JsonElement {
        // If the stored text is not valid JSON, Gson throws a JsonSyntaxException. A missing key
        // parses the default instead.
        return jsonParser.parse(getSharedPreferences().getString(key, default))
    }

    override fun readJsonObject(key: String): JsonObject {
        // A missing key yields an empty object, but a stored array or primitive makes asJsonObject
        // throw IllegalStateException.
        return readJson(key, "{}").asJsonObject
    }
    override fun readJsonArray(key: String): JsonArray {
        // A missing key yields an empty array, but a stored object or primitive makes asJsonArray
        // throw.
        return readJson(key, "[]").asJsonArray
    }

    override fun contains(key: String): Boolean {
        return getSharedPreferences().contains(key)
    }
}
