/*
 * Registers ViewModel classes in a Dagger multibound map whose key is the ViewModel's class and
 * whose value is that ViewModel typed as the base ViewModel. Every binding has the same shape:
 * @Binds aliases the concrete type to ViewModel without generating a factory of its own, and
 * @IntoMap with @ViewModelKey places the entry in the map. Any component that includes this module
 * gets the whole map, so code holding it can pick a ViewModel by class. Adding a screen's
 * ViewModel means adding one more method of this shape.
 */
package com.garsarel.di.modules

import androidx.lifecycle.ViewModel
import com.garsarel.controllers.ConnectivityViewModel
import com.garsarel.controllers.askQuestion.typeQuestion.AskQuestionViewModel
import com.garsarel.controllers.authentication.LoginViewModel
import com.garsarel.controllers.challenge.ChallengeViewModel
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel
import com.garsarel.controllers.dashboard.DashboardViewModel
import com.garsarel.controllers.dashboard.home.HomeViewModel
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.controllers.livelesson.activities.LiveLessonsViewModel
import com.garsarel.controllers.notification.NotificationActivityViewModel
import com.garsarel.controllers.password.CreatePasswordViewModel
import com.garsarel.controllers.payment.activities.ActivateBundleViewModel
import com.garsarel.controllers.payment.chooseOption.viewmodels.GooglePaymentViewModel
import com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusViewModel
import com.garsarel.controllers.payment.viewmodels.AddCardDetailsViewModel
import com.garsarel.controllers.payment.viewmodels.ScratchCardViewModel
import com.garsarel.controllers.practice.PracticeViewModel
import com.garsarel.controllers.profile.parentinfo.ParentInfoViewModel
import com.garsarel.controllers.quest.QuestViewModel
import com.garsarel.controllers.quiz.InteractiveQuizzesViewModel
import com.garsarel.controllers.quiz.QuizViewModel
import com.garsarel.controllers.registration.RegistrationViewModel
import com.garsarel.controllers.search.resultEmpty.SearchEmptyViewModel
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedViewModel
import com.garsarel.controllers.search.results.SearchResultViewModel
import com.garsarel.controllers.subject.QuestsViewModel
import com.garsarel.controllers.subject.SubjectActivityViewModel
import com.garsarel.controllers.subject.topics.dataSource.TopicsViewModel
import com.garsarel.controllers.subject.videos.dataSource.VideoViewModel
import com.garsarel.controllers.subject.viewmodel.ChapterViewModel
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.subject.viewmodel.SubjectViewModel
import com.garsarel.controllers.test.fragments.TestViewModel
import com.garsarel.controllers.videoDownload.DownloadedChapterViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel
import com.garsarel.controllers.videoPlayback.VideoPlaybackViewModel
import com.garsarel.di.scope.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Abstract because Dagger only reads the annotated signatures to generate map entries; the class
 * itself is never instantiated.
 */
@Module
abstract class ViewModelModule {

