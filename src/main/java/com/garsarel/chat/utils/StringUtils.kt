package com.garsarel.chat.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object StringUtils {
    private val gson = Gson()

    /**
     * Reads a channel's data string (a JSON object) into a map. Blank or malformed data gives an
     * empty map.
     */
    fun toMutableMap(json: String): MutableMap<String, Any> {
        if (json.isBlank()) return LinkedHashMap()
        return try {
            gson.fromJson<MutableMap<String, Any>>(json, object : TypeToken<LinkedHashMap<String, Any>>() {}.type)
                ?: LinkedHashMap()
        } catch (e: JsonSyntaxException) {
            LinkedHashMap()
        }
    }

    fun toJson(map: Map<String, Any?>): String = gson.toJson(map)
}
