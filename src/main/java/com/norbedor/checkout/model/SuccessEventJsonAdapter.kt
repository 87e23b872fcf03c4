/*
 * Converts SuccessEvent to and from a JSON object with a single data field, and hands the nested
 * object to the SuccessEventData adapter obtained from Moshi. Unknown keys are skipped, so only
 * data is required.
 */
package com.norbedor.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SuccessEventJsonAdapter(moshi: Moshi) : JsonAdapter<SuccessEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once at construction and reused for every read and write of the nested data
     * object.
     */
    private val successEventDataAdapter: JsonAdapter<SuccessEventData> = moshi.adapter(SuccessEventData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SuccessEvent").append(')') }

    override fun fromJson(reader: JsonReader): SuccessEvent {
        var data: SuccessEventData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data key whose value is JSON null throws here, while a missing data key fails
                // only after endObject.
                0 -> data = successEventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"data":{...},"extra":1}, the extra key was skipped and the event wraps only the
        // parsed data.
        return SuccessEvent(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SuccessEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        successEventDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
