package unnamed

import java.util.UUID

/** Helpers the stored rows use to turn the API's text ids into UUIDs. */
object Utils {
    fun toUuid(text: String): UUID = UUID.fromString(text)
}
