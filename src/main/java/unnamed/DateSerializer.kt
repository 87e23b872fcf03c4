/*
 * Stores a java.util.Date as one string in kotlinx.serialization, with DateParser doing the text
 * conversion both ways.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/** A Date as DateParser's text form. */
object DateSerializer : KSerializer<Date> {
    /**
     * A STRING primitive, so formats write the date as a plain string value rather than a
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(DateParser.format(value))

    override fun deserialize(decoder: Decoder): Date = DateParser.parse(decoder.decodeString())
}
