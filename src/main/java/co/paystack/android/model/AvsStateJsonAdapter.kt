/*
 * Converts AvsState to and from a JSON object with the keys name, slug and abbreviation, all
 * required non-null strings. All three keys share one String adapter. fromJson reads the keys in
 * any order and skips unknown ones. An explicit null fails at once, and a missing key fails after
 * the object closes.
 */
package co.paystack.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AvsStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvsState>() {
  /**
   * selectName returns the index in this list, so name is 0, slug 1 and abbreviation 2 in the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "abbreviation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): AvsState {
    var name: String? = null
    var slug: String? = null
    var abbreviation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        2 -> abbreviation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("abbreviation",
            "abbreviation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins, because each read overwrites the local.
    return AvsState(
        name = name ?: throw missingProperty("name", "name", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        abbreviation = abbreviation ?: throw missingProperty("abbreviation", "abbreviation", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; wrapping with nullSafe gives nullable
   * output.
   */
  override fun toJson(writer: JsonWriter, value: AvsState?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("abbreviation")
    stringAdapter.toJson(writer, value.abbreviation)
    writer.endObject()
  }

  /**
   * 30 is the exact length: 21 for the prefix, 8 for the name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("AvsState").append(')')
  }
}
