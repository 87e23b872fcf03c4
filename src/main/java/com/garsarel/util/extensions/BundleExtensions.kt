/*
 * Converts Bundle contents into a HashMap or a JSONObject, and rewrites Boolean values as strings
 * in place.
 */
package com.garsarel.util.extensions

import android.os.Bundle
import org.json.JSONObject

fun Bundle.toHashMap(): HashMap<String, Any> {
    return keySet().associateWithTo(HashMap()) {
        get(it) ?: "null"
    }
}

fun Bundle.convertToJson(): JSONObject {
    val json = JSONObject()
    val keys = keySet()
    for (key in keys) {
        try {
            // A key whose value cannot be wrapped or put is skipped.
            json.put(key, JSONObject.wrap(get(key)))
        } catch (e: Exception) {
        }
    }
    return json
}

fun Bundle.parseBooleans(): Bundle {
    for (key in keySet()) {
        if (get(key) is Boolean) {
            // Replaces true with "true" under the same key; the same bundle is returned for
            // chaining.
            putString(key, get(key).toString())
        }
    }
    return this
}
