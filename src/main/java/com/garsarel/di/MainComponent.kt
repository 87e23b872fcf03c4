/*
 * Defines the application-wide Dagger graph, built from the bindings of the seven modules listed
 * on it. Every member but createSubGraph is a members-injection method. An object passes itself
 * in, and the generated code assigns the @Inject fields and methods of that parameter type and its
 * supertypes. This is how objects whose construction Dagger does not control, such as Android
 * components the system instantiates, get their dependencies. A component instance must exist
 * before any inject call, and injected fields can be read only after that call returns.
 */
package com.garsarel.di

import com.garsarel.GarsaRelApp
import com.garsarel.controllers.ContactUsActivity
import com.garsarel.controllers.UpdateActivity
import com.garsarel.controllers.WebActivity
import com.garsarel.controllers.askQuestion.typeQuestion.DummyChatFragment
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionFragment
import com.garsarel.controllers.authentication.EnterOtpFragment
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.authentication.OtpActivity
import com.garsarel.controllers.authentication.ResendOtpFragment
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.challenge.ChallengeActivity
import com.garsarel.controllers.chat.bundle.ChatBundleAdapter
import com.garsarel.controllers.chat.bundle.ChatBundleFragment
import com.garsarel.controllers.chat.choosesubject.ChooseSubjectActivity
import com.garsarel.controllers.chat.home.ChatHomeActivity
import com.garsarel.controllers.chat.home.ChatHomeFragment
import com.garsarel.controllers.chat.tutor.ChatTutorProfileFragment
import com.garsarel.controllers.customViews.CustomDrawer
import com.garsarel.controllers.customViews.CustomToolbarProfile
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.dashboard.DashboardBaseFragment
import com.garsarel.controllers.dashboard.DashboardViewModel
import com.garsarel.controllers.dashboard.TestimonialFragment
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog
import com.garsarel.controllers.dashboard.dialogs.StoragePermissionPreviewDialog
import com.garsarel.controllers.dashboard.home.HomeBannerFragment
import com.garsarel.controllers.dashboard.videoLibrary.adapter.JourneyAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoVH
import com.garsarel.controllers.dialogs.BaseBottomSheetDialog
import com.garsarel.controllers.dialogs.joinLesson.JoinLiveLessonDialog
import com.garsarel.controllers.exam.ExamActivity
import com.garsarel.controllers.exam.fragments.ExamListFragment
import com.garsarel.controllers.exam.fragments.ExamQuestionFragment
import com.garsarel.controllers.exam.fragments.ExamSolutionsFragment
import com.garsarel.controllers.exam.fragments.HighlightsFragment
import com.garsarel.controllers.exam.fragments.InstructionFragment
import com.garsarel.controllers.exam.fragments.StatisticsFragment
import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity
import com.garsarel.controllers.mockexam.MockExamActivity
import com.garsarel.controllers.notification.NotificationActivity
import com.garsarel.controllers.onBoarding.OnBoardingActivity
import com.garsarel.controllers.password.CreatePasswordActivity
import com.garsarel.controllers.password.CreatePasswordFragment
import com.garsarel.controllers.payment.PaymentActivity
import com.garsarel.controllers.payment.activities.ActivateBundleActivity
import com.garsarel.controllers.payment.adapters.PlanAdapter
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import com.garsarel.controllers.payment.chooseOption.PaymentAdapter
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment
import com.garsarel.controllers.payment.fragments.StatusFragment
import com.garsarel.controllers.payment.fragments.TransferStatusFragment
import com.garsarel.controllers.payment.fragments.getulesson.GetGarsaRelFragment
import com.garsarel.controllers.payment.options.OnlinePaymentFragment
import com.garsarel.controllers.payment.options.RequestHomeVisitFragment
import com.garsarel.controllers.payment.options.callUs.CallUsFragment
import com.garsarel.controllers.payment.options.callUs.CallUsStatusFragment
import com.garsarel.controllers.practice.BeginResumePracticeFragment
import com.garsarel.controllers.practice.LessonPracticedAdapter
import com.garsarel.controllers.practice.PracticeFragment
import com.garsarel.controllers.practice.PracticeViewModel
import com.garsarel.controllers.profile.ProfileActivity
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionFragment
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionStatus
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarAdapter
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarFragment
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity
import com.garsarel.controllers.profile.profileEdit.EditProfileFragment
import com.garsarel.controllers.profile.profileView.ViewProfileFragment
import com.garsarel.controllers.quest.QuestActivity
import com.garsarel.controllers.quest.QuestCompleteActivity
import com.garsarel.controllers.quest.QuestViewModel
import com.garsarel.controllers.quiz.InteractiveQuizzesActivity
import com.garsarel.controllers.quiz.QuizActivity
import com.garsarel.controllers.quiz.QuizViewModel
import com.garsarel.controllers.randomFacts.RandomFactsActivity
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedActivity
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedAdapter
import com.garsarel.controllers.registration.AddUserInfoFragment
import com.garsarel.controllers.registration.RegistrationActivity
import com.garsarel.controllers.search.SearchActivity
import com.garsarel.controllers.search.SearchBaseFragment
import com.garsarel.controllers.search.resultEmpty.LiveLessonAdapter
import com.garsarel.controllers.search.resultEmpty.PreviousSearchAdapter
import com.garsarel.controllers.search.resultSelected.ChapterSearchAdapter
import com.garsarel.controllers.search.resultSelected.QuestSearchAdapter
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedFragment
import com.garsarel.controllers.search.resultSelected.TestsAdapter
import com.garsarel.controllers.search.results.SearchResultsAdapter
import com.garsarel.controllers.search.results.SearchResultsFragment
import com.garsarel.controllers.splash.SplashActivity
import com.garsarel.controllers.subject.ChapterFragment
import com.garsarel.controllers.subject.ChapterTransitionFragment
import com.garsarel.controllers.subject.DownloadActionDialog
import com.garsarel.controllers.subject.ExerciseFragment
import com.garsarel.controllers.subject.QuestFragment
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.subject.SubjectFragment
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.controllers.subject.TestsFragment
import com.garsarel.controllers.subject.topics.TopicsFragment
import com.garsarel.controllers.subject.topics.adapter.SectionAdapter
import com.garsarel.controllers.subject.topics.adapter.SubjectLiveLessonAdapter
import com.garsarel.controllers.subject.topics.dataSource.TopicsViewModel
import com.garsarel.controllers.subject.videos.VideoFragment
import com.garsarel.controllers.subject.videos.adapter.VideoAdapter
import com.garsarel.controllers.subject.videos.dataSource.VideoViewModel
import com.garsarel.controllers.test.TestActivity
import com.garsarel.controllers.test.adapters.RevisionLessonAdapter
import com.garsarel.controllers.test.fragments.TestListFragment
import com.garsarel.controllers.test.fragments.TestQuestionFragment
import com.garsarel.controllers.test.fragments.TestSolutionsFragment
import com.garsarel.controllers.test.fragments.TestViewModel
import com.garsarel.controllers.videoDownload.DownloadSettingsFragment
import com.garsarel.controllers.videoDownload.DownloadedChapterFragment
import com.garsarel.controllers.videoDownload.DownloadedLessonsActivity
import com.garsarel.controllers.videoDownload.DownloadedLessonsFragment
import com.garsarel.controllers.videoDownload.dialogs.GradeFilterDialog
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.controllers.videoPlayback.VideoPlaybackViewModel
import com.garsarel.data.api.DataRepoImpl
import com.garsarel.data.api.RemoteRepoImpl
import com.garsarel.data.api.location.IpLocationRepoImpl
import com.garsarel.data.db.LocalRepoImpl
import com.garsarel.data.repositories.RepoImpl
import com.garsarel.data.repositories.SyncRepoImpl
import com.garsarel.di.modules.AppModule
import com.garsarel.di.modules.DataModule
import com.garsarel.di.modules.MapperModule
import com.garsarel.di.modules.NetworkModule
import com.garsarel.di.modules.SPModule
import com.garsarel.di.modules.ViewModelModule
import com.garsarel.di.modules.WorkerModule
import com.garsarel.di.scope.AppScope
import com.garsarel.service.GarsaRelNotificationService
import com.garsarel.service.MixpanelNotificationService
import com.garsarel.sync.SyncJobService
import com.garsarel.util.BadgeDownloader
import com.garsarel.util.LicenseDownloader
import com.garsarel.util.TutorPush
import com.garsarel.worker.BlockWorker
import com.garsarel.worker.ZohoWorker

