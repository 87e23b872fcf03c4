package unnamed

import kotlinx.serialization.Serializable

/** The preloading box's reply: the payload under data, or a message under error. */
@Serializable
data class ApiResponse<T>(
    val data: T? = null,
    val error: String? = null,
)
