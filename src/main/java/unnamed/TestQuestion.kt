package unnamed

/** A test or exam question with its options; superId is the test (or exam) id. */
data class TestQuestion(
    val id: Long,
    val superId: Long,
    val difficulty: String,
    val explanation: String,
    val options: List<TestOption>,
    val tags: String,
    val title: String,
    val type: String,
    val updated_at: String?,
    val authority: String?,
) {
    companion object {
        fun mapOptions(options: List<TestOption>): List<TestOption> = TestOptionMapper.map(options)
    }
}