import dagger.Component

@AppScope
@Component(
    modules = [
        AppModule::class,
        SPModule::class,
        NetworkModule::class,
        DataModule::class,
        MapperModule::class,
        ViewModelModule::class,
        WorkerModule::class
    ]
)
/**
 * Dagger generates the implementation, named DaggerMainComponent by convention. No builder or
 * factory is declared, so the generated default builder is used. Kotlin picks among the inject
 * overloads by the argument's static type, and each overload's generated code covers exactly that
 * declared type.
 */
interface MainComponent {
    /*Workers*/
    fun inject(worker: BlockWorker)
    fun inject(worker: ZohoWorker)

    /*Repos*/
    fun inject(repo: DataRepoImpl)
    fun inject(remoteRepoImpl: RemoteRepoImpl)
    fun inject(ipLocationRepoImpl: IpLocationRepoImpl)


    /**
     * LocalRepoImpl, RepoImpl and SyncRepoImpl follow the same rule as the repos above: their
     * fields are set only by this call, never by a plain constructor call.
     */
    fun inject(repo: LocalRepoImpl)
    fun inject(repo: RepoImpl)
    fun inject(repo: SyncRepoImpl)

    /**
     * The parameter is named activity, but only the type TutorPush selects this overload and
     * decides which members are set.
     */
    fun inject(activity: TutorPush)

