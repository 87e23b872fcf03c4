/*
 * Reads text from a stream, file or reader into one string and optionally passes it through
 * decrypt. It also parses JSON into a String-to-Boolean map. The stream and file overloads wrap
 * their source in a BufferedReader and hand it to the reader overload, which does the work.
 */
package com.garsarel.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garsarel.util.extensions.decrypt
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.InputStream
import java.io.InputStreamReader

object UtilReader {

    fun read(inputStream: InputStream, isEncrypted: Boolean = true) : String
    = read(BufferedReader(InputStreamReader(inputStream)), isEncrypted)

    /**
     * FileReader opens the file before the reader overload's try block runs, so a missing file
     * throws here rather than yielding an empty string.
     */
    @Throws(FileNotFoundException::class)
    fun read(file: File, isEncrypted: Boolean = true): String
    = read(BufferedReader(FileReader(file)), isEncrypted)

    /**
     * Lines are appended with no separator, so line breaks are lost. isEncrypted defaults to true,
     * so plain text must be read with false. Any exception, including one from decrypt, returns an
     * empty string.
     */
    fun read(br: BufferedReader, isEncrypted: Boolean = true): String
    {
        return try {
            val sb = StringBuilder()
            var line = br.readLine()

            while (line != null) {
                sb.append(line)
                line = br.readLine()
            }
            br.close()

            if (isEncrypted) {
                sb.toString().decrypt()
            } else {
                sb.toString()
            }
        }
        catch (e : Exception){
            ""
        }
    }

    /**
     * Any parse error returns an empty map instead of throwing.
     */
    fun jsonToHashMap(jsonString: String): HashMap<String, Boolean> {

        return try {
            val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
            Gson().fromJson(jsonString, type)
        } catch (e: Exception) {
            hashMapOf()
        }
    }

}
