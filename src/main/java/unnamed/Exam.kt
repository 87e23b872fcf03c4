package unnamed

import kotlinx.serialization.Serializable

/**
 * An exam row (TableExam's columns) with the board's short name; subject_name is filled only where
 * a query selects it.
 */
@Serializable
data class Exam(
    val id: Long,
    val subject_id: Long,
    val name: String,
    val subject_name: String?,
    val authority: String?,
    val duration: Double,
    val release_year: String?,
    val updated_at: String?,
    val icon_thumb: String?,
    val subject_theme_key: String?,
    val questionsCount: Int,
    val grade_group_package_id: Long?,
    val short_name: String?
)