    /**
     * Android creates the application object itself, so it gets its fields only from this call. It
     * receives the same AppScope instances that screens get later, provided the same component
     * instance injects both.
     */
    fun inject(app: GarsaRelApp)
    fun inject(activity: ContactUsActivity)
    fun inject(webActivity: WebActivity)
    fun inject(dashboardUpdateActivity: UpdateActivity)
    fun inject(author: DummyChatFragment)
    fun inject(activity: TypeQuestionActivity)
    fun inject(typeQuestionFragment: TypeQuestionFragment)
    fun inject(fragment: EnterOtpFragment)
    fun inject(fragment: ResendOtpFragment)
    fun inject(loginActivity: LoginActivity)
    fun inject(otpActivity: OtpActivity)
    fun inject(activity: BaseActivity)
    fun inject(challengeActivity: ChallengeActivity)
    fun inject(chatBundleAdapter: ChatBundleAdapter)
    fun inject(chatBundleFragment: ChatBundleFragment)
    fun inject(chooseSubjectActivity: ChooseSubjectActivity)
    fun inject(chatHomeActivity: ChatHomeActivity)
    fun inject(chatHomeFragment: ChatHomeFragment)
    fun inject(chatTutorFragment: ChatTutorProfileFragment)
    fun inject(customDrawer: CustomDrawer)
    fun inject(customToolbarProfile: CustomToolbarProfile)

    fun inject(downloadedChapterFragment: DownloadedChapterFragment)
    fun inject(activity: DownloadedLessonsActivity)
    fun inject(downloadedLessonsFragment: DownloadedLessonsFragment)
    fun inject(gradeFilterDialog: GradeFilterDialog)
    fun inject(freeVideoPlaybackActivity: FreeVideoPlaybackActivity)
    /**
     * A view model listed here is filled only after it is constructed. Any of its code that runs
     * before its inject call, such as property initialisers placed above that call, cannot use
     * injected fields.
     */
    fun inject(viewModel: VideoPlaybackViewModel)

