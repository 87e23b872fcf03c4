package unnamed

import io.ktor.http.ContentType

/** The content type an endpoint is sent with when it names none. */
object ContentTypeDefaults {
    val Default: ContentType = ContentType.Application.Json
}
