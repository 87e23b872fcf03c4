package unnamed

import io.ktor.http.ContentType

/** Content types that endpoints name for their request bodies. */
object RequestContentTypes {
    val json: ContentType = ContentType.Application.Json
}