    /**
     * Key and parameter name the same class, so a lookup by LoginViewModel::class returns this
     * instance; a key naming another class would map that class to a LoginViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindsLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * Dagger must be able to construct MainViewModel somewhere in the graph; if it cannot, the
     * component fails to compile rather than failing at lookup time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * A second binding with the ChallengeViewModel key, here or in another module of the same
     * component, is a duplicate map key that Dagger rejects at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChallengeViewModel::class)
    abstract fun bindChallengeViewModel(viewModel: ChallengeViewModel): ViewModel

    /**
     * The binds/bind prefixes vary between methods; Dagger ignores method names, so the mix has no
     * effect on the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindsRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePasswordViewModel::class)
    abstract fun bindsCreatePasswordViewModel(viewModel: CreatePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindsDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    /**
     * SubjectViewModel and SubjectActivityViewModel are separate classes and therefore separate
     * keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubjectViewModel::class)
    abstract fun bindSubjectViewModel(viewModel: SubjectViewModel): ViewModel

    /**
     * The method name says DownloadViewModel, but the key is DownloadFileViewModel, and only the
     * key decides which class this entry answers to.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadFileViewModel::class)
    abstract fun bindDownloadViewModel(viewModel: DownloadFileViewModel): ViewModel
    /**
     * Found by DownloadedChapterViewModel::class; DownloadedLessonsViewModel below has its own key
     * and is never returned for this one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadedChapterViewModel::class)
    abstract fun bindDownloadedChapterViewModel(viewModel: DownloadedChapterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownloadedLessonsViewModel::class)
    abstract fun bindDownloadedLessonsViewModel(viewModel: DownloadedLessonsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TestViewModel::class)
    abstract fun bindTestViewModel(viewModel: TestViewModel): ViewModel

    /**
     * QuizViewModel and InteractiveQuizzesViewModel are distinct keys; requesting one never yields
     * the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuizViewModel::class)
    abstract fun bindQuizViewModel(viewModel: QuizViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InteractiveQuizzesViewModel::class)
    abstract fun bindsInteractiveQuizzesViewModel(viewModel: InteractiveQuizzesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindsHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * The three search ViewModels come from different packages and each gets its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    abstract fun bindsSearchResultViewModel(viewModel: SearchResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultSelectedViewModel::class)
    abstract fun bindsSearchResultSelectedViewModel(viewModel: SearchResultSelectedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchEmptyViewModel::class)
    abstract fun bindsSearchEmptyViewModel(viewModel: SearchEmptyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationActivityViewModel::class)
    abstract fun bindsNotificationActivityViewModel(viewModel: NotificationActivityViewModel): ViewModel

    /**
     * Callers must ask for ConnectivityViewModel::class; the NetworkState wording in the method
     * name creates no key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectivityViewModel::class)
    abstract fun bindsNetworkStateViewModel(viewModel: ConnectivityViewModel): ViewModel

    /**
     * Keyed by ParentInfoViewModel; the method's spelling plays no part in matching.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParentInfoViewModel::class)
    abstract fun bindParentInfoViewMode(viewModel: ParentInfoViewModel): ViewModel

    /**
     * ChapterViewModel shares the subject.viewmodel package with MainViewModel and
     * SubjectViewModel but is keyed independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChapterViewModel::class)
    abstract fun bindChapterViewModel(viewModel: ChapterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubjectActivityViewModel::class)
    abstract fun bindsSubjectActivityViewModel(viewModel: SubjectActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PracticeViewModel::class)
    abstract fun bindPracticeViewModel(viewModel: PracticeViewModel): ViewModel

    /**
     * VideoPlaybackViewModel is a different key from VideoViewModel bound further down.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoPlaybackViewModel::class)
    abstract fun bindVideoPlaybackViewModel(viewModel: VideoPlaybackViewModel): ViewModel

    /**
     * Keyed by GooglePaymentViewModel from the payment.chooseOption.viewmodels package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GooglePaymentViewModel::class)
    abstract fun bindGooglePaymentViewModel(viewModel: GooglePaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddCardDetailsViewModel::class)
    abstract fun bindAddCardDetailsViewModel(viewModel: AddCardDetailsViewModel): ViewModel
    /**
     * The method name mentions Subs, but the entry is keyed by ActivateBundleViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivateBundleViewModel::class)
    abstract fun bindActivateBundleSubsViewModel(viewModel: ActivateBundleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScratchCardViewModel::class)
    abstract fun bindsScratchCardViewModel(viewModel: ScratchCardViewModel): ViewModel

    /**
     * TransferStatusViewModel comes from the payment fragments package and is bound like the rest.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransferStatusViewModel::class)
    abstract fun bindTransferStatusViewModel(viewModel: TransferStatusViewModel): ViewModel

    /**
     * Requests must use DownloadSettingsViewModel::class; VideoSettings in the method name is not
     * a key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadSettingsViewModel::class)
    abstract fun bindVideoSettingsViewModel(viewModel: DownloadSettingsViewModel): ViewModel

    /**
     * Requests must use AskQuestionViewModel::class; PickSubject in the method name does not
     * create a key of that name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AskQuestionViewModel::class)
    abstract fun bindsPickSubjectViewModel(viewModel: AskQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatTutorViewModel::class)
    abstract fun bindsChatTutorViewModel(viewModel: ChatTutorViewModel): ViewModel

    /**
     * QuestViewModel and QuestsViewModel differ by one letter and live in different packages, so
     * importing the wrong one selects the other entry without any error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuestViewModel::class)
    abstract fun bindQuestViewModel(viewModel: QuestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuestsViewModel::class)
    abstract fun bindQuestsViewModel(viewModel: QuestsViewModel): ViewModel

    /**
     * TopicsViewModel is imported from a dataSource package; the key is that exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopicsViewModel::class)
    abstract fun bindsTopicsViewModel(viewModel: TopicsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindsVideoViewModel(viewModel: VideoViewModel): ViewModel
    /**
     * Keyed by LiveLessonsViewModel from the livelesson.activities package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveLessonsViewModel::class)
    abstract fun bindLiveLessonsViewModel(viewModel: LiveLessonsViewModel): ViewModel

    /**
     * SubjectPracticeExamViewModel is bound by the same pattern as the other exam and practice
     * screens' ViewModels.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubjectPracticeExamViewModel::class)
    abstract fun bindSubjectPracticeExamViewModel(viewModel: SubjectPracticeExamViewModel): ViewModel

    // The module screens' view models (tutor profile, my modules and its two tabs).
    @Binds
    @IntoMap
    @ViewModelKey(com.garsarel.controllers.module.tutor.TutorViewModel::class)
    abstract fun bindTutorViewModel(viewModel: com.garsarel.controllers.module.tutor.TutorViewModel): ViewModel

    /**
     * Fully qualified names stand in for imports here; the key resolves to the same class object
     * an import would.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.garsarel.controllers.module.myModules.MyModuleActivityViewModel::class)
    abstract fun bindMyModuleActivityViewModel(viewModel: com.garsarel.controllers.module.myModules.MyModuleActivityViewModel): ViewModel

    /**
     * UpcomingViewModel is written out in full, so no import is needed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.garsarel.controllers.module.myModules.viewModel.UpcomingViewModel::class)
    abstract fun bindUpcomingViewModel(viewModel: com.garsarel.controllers.module.myModules.viewModel.UpcomingViewModel): ViewModel

    /**
     * The class name ends in s, and a lookup must use that exact class for the entry to be found.
     */
    @Binds
    @IntoMap
    @ViewModelKey(com.garsarel.controllers.module.myModules.viewModel.PastLessonViewModels::class)
    abstract fun bindPastLessonViewModels(viewModel: com.garsarel.controllers.module.myModules.viewModel.PastLessonViewModels): ViewModel

}
