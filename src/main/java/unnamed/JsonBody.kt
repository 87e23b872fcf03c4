package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import kotlinx.serialization.json.JsonElement

/** A request body that is already JSON: sent as its text, typed application/json. */
class JsonBody(val json: JsonElement) : OutgoingContent.ByteArrayContent() {
    override val contentType: ContentType = ContentType.Application.Json

    override fun bytes(): ByteArray = json.toString().toByteArray(Charsets.UTF_8)
}