    fun inject(dashboardActivity: DashboardActivity)
    fun inject(dashboardBaseFragment: DashboardBaseFragment)
    fun inject(dashboardRepository: DashboardViewModel)
    fun inject(testimonialFragment: TestimonialFragment)
    fun inject(whySubscribeActivity: WhySubscribeActivity)
    /**
     * The parameter name whySubscribeActivity, reused on the next dialog and fragment overloads,
     * has no effect. The declared type alone decides which members get injected.
     */
    fun inject(whySubscribeActivity: ChooseClassDialog)
    fun inject(whySubscribeActivity: DataStreamDialog)
    fun inject(whySubscribeActivity: StoragePermissionPreviewDialog)
    fun inject(whySubscribeActivity: HomeBannerFragment)
    fun inject(journeyAdapter: JourneyAdapter)
    fun inject(journeyAdapter: QuestAdapter)
    fun inject(videoVH: VideoVH)
    /**
     * As with BaseActivity, a bottom-sheet subclass without its own overload gets only the members
     * declared in this class and its supertypes.
     */
    fun inject(activity: BaseBottomSheetDialog)
    fun inject(activity: LearningAnalysisActivity2)
    fun inject(activity: ExamActivity)
    fun inject(examListFragment: ExamListFragment)
    fun inject(examQuestionFragment: ExamQuestionFragment)
    fun inject(examSolutionsFragment: ExamSolutionsFragment)
    fun inject(highlightsFragment: HighlightsFragment)
    fun inject(instructionFragment: InstructionFragment)
    fun inject(statisticsFragment: StatisticsFragment)
    fun inject(joinLiveLessonDialog: JoinLiveLessonDialog)
    fun inject(joinLiveLessonActivity: JoinLiveLessonActivity)
    fun inject(liveLessonsActivity: LiveLessonsActivity)
    fun inject(dialog: MyLiveLessonsActivity)
    fun inject(mockExamActivity: MockExamActivity)
    fun inject(activity: NotificationActivity)
    fun inject(onBoardingActivity: OnBoardingActivity)
    fun inject(activity: CreatePasswordActivity)
    fun inject(activity: CreatePasswordFragment)
    fun inject(paymentActivity: PaymentActivity)
    fun inject(activateBundleActivity: ActivateBundleActivity)
    fun inject(planAdapter: PlanAdapter)
    fun inject(chooseOptionFragment: ChooseOptionFragment)
    fun inject(paymentAdapter: PaymentAdapter)
    fun inject(scratchCardPinFragment: ScratchCardPinFragment)
    fun inject(statusFragment: StatusFragment)
    fun inject(transferStatusFragment: TransferStatusFragment)
    fun inject(getGarsaRelFragment: GetGarsaRelFragment)
    /**
     * Two classes named TransferStatusFragment exist in different packages, and the fully
     * qualified name keeps this a separate overload. The same holds further down for the second
     * GetGarsaRelFragment, HighlightsFragment, InstructionFragment, StatisticsFragment and
     * LiveLessonAdapter types. Two overloads with the same parameter type would not compile.
     */
    fun inject(transferStatusFragment: com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment)
    fun inject(onlinePaymentFragment: OnlinePaymentFragment)
    fun inject(requestHomeVisitFragment: RequestHomeVisitFragment)
    fun inject(callUsFragment: CallUsFragment)
    fun inject(callUsFragment: CallUsStatusFragment)
    fun inject(beginResumePracticeFragment: BeginResumePracticeFragment)
    fun inject(chapterPracticedAdapter: LessonPracticedAdapter)
    fun inject(practiceFragment: PracticeFragment)
    /**
     * Any AppScope binding that PracticeViewModel or the other view models here inject is the same
     * object the screens receive, so state kept in it outlives a single view model.
     */
    fun inject(practiceRepository: PracticeViewModel)
    fun inject(profileActivity: ProfileActivity)
    fun inject(cancelSubscriptionFragment: CancelSubscriptionFragment)
    fun inject(cancelSubscriptionStatus: CancelSubscriptionStatus)
    fun inject(sectionAdapter: ChooseAvatarAdapter)
    fun inject(chooseAvatarFragment: ChooseAvatarFragment)
    fun inject(parentInfoActivity: ParentInfoActivity)
    fun inject(editProfileFragment: EditProfileFragment)
    fun inject(viewProfileFragment: ViewProfileFragment)
    fun inject(activity: QuestActivity)
    fun inject(questCompleteActivity: QuestCompleteActivity)
    fun inject(questViewModel: QuestViewModel)
    fun inject(interactiveQuizzesActivity: InteractiveQuizzesActivity)
    fun inject(quizActivity: QuizActivity)
    fun inject(quizViewModel: QuizViewModel)
    fun inject(randomFactsActivity: RandomFactsActivity)
    fun inject(activity: RecentlyWatchedActivity)
    fun inject(adapter: RecentlyWatchedAdapter)
    fun inject(fragment: AddUserInfoFragment)
    fun inject(registrationActivity: RegistrationActivity)
    fun inject(activity: SearchActivity)
    fun inject(fragment: SearchBaseFragment)
    fun inject(liveLessonAdapter: LiveLessonAdapter)
    // Learning analysis, module and ask-question screens that call inject(this).
    fun inject(adapter: com.garsarel.controllers.askQuestion.typeQuestion.PickSubjectAdapter)
    fun inject(fragment: com.garsarel.controllers.askQuestion.typeQuestion.TypeAndPickFragment)
    fun inject(fragment: com.garsarel.controllers.askQuestion.uploadQuestion.UploadAndPickFragment)
    fun inject(fragment: com.garsarel.controllers.learningAnalysis.fragments.PerformanceFragment)
    fun inject(fragment: com.garsarel.controllers.learningAnalysis.fragments.ProgressFragment)
    fun inject(fragment: com.garsarel.controllers.learningAnalysis.fragments.achievement.AchievementFragment)
    fun inject(fragment: com.garsarel.controllers.module.myModules.fragments.UpcomingModulesFragment)
    fun inject(fragment: com.garsarel.controllers.module.tutor.TutorProfileFragment)
    fun inject(fragment: com.garsarel.controllers.module.myModules.fragments.PastModulesFragment)
    fun inject(adapter: com.garsarel.controllers.learningAnalysis.fragments.achievement.BadgeAdapter)
    fun inject(adapter: com.garsarel.controllers.module.LiveLessonAdapter)
    fun inject(adapter: com.garsarel.controllers.module.myModules.adapter.LessonThisWeekAdapter)
    fun inject(adapter: com.garsarel.controllers.module.myModules.adapter.PastLiveLessonAdapter)
    fun inject(adapter: com.garsarel.controllers.module.myModules.adapter.PastModuleAdapter)
    fun inject(adapter: com.garsarel.controllers.module.myModules.adapter.UpcomingModuleAdapter)
    fun inject(dialog: com.garsarel.controllers.module.dialogs.ModuleSubjectDialog)
    fun inject(previousSearchAdapter: PreviousSearchAdapter)
    fun inject(liveLessonAdapter: ChapterSearchAdapter)
    fun inject(viewAllLessonsAdapter: QuestSearchAdapter)
    fun inject(searchResultSelectedFragment: SearchResultSelectedFragment)
    fun inject(liveLessonAdapter: TestsAdapter)
    fun inject(searchResultsAdapter: SearchResultsAdapter)
    fun inject(searchResultsFragment: SearchResultsFragment)
    fun inject(splashActivity: SplashActivity)
    fun inject(belowQuestChapterFragment: ChapterFragment)
    fun inject(belowTestLessonFragment: ChapterTransitionFragment)

