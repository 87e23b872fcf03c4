/*
 * Lists the actions the home view model reacts to as a closed, sealed set, so a when over
 * HomeScreenAction can cover each case. Most carry the data that goes into the home state, while
 * the objects are bare signals. Subclasses declared in other files, such as LoggedOut and
 * LiveClassClick, are also part of this hierarchy.
 */
package unnamed

import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.db.table.v2.SubjectEntity

/** What the home screens (and the home view model's own fetches) ask of the home view model. */
sealed class HomeScreenAction {
    data class ToggleLoadingAction(val isLoading: Boolean) : HomeScreenAction()
    data class SubjectSelectedAction(val subjects: List<SubjectEntity>) : HomeScreenAction()
    data class BannersUpdatedAction(val banners: List<Banner>) : HomeScreenAction()
    data class LiveLessonsUpdatedAction(val liveLessons: List<LiveLesson>) : HomeScreenAction()
    data class PageClickAction(val pageId: String, val pageName: String) : HomeScreenAction()
    data class GradeSelectedAction(val gradeId: Long) : HomeScreenAction()
    data class GradeChangedAction(val gradeId: Long) : HomeScreenAction()
    data class LiveClassUpdatedAction(val liveClass: LiveLesson) : HomeScreenAction()
    data class ShowDialogAction(val title: String, val message: String) : HomeScreenAction()
    /**
     * Objects carry no data, so every send of HideDialogAction is the same instance and compares
     * equal.
     */
    object HideDialogAction : HomeScreenAction()
    data class NetworkStatusChangedAction(val isOffline: Boolean) : HomeScreenAction()
    object ClearErrorAction : HomeScreenAction()
    data class SetMockExamsAction(val mockExams: List<MockExam>) : HomeScreenAction()
    /**
     * The field is named mockEx here, unlike mockExam in SetStartedAtMockExamAction; named
     * arguments must use it as it stands.
     */
    data class RegisterMockExamAction(val mockEx: MockExam) : HomeScreenAction()
    data class SetStartedAtMockExamAction(val mockExam: MockExam) : HomeScreenAction()
    object DismissPopUpAction : HomeScreenAction()
    object RetryAction : HomeScreenAction()
    object GradeToggleAction : HomeScreenAction()
    object LiveClassesCardClickAction : HomeScreenAction()
    object ClearAction : HomeScreenAction()
}

/** The server says the learner is no longer logged in. */
object LoggedOut : HomeScreenAction()
