package unnamed

/** The quest the learner can resume, with the subject it belongs to. */
data class UiQuestToResume(
    val subjectId: Long,
    val subjectName: String,
    val uiQuest: UiQuest,
)
