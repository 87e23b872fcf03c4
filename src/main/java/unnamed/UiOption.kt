package unnamed

/** An answer option as the sdk's analysis screens show it; isSelected is whether the learner chose it. */
data class UiOption(
    val id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: String?,
    val value: String,
) {
    var isSelected: Boolean = false
}
