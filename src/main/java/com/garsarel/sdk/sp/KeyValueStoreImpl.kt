/*
 * Backs KeyValueStore with one private SharedPreferences file named FILE_NAME. Each getter reads
 * straight from it, and each writer opens an editor, changes one key or all of them, and applies
 * the change.
 */
package com.garsarel.sdk.sp

import android.content.Context
import android.content.SharedPreferences

/** A [KeyValueStore] on the sdk's own SharedPreferences file. */
class KeyValueStoreImpl(context: Context) : KeyValueStore {

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override val keys: Set<String>
        get() = preferences.all.keys

    /**
     * SharedPreferences.getString is declared nullable, so the elvis falls back to defaultValue; a
     * key holding another type throws ClassCastException.
     */
    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun putString(key: String, value: String?) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the value; a null value removes the key.
        preferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        const val FILE_NAME = "garsarel_sdk_preferences"
    }
}