    fun inject(dialog: DownloadActionDialog)

    fun inject(exerciseFragment: ExerciseFragment)
    fun inject(questFragment: QuestFragment)
    fun inject(subjectActivity: SubjectActivity)
    fun inject(subjectFragment: SubjectFragment)
    fun inject(subjectMainActivity: SubjectMainActivity)
    fun inject(fragment: TestsFragment)
    fun inject(fragment: TopicsFragment)
    fun inject(sectionAdapter: SectionAdapter)
    fun inject(subjectLiveLessonAdapter: SubjectLiveLessonAdapter)
    fun inject(topicsRepository: TopicsViewModel)
    fun inject(fragment: VideoFragment)
    fun inject(videoAdapter: VideoAdapter)
    fun inject(videoRepository: VideoViewModel)
    fun inject(testActivity: TestActivity)
    fun inject(revisionLessonAdapter: RevisionLessonAdapter)
    /**
     * These are the test-flow highlights, instruction and statistics fragments, distinct types
     * from the exam ones above. Each overload injects only its own class hierarchy.
     */
    fun inject(taskHighlight: com.garsarel.controllers.test.fragments.HighlightsFragment)
    fun inject(inst: com.garsarel.controllers.test.fragments.InstructionFragment)
    fun inject(stat: com.garsarel.controllers.test.fragments.StatisticsFragment)
    fun inject(testListFragment: TestListFragment)
    fun inject(testQuestionFragment: TestQuestionFragment)
    fun inject(testSolutionFragment: TestSolutionsFragment)
    fun inject(testViewModel: TestViewModel)
    fun inject(fragment: DownloadSettingsFragment)
    /**
     * Android instantiates services itself, so members injection is how these two receive
     * dependencies. The call has to run before any service code reads an injected field.
     */
    fun inject(garsarelNotificationService: GarsaRelNotificationService)

