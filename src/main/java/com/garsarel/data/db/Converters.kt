/*
 * Room type converters that store string and integer lists as JSON text, dates as Long values
 * through the app's time-format extensions, and UUIDs as their string form. Each write method has
 * a matching read method for the same type.
 */
package com.garsarel.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.garsarel.util.extensions.getDateInAppFormat
import com.garsarel.util.extensions.getTimeInAppFormat
import java.util.Date
import java.util.UUID

class Converters {

    private val gson = GsonBuilder().create()

    @TypeConverter
    fun stringFromList(list: List<String>): String {
        // A new builder with pretty printing is created on every call, while the read methods
        // share the single gson field.
        return GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create().toJson(list)
    }

    @TypeConverter
    fun stringToList(json: String?): List<String>? {
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(json, listType)
    }


    @TypeConverter
    fun stringFromIntegerList(list: List<Int>): String {
        return GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create().toJson(list)
    }

    @TypeConverter
    fun integerListFromString(json: String): List<Int> {
        val listType = object : TypeToken<List<Int>>() {}.type
        return gson.fromJson(json, listType)
    }

    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        if (date == null) return null
        return date.getTimeInAppFormat()

    }

    @TypeConverter
    fun longToDate(time: Long?): Date? {
        return try {
            // A null time makes the !! throw, and the catch turns that into null, as it does for
            // any failure inside getDateInAppFormat.
            time!!.getDateInAppFormat()
        }catch (e: Exception){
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
