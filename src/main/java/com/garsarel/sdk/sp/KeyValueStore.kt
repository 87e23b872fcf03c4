package com.garsarel.sdk.sp

/** String/boolean/int values by key, kept across app starts. */
interface KeyValueStore {
    val keys: Set<String>

    fun getString(key: String, defaultValue: String): String

    fun putString(key: String, value: String?)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun getInt(key: String, defaultValue: Int): Int

    fun putInt(key: String, value: Int)

    fun remove(key: String)

    fun clear()
}

/** The stored string under [key], or "" when there is none. */
fun KeyValueStore.getStringValue(key: String): String = getString(key, "")