    fun inject(mixpanelNotificationService: MixpanelNotificationService)

    fun inject(licenseDownloader: LicenseDownloader)

    /** The home screen's live class adapter, which calls inject(this) for its image loader. */
    fun inject(liveClassAdapter: com.garsarel.controllers.dashboard.home.LiveClassAdapter)

    /**
     * This subcomponent factory method returns a new ScreenSubComponent on each call. That
     * subcomponent can see every binding of this graph, including this MainComponent's AppScope
     * instances. ScreenScope bindings would be cached per returned instance, so screens that must
     * share them have to share one instance. It takes no arguments because the subcomponent lists
     * no modules; a module with state would need a matching parameter.
     */
    fun createSubGraph(): ScreenSubComponent

    /**
     * SyncJobService is also created by the system, so the same ordering rule as for the
     * notification services applies.
     */
    fun inject(syncJobService: SyncJobService)

    fun inject(badgeDownLoader:BadgeDownloader)

    // Payment and course screens that call inject(this) but had no entry here.
    fun inject(scheduleAdapter: com.garsarel.controllers.courseDetails.adapter.ScheduleAdapter)
    /**
     * Activities and fragments are instantiated by Android with no constructor arguments from
     * Dagger. Each one listed therefore needs an overload for its exact class to get the fields it
     * declares itself.
     */
    fun inject(activity: com.garsarel.controllers.courseDetails.DetailActivity)
    fun inject(activity: com.garsarel.controllers.module.myModules.MyModulesActivity)
    fun inject(activity: com.garsarel.controllers.livelesson.JoinLiveBaseClass)
    fun inject(activity: com.garsarel.controllers.videoPlayback.VideoPlaybackActivity)
    fun inject(fragment: com.garsarel.controllers.payment.ChooseGradeFragment)
    fun inject(fragment: com.garsarel.controllers.payment.addresses.MobileMoneyFragment)
    fun inject(fragment: com.garsarel.controllers.payment.addresses.ShippingAddressFragment)
    fun inject(fragment: com.garsarel.controllers.payment.fragments.ConfirmDetailFragment)
    fun inject(fragment: com.garsarel.controllers.payment.fragments.GetGarsaRelFragment)
    fun inject(fragment: com.garsarel.controllers.payment.fragments.MobileMoneyOTPFragment)
    fun inject(fragment: com.garsarel.controllers.payment.fragments.MobileMoneyStatusFragment)
    fun inject(fragment: com.garsarel.controllers.payment.fragments.UnlockAllContentFragment)
    fun inject(fragment: com.garsarel.controllers.payment.options.AddCardDetailsFragment)
    fun inject(fragment: com.garsarel.controllers.payment.options.SendPaymentLinkFragment)
    fun inject(fragment: com.garsarel.controllers.payment.options.bankTransfer.BankTransferFragment)

}
