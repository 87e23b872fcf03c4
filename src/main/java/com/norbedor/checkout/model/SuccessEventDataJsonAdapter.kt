/*
 * Converts SuccessEventData to and from a JSON object with the string fields reference and status,
 * using one Moshi string adapter for both. Reading keeps each field in a nullable local while it
 * scans names, then builds the object after the closing brace. Writing emits both fields in a
 * fixed order.
 */
package com.norbedor.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SuccessEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessEventData>() {
    /**
     * selectName returns index 0 for reference and 1 for status, which the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference",
        "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "reference")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SuccessEventData").append(')') }

    override fun fromJson(reader: JsonReader): SuccessEventData {
        var reference: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws at once, before the object is
                // finished.
                0 -> reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is reported only here, after endObject. If a name repeats,
        // the last value wins.
        return SuccessEventData(
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SuccessEventData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
