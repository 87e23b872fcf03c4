package unnamed

/** An option of a test or exam question; updated_at is ISO text. */
data class TestOption(
    val id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: String?,
    val value: String,
)
