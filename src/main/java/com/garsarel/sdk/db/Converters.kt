/*
 * Room type converters storing string and integer lists as JSON text, dates as whole epoch seconds
 * and UUIDs as text; each writer has a reader that restores the original type.
 */
package com.garsarel.sdk.db

import androidx.room.TypeConverter
import java.util.Date
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class Converters {

    @TypeConverter
    fun stringFromList(list: List<String>): String {
        return Json.encodeToString(ListSerializer(String.serializer()), list)
    }

    @TypeConverter
    fun stringFromIntegerList(list: List<Int>): String {
        return Json.encodeToString(ListSerializer(Int.serializer()), list)
    }

    @TypeConverter
    fun stringToList(json: String?): List<String>? {
        if (json != null) {
            // The nullable serializer makes a stored JSON null read back as null too.
            return Json.decodeFromString(ListSerializer(String.serializer()).nullable, json)
        }
        return null
    }

    @TypeConverter
    fun integerListFromString(json: String): List<Int> {
        return Json.decodeFromString(ListSerializer(Int.serializer()), json)
    }

    // Stored as seconds since the epoch
    @TypeConverter
    fun dateToLong(date: Date?): Long? = date?.time?.div(1000)

    @TypeConverter
    fun longToDate(time: Long?): Date? {
        return try {
            // Milliseconds are lost on the round trip: 1500 ms is stored as 1 and read back as
            // 1000 ms; a null column makes !! throw, which the catch turns into null.
            Date(time!! * 1000)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun uuidToString(uuid: UUID): String {
        return uuid.toString()
    }

    @TypeConverter
    fun stringToUUID(string: String): UUID {
        return UUID.fromString(string)
    }
}
