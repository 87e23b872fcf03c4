/*
 * Converts between JSON objects and Transaction values with Moshi, using delegate adapters built
 * once in the constructor. fromJson matches each field name against a fixed option list, skips
 * unknown names and collects values in locals. It then builds the object through a
 * default-arguments constructor found by reflection and cached. toJson writes all six fields in a
 * fixed order, including reference even when it is null.
 */
package com.norbedor.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
  /**
   * Option indices 0 to 5 follow this order, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "accessCode", "amount", "currency", "email", "reference")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessCode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reference")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Transaction>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Transaction").append(')') }

  override fun fromJson(reader: JsonReader): Transaction {
    var id: Int? = null
    var accessCode: String? = null
    var amount: Long? = null
    var currency: String? = null
    var email: String? = null
    var reference: String? = null
    // A set bit i asks the constructor to use the default for parameter i, and all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, so extra JSON fields are skipped rather
      // than rejected.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here, while an absent field fails
          // later, when the object is built.
          val idValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          id = idValue
        }
        1 -> accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessCode",
            "accessCode", reader)
        2 -> {
          val amountValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          amount = amountValue
        }
        3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // Clearing bit 5 turns mask -1 into -33, so a present reference, even a JSON null, is
        // passed as given instead of being replaced by its default.
        5 -> {
          reference = nullableStringAdapter.fromJson(reader)
          // Clear the default-value bit for "reference" since it was present
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The lookup adds the mask int and the marker type to the six field types, and only the first
    // call pays for reflection.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Transaction> = this.constructorRef ?:
        Transaction::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
        Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required fields still null here were absent from the JSON and raise a missing-property
    // error; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        accessCode ?: throw Util.missingProperty("accessCode", "accessCode", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency ?: throw Util.missingProperty("currency", "currency", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        reference,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Transaction?) {
    // A null value is rejected here; wrapping the adapter with nullSafe lets null be written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value.accessCode)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.endObject()
  }
}
