/*
 * Parses and writes the WrappedResponse envelope for any payload type T. Moshi supplies T's actual
 * type in types, and the adapter for that type is looked up once. fromJson collects data, message
 * and status in any key order, skips unknown keys, and rejects nulls and missing keys. toJson
 * writes the keys in the order data, message, status.
 */
package co.paystack.android.api.service.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class WrappedResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<WrappedResponse<T>>() {
  init {
    // Exactly one type argument, the one for T, is accepted; any other count throws
    // IllegalArgumentException.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables " +
        "[T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): WrappedResponse<T> {
    var data: T? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data is rejected even when T is nullable, so a parsed response never
        // holds null data.
        0 -> data = tNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        2 -> status = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, after the whole object is read; a body without status
    // fails even if data and message parsed.
    return WrappedResponse(
        data = data ?: throw missingProperty("data_", "data", reader),
        message = message ?: throw missingProperty("message", "message", reader),
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WrappedResponse<T>?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value.data)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("WrappedResponse").append(')')
  }
}
