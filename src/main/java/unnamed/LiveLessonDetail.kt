package unnamed

import com.garsarel.sdk.db.table.TableLiveLessons

/** A live lesson with its tutor's avatar, its module's banner and whether the learner registered. */
data class LiveLessonDetail(
    val tableLiveLessons: TableLiveLessons,
    val tutorAvatar: String?,
    val banner_theme: String?,
    val paid: Boolean,
    val isRegistered: Boolean
)
