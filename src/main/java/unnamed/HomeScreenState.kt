package unnamed

import com.garsarel.home.ui.types.FreeTrialExpiringType
import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.db.table.v2.SubjectEntity

/**
 * The home screen: the learner's grades and selected grade, what is loaded for that grade, and
 * whether the server has logged the learner out.
 */
data class HomeScreenState(
    val isOffline: Boolean = false,
    val isPremiumLearner: Boolean = false,
    val grades: List<Grade> = emptyList(),
    val selectedGradeId: Long = 0L,
    val title: String = "",
    val isLoading: Boolean = false,
    val subjects: List<SubjectEntity> = emptyList(),
    val banners: List<Banner> = emptyList(),
    val liveLessons: List<LiveLesson> = emptyList(),
    val mockExamDetails: List<MockExam> = emptyList(),
    val loadingState: HomeLoadingState = HomeLoadingState(),
    val liveClassDialog: LiveLesson? = null,
    val dialog: HomeDialog? = null,
    val popUp: PopUpNotification? = null,
    val error: String? = null,
    val expiringType: FreeTrialExpiringType? = null,
    val isLoggedOut: Boolean = false,
)

/** Which parts of the home screen are still loading. */
data class HomeLoadingState(
    val isSubjectsLoading: Boolean = true,
    val isBannersLoading: Boolean = true,
    val isLiveClassesLoading: Boolean = true,
    val isMockExamsLoading: Boolean = true,
)
