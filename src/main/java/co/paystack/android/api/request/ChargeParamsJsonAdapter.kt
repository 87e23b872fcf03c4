/*
 * Converts ChargeParams to and from a JSON object through Moshi. fromJson reads each known key
 * into a local, skips unknown keys, and builds the object only after the closing brace. When
 * handle never appeared, it builds the object through Kotlin's synthetic defaults constructor,
 * found by reflection and cached in constructorRef. The required strings share one non-null String
 * adapter, and the two optional ones share a nullable adapter.
 */
package co.paystack.android.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ChargeParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeParams>() {
  /**
   * selectName returns the index in this list, so the when branches below depend on this order:
   * clientData is 0 and handle is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientData", "transactionId",
      "last4", "deviceId", "reference", "handle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reference")

  /**
   * Filled on first use; volatile so other threads see the stored constructor. Racing threads may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ChargeParams>? = null

  override fun fromJson(reader: JsonReader): ChargeParams {
    // One bit per constructor parameter, all bits set at first; a set bit asks the synthetic
    // constructor for that parameter's default, and 0x20 is handle's bit.
    var mask0 = -1
    var clientData: String? = null
    var transactionId: String? = null
    var last4: String? = null
    var deviceId: String? = null
    var reference: String? = null
    var handle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, while a missing field fails
        // only after the object is closed.
        0 -> clientData = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientData",
            "clientData", reader)
        1 -> transactionId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("transactionId", "transactionId", reader)
        2 -> last4 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last4", "last4",
            reader)
        3 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
            "deviceId", reader)
        // reference has no default, so an absent key and a JSON null both leave it null.
        4 -> reference = nullableStringAdapter.fromJson(reader)
        5 -> {
          handle = nullableStringAdapter.fromJson(reader)
          // handle was present, so its default value is not needed
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals -33 only if handle was seen, even as a JSON null. If handle is missing, mask0
    // stays -1.
    if (mask0 == 0x20.inv()) {
      return ChargeParams(
          clientData = clientData ?: throw missingProperty("clientData", "clientData", reader),
          transactionId = transactionId ?: throw missingProperty("transactionId", "transactionId",
              reader),
          last4 = last4 ?: throw missingProperty("last4", "last4", reader),
          deviceId = deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
          reference = reference,
          handle = handle
      )
    } else {
      // Some defaulted parameters are unset; use the synthetic defaults constructor.
      val localConstructor: Constructor<ChargeParams> = this.constructorRef
          ?: ChargeParams::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The order is parameters, then mask, then null for the marker, so handle gets its declared
      // default.
      return localConstructor.newInstance(
          clientData ?: throw missingProperty("clientData", "clientData", reader),
          transactionId ?: throw missingProperty("transactionId", "transactionId", reader),
          last4 ?: throw missingProperty("last4", "last4", reader),
          deviceId ?: throw missingProperty("deviceId", "deviceId", reader),
          reference,
          handle,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, including reference and handle when they are null; the writer decides
   * whether nulls are emitted.
   */
  override fun toJson(writer: JsonWriter, value: ChargeParams?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientData")
    stringAdapter.toJson(writer, value.clientData)
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("last4")
    stringAdapter.toJson(writer, value.last4)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("reference")
    nullableStringAdapter.toJson(writer, value.reference)
    writer.name("handle")
    nullableStringAdapter.toJson(writer, value.handle)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 for the prefix, 12 for the name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ChargeParams").append(')')
  }
}
