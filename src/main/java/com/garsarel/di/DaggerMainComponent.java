/*
 * Wires the app's dependency graph with Dagger. The nested builder collects five modules, and the
 * component turns their provider methods into Provider chains. Shared services are cached so the
 * first request builds the object and later requests get that same object, while view models and
 * analytics wrappers are built anew on each request. Screens, adapters, dialogs, services, workers
 * and repositories pass themselves to an inject overload, which writes that type's fields in a
 * fixed order. View models are reached through a class-keyed map of providers behind a
 * ViewModelFactory, and the decryption worker through a one-entry worker map handed to the
 * application.
 */
package com.garsarel.di;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import com.facebook.appevents.AppEventsLogger;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.garsarel.GarsaRelApp;
import com.garsarel.GarsaRelApp_MembersInjector;
import com.garsarel.controllers.ConnectivityViewModel;
import com.garsarel.controllers.ConnectivityViewModel_Factory;
import com.garsarel.controllers.ContactUsActivity;
import com.garsarel.controllers.ContactUsActivity_MembersInjector;
import com.garsarel.controllers.UpdateActivity;
import com.garsarel.controllers.UpdateActivity_MembersInjector;
import com.garsarel.controllers.WebActivity;
import com.garsarel.controllers.WebActivity_MembersInjector;
import com.garsarel.controllers.askQuestion.typeQuestion.AskQuestionViewModel;
import com.garsarel.controllers.askQuestion.typeQuestion.AskQuestionViewModel_Factory;
import com.garsarel.controllers.askQuestion.typeQuestion.DummyChatFragment;
import com.garsarel.controllers.askQuestion.typeQuestion.DummyChatFragment_MembersInjector;
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionActivity;
import com.garsarel.controllers.askQuestion.typeQuestion.TypeQuestionFragment;
import com.garsarel.controllers.authentication.EnterOtpFragment;
import com.garsarel.controllers.authentication.EnterOtpFragment_MembersInjector;
import com.garsarel.controllers.authentication.LoginActivity;
import com.garsarel.controllers.authentication.LoginActivity_MembersInjector;
import com.garsarel.controllers.authentication.LoginViewModel;
import com.garsarel.controllers.authentication.LoginViewModel_Factory;
import com.garsarel.controllers.authentication.OtpActivity;
import com.garsarel.controllers.authentication.ResendOtpFragment;
import com.garsarel.controllers.authentication.ResendOtpFragment_MembersInjector;
import com.garsarel.controllers.base.BaseActivity;
import com.garsarel.controllers.base.BaseActivity_MembersInjector;
import com.garsarel.controllers.base.BaseFragmentViewBinding_MembersInjector;
import com.garsarel.controllers.base.BaseFragment_MembersInjector;
import com.garsarel.controllers.base.ViewModelFactory;
import com.garsarel.controllers.base.ViewModelFactory_Factory;
import com.garsarel.controllers.challenge.ChallengeActivity;
import com.garsarel.controllers.challenge.ChallengeActivity_MembersInjector;
import com.garsarel.controllers.challenge.ChallengeViewModel;
import com.garsarel.controllers.challenge.ChallengeViewModel_Factory;
import com.garsarel.controllers.chat.bundle.ChatBundleAdapter;
import com.garsarel.controllers.chat.bundle.ChatBundleAdapter_MembersInjector;
import com.garsarel.controllers.chat.bundle.ChatBundleFragment;
import com.garsarel.controllers.chat.bundle.ChatBundleFragment_MembersInjector;
import com.garsarel.controllers.chat.choosesubject.ChooseSubjectActivity;
import com.garsarel.controllers.chat.choosesubject.ChooseSubjectActivity_MembersInjector;
import com.garsarel.controllers.chat.home.ChatHomeActivity;
import com.garsarel.controllers.chat.home.ChatHomeActivity_MembersInjector;
import com.garsarel.controllers.chat.home.ChatHomeFragment;
import com.garsarel.controllers.chat.home.ChatHomeFragment_MembersInjector;
import com.garsarel.controllers.chat.tutor.ChatTutorProfileFragment;
import com.garsarel.controllers.chat.tutor.ChatTutorProfileFragment_MembersInjector;
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel;
import com.garsarel.controllers.chat.tutor.ChatTutorViewModel_Factory;
import com.garsarel.controllers.customViews.CustomDrawer;
import com.garsarel.controllers.customViews.CustomDrawer_MembersInjector;
import com.garsarel.controllers.customViews.CustomToolbarProfile;
import com.garsarel.controllers.customViews.CustomToolbarProfile_MembersInjector;
import com.garsarel.controllers.dashboard.DashboardActivity;
import com.garsarel.controllers.dashboard.DashboardActivity_MembersInjector;
import com.garsarel.controllers.dashboard.DashboardBaseFragment;
import com.garsarel.controllers.dashboard.DashboardBaseFragment_MembersInjector;
import com.garsarel.controllers.dashboard.DashboardViewModel;
import com.garsarel.controllers.dashboard.DashboardViewModel_Factory;
import com.garsarel.controllers.dashboard.TestimonialFragment;
import com.garsarel.controllers.dashboard.TestimonialFragment_MembersInjector;
import com.garsarel.controllers.dashboard.WhySubscribeActivity;
import com.garsarel.controllers.dashboard.WhySubscribeActivity_MembersInjector;
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog;
import com.garsarel.controllers.dashboard.dialogs.ChooseClassDialog_MembersInjector;
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog;
import com.garsarel.controllers.dashboard.dialogs.DataStreamDialog_MembersInjector;
import com.garsarel.controllers.dashboard.dialogs.StoragePermissionPreviewDialog;
import com.garsarel.controllers.dashboard.dialogs.StoragePermissionPreviewDialog_MembersInjector;
import com.garsarel.controllers.dashboard.home.HomeBannerFragment;
import com.garsarel.controllers.dashboard.home.HomeBannerFragment_MembersInjector;
import com.garsarel.controllers.dashboard.home.HomeViewModel;
import com.garsarel.controllers.dashboard.home.HomeViewModel_Factory;
import com.garsarel.controllers.dashboard.videoLibrary.adapter.JourneyAdapter;
import com.garsarel.controllers.dashboard.videoLibrary.adapter.JourneyAdapter_MembersInjector;
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter;
import com.garsarel.controllers.dashboard.videoLibrary.adapter.QuestAdapter_MembersInjector;
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoVH;
import com.garsarel.controllers.dashboard.videoLibrary.adapter.VideoVH_MembersInjector;
import com.garsarel.controllers.dialogs.BaseBottomSheetDialog;
import com.garsarel.controllers.dialogs.BaseBottomSheetDialog_MembersInjector;
import com.garsarel.controllers.dialogs.joinLesson.JoinLiveLessonDialog;
import com.garsarel.controllers.dialogs.joinLesson.JoinLiveLessonDialog_MembersInjector;
import com.garsarel.controllers.exam.ExamActivity;
import com.garsarel.controllers.exam.ExamActivity_MembersInjector;
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel;
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel_Factory;
import com.garsarel.controllers.exam.fragments.ExamListFragment;
import com.garsarel.controllers.exam.fragments.ExamListFragment_MembersInjector;
import com.garsarel.controllers.exam.fragments.ExamQuestionFragment;
import com.garsarel.controllers.exam.fragments.ExamQuestionFragment_MembersInjector;
import com.garsarel.controllers.exam.fragments.ExamSolutionsFragment;
import com.garsarel.controllers.exam.fragments.ExamSolutionsFragment_MembersInjector;
import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2;
import com.garsarel.controllers.learningAnalysis.LearningAnalysisActivity2_MembersInjector;
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity;
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity_MembersInjector;
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity;
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity_MembersInjector;
import com.garsarel.controllers.livelesson.activities.LiveLessonsViewModel;
import com.garsarel.controllers.livelesson.activities.LiveLessonsViewModel_Factory;
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity;
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity_MembersInjector;
import com.garsarel.controllers.mapper.SubjectMapper;
import com.garsarel.controllers.mockexam.MockExamActivity;
import com.garsarel.controllers.mockexam.MockExamActivity_MembersInjector;
import com.garsarel.controllers.notification.NotificationActivity;
import com.garsarel.controllers.notification.NotificationActivityViewModel;
import com.garsarel.controllers.notification.NotificationActivityViewModel_Factory;
import com.garsarel.controllers.notification.NotificationActivity_MembersInjector;
import com.garsarel.controllers.onBoarding.OnBoardingActivity;
import com.garsarel.controllers.onBoarding.OnBoardingActivity_MembersInjector;
import com.garsarel.controllers.password.CreatePasswordActivity;
import com.garsarel.controllers.password.CreatePasswordActivity_MembersInjector;
import com.garsarel.controllers.password.CreatePasswordFragment;
import com.garsarel.controllers.password.CreatePasswordFragment_MembersInjector;
import com.garsarel.controllers.password.CreatePasswordViewModel;
import com.garsarel.controllers.password.CreatePasswordViewModel_Factory;
import com.garsarel.controllers.payment.PaymentActivity;
import com.garsarel.controllers.payment.PaymentActivity_MembersInjector;
import com.garsarel.controllers.payment.activities.ActivateBundleActivity;
import com.garsarel.controllers.payment.activities.ActivateBundleActivity_MembersInjector;
import com.garsarel.controllers.payment.activities.ActivateBundleViewModel;
import com.garsarel.controllers.payment.activities.ActivateBundleViewModel_Factory;
import com.garsarel.controllers.payment.adapters.PlanAdapter;
import com.garsarel.controllers.payment.adapters.PlanAdapter_MembersInjector;
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment;
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment_MembersInjector;
import com.garsarel.controllers.payment.chooseOption.PaymentAdapter;
import com.garsarel.controllers.payment.chooseOption.PaymentAdapter_MembersInjector;
import com.garsarel.controllers.payment.chooseOption.viewmodels.GooglePaymentViewModel;
import com.garsarel.controllers.payment.chooseOption.viewmodels.GooglePaymentViewModel_Factory;
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment;
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment_MembersInjector;
import com.garsarel.controllers.payment.fragments.StatusFragment;
import com.garsarel.controllers.payment.fragments.StatusFragment_MembersInjector;
import com.garsarel.controllers.payment.fragments.TransferStatusFragment;
import com.garsarel.controllers.payment.fragments.TransferStatusFragment_MembersInjector;
import com.garsarel.controllers.payment.fragments.getulesson.GetGarsaRelFragment;
import com.garsarel.controllers.payment.fragments.getulesson.GetGarsaRelFragment_MembersInjector;
import com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusViewModel;
import com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusViewModel_Factory;
import com.garsarel.controllers.payment.options.OnlinePaymentFragment;
import com.garsarel.controllers.payment.options.OnlinePaymentFragment_MembersInjector;
import com.garsarel.controllers.payment.options.RequestHomeVisitFragment;
import com.garsarel.controllers.payment.options.RequestHomeVisitFragment_MembersInjector;
import com.garsarel.controllers.payment.options.callUs.CallUsFragment;
import com.garsarel.controllers.payment.options.callUs.CallUsFragment_MembersInjector;
import com.garsarel.controllers.payment.options.callUs.CallUsStatusFragment;
import com.garsarel.controllers.payment.options.callUs.CallUsStatusFragment_MembersInjector;
import com.garsarel.controllers.payment.viewmodels.AddCardDetailsViewModel;
import com.garsarel.controllers.payment.viewmodels.AddCardDetailsViewModel_Factory;
import com.garsarel.controllers.payment.viewmodels.ScratchCardViewModel;
import com.garsarel.controllers.payment.viewmodels.ScratchCardViewModel_Factory;
import com.garsarel.controllers.practice.BeginResumePracticeFragment;
import com.garsarel.controllers.practice.BeginResumePracticeFragment_MembersInjector;
import com.garsarel.controllers.practice.LessonPracticedAdapter;
import com.garsarel.controllers.practice.LessonPracticedAdapter_MembersInjector;
import com.garsarel.controllers.practice.PracticeFragment;
import com.garsarel.controllers.practice.PracticeFragment_MembersInjector;
import com.garsarel.controllers.practice.PracticeViewModel;
import com.garsarel.controllers.practice.PracticeViewModel_Factory;
import com.garsarel.controllers.profile.ProfileActivity;
import com.garsarel.controllers.profile.ProfileActivity_MembersInjector;
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionFragment;
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionFragment_MembersInjector;
import com.garsarel.controllers.profile.cancelSubscription.CancelSubscriptionStatus;
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarAdapter;
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarAdapter_MembersInjector;
import com.garsarel.controllers.profile.chooseAvatar.ChooseAvatarFragment;
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity;
import com.garsarel.controllers.profile.parentinfo.ParentInfoActivity_MembersInjector;
import com.garsarel.controllers.profile.parentinfo.ParentInfoViewModel;
import com.garsarel.controllers.profile.parentinfo.ParentInfoViewModel_Factory;
import com.garsarel.controllers.profile.profileEdit.EditProfileFragment;
import com.garsarel.controllers.profile.profileEdit.EditProfileFragment_MembersInjector;
import com.garsarel.controllers.profile.profileView.ViewProfileFragment;
import com.garsarel.controllers.profile.profileView.ViewProfileFragment_MembersInjector;
import com.garsarel.controllers.quest.QuestActivity;
import com.garsarel.controllers.quest.QuestActivity_MembersInjector;
import com.garsarel.controllers.quest.QuestCompleteActivity;
import com.garsarel.controllers.quest.QuestCompleteActivity_MembersInjector;
import com.garsarel.controllers.quest.QuestViewModel;
import com.garsarel.controllers.quest.QuestViewModel_Factory;
import com.garsarel.controllers.quiz.InteractiveQuizzesActivity;
import com.garsarel.controllers.quiz.InteractiveQuizzesActivity_MembersInjector;
import com.garsarel.controllers.quiz.InteractiveQuizzesViewModel;
import com.garsarel.controllers.quiz.InteractiveQuizzesViewModel_Factory;
import com.garsarel.controllers.quiz.QuizActivity;
import com.garsarel.controllers.quiz.QuizActivity_MembersInjector;
import com.garsarel.controllers.quiz.QuizViewModel;
import com.garsarel.controllers.quiz.QuizViewModel_Factory;
import com.garsarel.controllers.randomFacts.RandomFactsActivity;
import com.garsarel.controllers.randomFacts.RandomFactsActivity_MembersInjector;
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedActivity;
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedActivity_MembersInjector;
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedAdapter;
import com.garsarel.controllers.recentlyWatched.RecentlyWatchedAdapter_MembersInjector;
import com.garsarel.controllers.registration.AddUserInfoFragment;
import com.garsarel.controllers.registration.AddUserInfoFragment_MembersInjector;
import com.garsarel.controllers.registration.RegistrationActivity;
import com.garsarel.controllers.registration.RegistrationActivity_MembersInjector;
import com.garsarel.controllers.registration.RegistrationViewModel;
import com.garsarel.controllers.registration.RegistrationViewModel_Factory;
import com.garsarel.controllers.search.SearchActivity;
import com.garsarel.controllers.search.SearchActivity_MembersInjector;
import com.garsarel.controllers.search.SearchBaseFragment;
import com.garsarel.controllers.search.SearchBaseFragment_MembersInjector;
import com.garsarel.controllers.search.resultEmpty.LiveLessonAdapter;
import com.garsarel.controllers.search.resultEmpty.LiveLessonAdapter_MembersInjector;
import com.garsarel.controllers.search.resultEmpty.PreviousSearchAdapter;
import com.garsarel.controllers.search.resultEmpty.PreviousSearchAdapter_MembersInjector;
import com.garsarel.controllers.search.resultEmpty.SearchEmptyViewModel;
import com.garsarel.controllers.search.resultEmpty.SearchEmptyViewModel_Factory;
import com.garsarel.controllers.search.resultSelected.ChapterSearchAdapter;
import com.garsarel.controllers.search.resultSelected.ChapterSearchAdapter_MembersInjector;
import com.garsarel.controllers.search.resultSelected.QuestSearchAdapter;
import com.garsarel.controllers.search.resultSelected.QuestSearchAdapter_MembersInjector;
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedFragment;
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedViewModel;
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedViewModel_Factory;
import com.garsarel.controllers.search.resultSelected.TestsAdapter;
import com.garsarel.controllers.search.resultSelected.TestsAdapter_MembersInjector;
import com.garsarel.controllers.search.results.SearchResultViewModel;
import com.garsarel.controllers.search.results.SearchResultViewModel_Factory;
import com.garsarel.controllers.search.results.SearchResultsAdapter;
import com.garsarel.controllers.search.results.SearchResultsAdapter_MembersInjector;
import com.garsarel.controllers.search.results.SearchResultsFragment;
import com.garsarel.controllers.splash.SplashActivity;
import com.garsarel.controllers.splash.SplashActivity_MembersInjector;
import com.garsarel.controllers.subject.ChapterFragment;
import com.garsarel.controllers.subject.ChapterFragment_MembersInjector;
import com.garsarel.controllers.subject.ChapterTransitionFragment;
import com.garsarel.controllers.subject.ChapterTransitionFragment_MembersInjector;
import com.garsarel.controllers.subject.DownloadActionDialog;
import com.garsarel.controllers.subject.ExerciseFragment;
import com.garsarel.controllers.subject.ExerciseFragment_MembersInjector;
import com.garsarel.controllers.subject.QuestFragment;
import com.garsarel.controllers.subject.QuestFragment_MembersInjector;
import com.garsarel.controllers.subject.QuestsViewModel;
import com.garsarel.controllers.subject.QuestsViewModel_Factory;
import com.garsarel.controllers.subject.SubjectActivity;
import com.garsarel.controllers.subject.SubjectActivityViewModel;
import com.garsarel.controllers.subject.SubjectActivityViewModel_Factory;
import com.garsarel.controllers.subject.SubjectActivity_MembersInjector;
import com.garsarel.controllers.subject.SubjectFragment;
import com.garsarel.controllers.subject.SubjectFragment_MembersInjector;
import com.garsarel.controllers.subject.SubjectMainActivity;
import com.garsarel.controllers.subject.TestsFragment;
import com.garsarel.controllers.subject.TestsFragment_MembersInjector;
import com.garsarel.controllers.subject.topics.TopicsFragment;
import com.garsarel.controllers.subject.topics.TopicsFragment_MembersInjector;
import com.garsarel.controllers.subject.topics.adapter.SectionAdapter;
import com.garsarel.controllers.subject.topics.adapter.SectionAdapter_MembersInjector;
import com.garsarel.controllers.subject.topics.adapter.SubjectLiveLessonAdapter;
import com.garsarel.controllers.subject.topics.adapter.SubjectLiveLessonAdapter_MembersInjector;
import com.garsarel.controllers.subject.topics.dataSource.TopicsViewModel;
import com.garsarel.controllers.subject.topics.dataSource.TopicsViewModel_Factory;
import com.garsarel.controllers.subject.videos.VideoFragment;
import com.garsarel.controllers.subject.videos.VideoFragment_MembersInjector;
import com.garsarel.controllers.subject.videos.adapter.VideoAdapter;
import com.garsarel.controllers.subject.videos.adapter.VideoAdapter_MembersInjector;
import com.garsarel.controllers.subject.videos.dataSource.VideoViewModel;
import com.garsarel.controllers.subject.videos.dataSource.VideoViewModel_Factory;
import com.garsarel.controllers.subject.viewmodel.ChapterViewModel;
import com.garsarel.controllers.subject.viewmodel.ChapterViewModel_Factory;
import com.garsarel.controllers.subject.viewmodel.MainViewModel;
import com.garsarel.controllers.subject.viewmodel.MainViewModel_Factory;
import com.garsarel.controllers.subject.viewmodel.SubjectViewModel;
import com.garsarel.controllers.subject.viewmodel.SubjectViewModel_Factory;
import com.garsarel.controllers.test.TestActivity;
import com.garsarel.controllers.test.TestActivity_MembersInjector;
import com.garsarel.controllers.test.adapters.RevisionLessonAdapter;
import com.garsarel.controllers.test.adapters.RevisionLessonAdapter_MembersInjector;
import com.garsarel.controllers.test.fragments.HighlightsFragment;
import com.garsarel.controllers.test.fragments.HighlightsFragment_MembersInjector;
import com.garsarel.controllers.test.fragments.InstructionFragment;
import com.garsarel.controllers.test.fragments.StatisticsFragment;
import com.garsarel.controllers.test.fragments.StatisticsFragment_MembersInjector;
import com.garsarel.controllers.test.fragments.TestListFragment;
import com.garsarel.controllers.test.fragments.TestListFragment_MembersInjector;
import com.garsarel.controllers.test.fragments.TestQuestionFragment;
import com.garsarel.controllers.test.fragments.TestQuestionFragment_MembersInjector;
import com.garsarel.controllers.test.fragments.TestSolutionsFragment;
import com.garsarel.controllers.test.fragments.TestSolutionsFragment_MembersInjector;
import com.garsarel.controllers.test.fragments.TestViewModel;
import com.garsarel.controllers.test.fragments.TestViewModel_Factory;
import com.garsarel.controllers.videoDownload.DownloadSettingsFragment;
import com.garsarel.controllers.videoDownload.DownloadSettingsFragment_MembersInjector;
import com.garsarel.controllers.videoDownload.DownloadedChapterFragment;
import com.garsarel.controllers.videoDownload.DownloadedChapterFragment_MembersInjector;
import com.garsarel.controllers.videoDownload.DownloadedChapterViewModel;
import com.garsarel.controllers.videoDownload.DownloadedChapterViewModel_Factory;
import com.garsarel.controllers.videoDownload.DownloadedLessonsActivity;
import com.garsarel.controllers.videoDownload.DownloadedLessonsFragment;
import com.garsarel.controllers.videoDownload.DownloadedLessonsFragment_MembersInjector;
import com.garsarel.controllers.videoDownload.dialogs.GradeFilterDialog;
import com.garsarel.controllers.videoDownload.dialogs.GradeFilterDialog_MembersInjector;
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel;
import com.garsarel.controllers.videoDownload.viewModel.DownloadFileViewModel_Factory;
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel;
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel_Factory;
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel;
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel_Factory;
import com.garsarel.controllers.videoDownload.viewModel.SubjectChaptersViewModel;
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity;
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity_MembersInjector;
import com.garsarel.controllers.videoPlayback.VideoPlaybackViewModel;
import com.garsarel.controllers.videoPlayback.VideoPlaybackViewModel_Factory;
import com.garsarel.data.api.Api;
import com.garsarel.data.api.DataRepoImpl;
import com.garsarel.data.api.DataRepoImpl_MembersInjector;
import com.garsarel.data.api.RemoteRepoImpl;
import com.garsarel.data.api.RemoteRepoImpl_MembersInjector;
import com.garsarel.data.api.location.IpLocationApiService;
import com.garsarel.data.api.location.IpLocationRepoImpl;
import com.garsarel.data.api.location.IpLocationRepoImpl_MembersInjector;
import com.garsarel.data.api.tutor.TutorApiService;
import com.garsarel.data.db.LocalRepoImpl;
import com.garsarel.data.db.GarsaRelDB;
import com.garsarel.data.db.GarsaRelDao;
import com.garsarel.data.repositories.DataRepo;
import com.garsarel.data.repositories.IpLocationRepo;
import com.garsarel.data.repositories.LocalRepo;
import com.garsarel.data.repositories.RemoteRepo;
import com.garsarel.data.repositories.Repo;
import com.garsarel.data.repositories.RepoImpl;
import com.garsarel.data.repositories.SyncRepo;
import com.garsarel.data.repositories.SyncRepoImpl;
import com.garsarel.data.repositories.SyncRepoImpl_MembersInjector;
import com.garsarel.data.sp.SPHelper;
import com.garsarel.data.sp.SPStorage;
import com.garsarel.di.modules.AppModule;
import com.garsarel.di.modules.AppModule_BindViewModelFactoryFactory;
import com.garsarel.di.modules.AppModule_ProvideAppContextFactory;
import com.garsarel.di.modules.AppModule_ProvideCronetEngineFactory;
import com.garsarel.di.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.garsarel.di.modules.AppModule_ProvideImageLoaderFactory;
import com.garsarel.di.modules.AppModule_ProvidePhoneNumberValidatorFactory;
import com.garsarel.di.modules.AppModule_ProvideStringResourceHelperFactory;
import com.garsarel.di.modules.AppModule_ProvidesFacebookAnalyticsFactory;
import com.garsarel.di.modules.DataModule;
import com.garsarel.di.modules.DataModule_ProvideDataRepoFactory;
import com.garsarel.di.modules.DataModule_ProvideDecryptionUtilFactory;
import com.garsarel.di.modules.DataModule_ProvideFileHelperFactory;
import com.garsarel.di.modules.DataModule_ProvideIpLocationRepoFactory;
import com.garsarel.di.modules.DataModule_ProvideLocalRepoFactory;
import com.garsarel.di.modules.DataModule_ProvideMemoryManagerFactory;
import com.garsarel.di.modules.DataModule_ProvidePostOreoMemoryManagerFactory;
import com.garsarel.di.modules.DataModule_ProvidePreloadedJsonFileProviderFactory;
import com.garsarel.di.modules.DataModule_ProvideRemoteRepoFactory;
import com.garsarel.di.modules.DataModule_ProvideRepoFactory;
import com.garsarel.di.modules.DataModule_ProvideRoomDaoFactory;
import com.garsarel.di.modules.DataModule_ProvideRoomDatabaseFactory;
import com.garsarel.di.modules.DataModule_ProvideSdkCheckerFactory;
import com.garsarel.di.modules.DataModule_ProvideSyncRepoFactory;
import com.garsarel.di.modules.DataModule_ProvideVideoDirectoryNameFactory;
import com.garsarel.di.modules.DataModule_ProvideVideoDirectoryPathFactory;
import com.garsarel.di.modules.MapperModule;
import com.garsarel.di.modules.MapperModule_ProvideSubjectMapperFactory;
import com.garsarel.di.modules.NetworkModule;
import com.garsarel.di.modules.NetworkModule_ProvideApiFactory;
import com.garsarel.di.modules.NetworkModule_ProvideConnectivityManagerFactory;
import com.garsarel.di.modules.NetworkModule_ProvideFetchConfigFactory;
import com.garsarel.di.modules.NetworkModule_ProvideFetchFactory;
import com.garsarel.di.modules.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.garsarel.di.modules.NetworkModule_ProvideInterceptorsFactory;
import com.garsarel.di.modules.NetworkModule_ProvideLocationApiFactory;
import com.garsarel.di.modules.NetworkModule_ProvideLoggerFactory;
import com.garsarel.di.modules.NetworkModule_ProvideNetworkStateManagerFactory;
import com.garsarel.di.modules.NetworkModule_ProvideTutorApiFactory;
import com.garsarel.di.modules.SPModule;
import com.garsarel.di.modules.SPModule_ProvideSPHelperFactory;
import com.garsarel.di.modules.SPModule_ProvideStorageImplFactory;
import com.garsarel.provider.ChildWorkerFactory;
import com.garsarel.provider.PreloadedJsonFileProvider;
import com.garsarel.service.GarsaRelNotificationService;
import com.garsarel.service.GarsaRelNotificationService_MembersInjector;
import com.garsarel.service.MixpanelNotificationService;
import com.garsarel.service.MixpanelNotificationService_MembersInjector;
import com.garsarel.sync.SyncJobService;
import com.garsarel.sync.SyncJobService_MembersInjector;
import com.garsarel.util.AppAnalytics;
import com.garsarel.util.AppAnalytics_Factory;
import com.garsarel.util.BadgeDownloader;
import com.garsarel.util.BadgeDownloader_MembersInjector;
import com.garsarel.util.LicenseDownloader;
import com.garsarel.util.LicenseDownloader_MembersInjector;
import com.garsarel.util.FileWrapper;
import com.garsarel.util.ImageLoader;
import com.garsarel.util.MemoryManager;
import com.garsarel.util.MemoryManagerWrapper;
import com.garsarel.util.NetworkStateManager;
import com.garsarel.util.ResourceHelper;
import com.garsarel.util.SdkChecker;
import com.garsarel.util.TutorPush;
import com.garsarel.util.TutorPush_MembersInjector;
import com.garsarel.util.encryption.EncryptionUtil;
import com.garsarel.worker.BlockWorker;
import com.garsarel.worker.BlockWorker_MembersInjector;
import com.garsarel.worker.DecryptionWorker;
import com.garsarel.worker.DecryptionWorker_Factory_Factory;
import com.garsarel.worker.ZohoWorker;
import com.garsarel.worker.ZohoWorker_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import org.chromium.net.CronetEngine;

/**
 * The raw Provider casts used to fill the view-model and worker maps are unchecked, because a
 * Provider of a concrete view model is not a Provider<ViewModel> under Java generics. These
 * suppressions keep those casts from raising warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent {
  // The constructor is private and empty, so the outer class cannot be instantiated and the only
  // way to get a component is builder() followed by build().
  private DaggerMainComponent() {
  }

  // Returns a fresh builder on every call. Builders hold no shared state, so two builders produce
  // two independent components, each with its own cached providers.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules whose provider methods feed the graph. Each setter stores its argument
  // and returns the same builder, so calls chain in any order. build() then checks the two modules
  // that have no default and creates the other three when they were not set.
  public static final class Builder {
    /**
     * Required: build() throws if this is still null. The application context, both analytics
     * clients, the resource helper, image loader, phone utility, Cronet engine and the view-model
     * factory binding all come from this module.
     */
    private AppModule appModule;

    /**
     * Optional: build() creates a default SPModule when none was set. It supplies the preferences
     * storage and the SPHelper built on top of it.
     */
    private SPModule sPModule;

    /**
     * Required like appModule, with no default. It supplies the HTTP logger and interceptors, the
     * three API services, the connectivity manager and the Fetch download client.
     */
    private NetworkModule networkModule;

    /**
     * Optional; build() creates a default DataModule with its no-argument constructor. It supplies
     * the repositories, the Room database and DAO, file and memory helpers, and the two video
     * directory strings.
     */
    private DataModule dataModule;

    /**
     * Optional; build() falls back to a new MapperModule. The only binding read from it here is
     * the subject mapper.
     */
    private MapperModule mapperModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, instead of deferring the
     * failure to build(). Calling it a second time replaces the module set earlier, so the last
     * value wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same contract as appModule(): null is rejected immediately and the last module passed wins.
     * Passing one here stops build() from creating its own default SPModule.
     */
    public Builder sPModule(SPModule sPModule) {
      this.sPModule = Preconditions.checkNotNull(sPModule);
      return this;
    }

    /**
     * Null is rejected here. Leaving this setter uncalled is what makes build() fail, because
     * networkModule has no default.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional setter; without it build() makes a new DataModule and stores it back in the
     * builder.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional setter; without it build() makes a new MapperModule and stores it back in the
     * builder.
     */
    public Builder mapperModule(MapperModule mapperModule) {
      this.mapperModule = Preconditions.checkNotNull(mapperModule);
      return this;
    }

    /**
     * Checks run in field order: appModule, then the SPModule default, then networkModule, then
     * the two remaining defaults. For example, builder().appModule(a).networkModule(n).build()
     * fills sPModule, dataModule and mapperModule with new defaults and succeeds.
     * builder().appModule(a).build() throws IllegalStateException for NetworkModule. A builder
     * missing both required modules reports AppModule, because that check comes first.
     */
    public MainComponent build() {
      // Throws IllegalStateException when appModule was never set; there is no fallback for this
      // module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored back into the builder field. Calling build() twice on one builder
      // therefore hands the same SPModule object to both components, although each component still
      // caches its own provider results.
      if (sPModule == null) {
        this.sPModule = new SPModule();
      }
      // Runs after the SPModule default and before the other defaults. A missing NetworkModule
      // fails here even when dataModule and mapperModule were left unset.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // The new DataModule is kept in the builder, so a later build() on the same builder reuses
      // it rather than making another.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Same pattern as the other defaults: the MapperModule created here stays in the builder for
      // any later build().
      if (mapperModule == null) {
        this.mapperModule = new MapperModule();
      }
      // Each build() call creates a new MainComponentImpl with its own provider fields, so the
      // caching done by this component is per component. Whether two components end up holding the
      // same database or preferences object is decided by the module methods, not here.
      return new MainComponentImpl(appModule, sPModule, networkModule, dataModule, mapperModule);
    }
  }

  // Implements MainComponent. It keeps one Provider field per binding, fills all of them in
  // initialize() during construction, and answers each inject overload by reading those providers.
  // Fields are written once in the constructor path and only read afterwards, so the component
  // holds no mutable state after build() returns.
  private static final class MainComponentImpl implements MainComponent {
    /**
     * A reference to this component that createSubGraph() passes to every screen subcomponent, so
     * each subcomponent can reach the providers held here.
     */
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Cached application context from AppModule. Storage, the database, the interceptors, Fetch,
     * the file helper, the memory manager wrapper, the video path, the resource helper and the
     * Cronet engine take it as input, which is why it is assigned first in initialize().
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * Cached preferences storage built from the context. Its only reader in this component is the
     * SPHelper provider.
     */
    private Provider<SPStorage> provideStorageImplProvider;

    /**
     * Cached SPHelper. A large share of the view models and inject methods read it, so all of them
     * see the same preferences helper. Two fields of one object, such as a base helper field and a
     * screen's own spHelper, receive the same instance.
     */
    private Provider<SPHelper> provideSPHelperProvider;

    /**
     * Logger object used only to build the HTTP logging interceptor.
     */
    private Provider<HttpLoggingInterceptor.Logger> provideLoggerProvider;

    /**
     * Cached logging interceptor. It reaches the network clients only by way of the interceptor
     * list built from it.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * One cached ArrayList of interceptors, built from the context and the logging interceptor.
     * The same list object is passed to the main API, the tutor API, the location API and the
     * Fetch configuration, so a change to the list would be seen by all four.
     */
    private Provider<ArrayList<Interceptor>> provideInterceptorsProvider;

    /**
     * Cached main API service. The remote repository and the sync repository are its two readers.
     */
    private Provider<Api> provideApiProvider;

    /**
     * Cached tutor API service; the remote repository is its only reader.
     */
    private Provider<TutorApiService> provideTutorApiProvider;

    /**
     * Cached remote repository built from both API services. Analytics and the combined Repo both
     * take it, so they share one remote repository object.
     */
    private Provider<RemoteRepo> provideRemoteRepoProvider;

    /**
     * Cached encryption utility built from the DAO. The preloaded JSON provider, the decryption
     * worker factory and the free video playback screen all read this one instance.
     */
    private Provider<EncryptionUtil> provideDecryptionUtilProvider;

    /**
     * Cached Room database built from the context. Only the DAO provider reads it, so the database
     * object is created the first time a DAO is requested.
     */
    private Provider<GarsaRelDB> provideRoomDatabaseProvider;

    /**
     * Cached DAO. Many consumers read it directly rather than through Repo, among them the local
     * repository, the decryption utility, several view models, the sync repository and the
     * dashboard activity.
     */
    private Provider<GarsaRelDao> provideRoomDaoProvider;

    /**
     * Cached file helper. The local repository, the preloaded JSON provider, the memory manager,
     * the dashboard view model and several screens share one instance.
     */
    private Provider<FileWrapper> provideFileHelperProvider;

    /**
     * Cached Firebase analytics client from AppModule; it is one of the four inputs to every
     * AppAnalytics.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Cached Facebook events logger from AppModule; it is the second analytics input to every
     * AppAnalytics.
     */
    private Provider<AppEventsLogger> providesFacebookAnalyticsProvider;

    /**
     * Not cached: each get() builds a new AppAnalytics from the four cached inputs. Two view
     * models that request analytics therefore hold different AppAnalytics objects wrapping the
     * same Firebase client, Facebook logger, SPHelper and remote repository.
     */
    private Provider<AppAnalytics> appAnalyticsProvider;

    /**
     * Cached resource helper. It is passed to the preloaded JSON provider, the download file view
     * model and the helper field of several view-binding fragments.
     */
    private Provider<ResourceHelper> provideStringResourceHelperProvider;

    /**
     * Cached preloaded JSON provider built from five cached inputs; the local repository is its
     * only reader.
     */
    private Provider<PreloadedJsonFileProvider> providePreloadedJsonFileProvider;

    /**
     * Cached local repository. Because it is cached, the AppAnalytics it takes from the uncached
     * provider is built once, on first request, and then held for the component's life.
     */
    private Provider<LocalRepo> provideLocalRepoProvider;

    /**
     * Cached data repository with no inputs from other providers; only Repo reads it.
     */
    private Provider<DataRepo> provideDataRepoProvider;

    /**
     * Cached IP location API service built with the shared interceptor list; only the IP location
     * repository reads it.
     */
    private Provider<IpLocationApiService> provideLocationApiProvider;

    /**
     * Cached IP location repository; its only reader is the combined Repo.
     */
    private Provider<IpLocationRepo> provideIpLocationRepoProvider;

    /**
     * Cached combined repository fed by the remote, local, data and IP location repositories and
     * SPHelper. It is the main input of the view-model providers below, so every view model that
     * takes a Repo shares this one object.
     */
    private Provider<Repo> provideRepoProvider;

    /**
     * This field and the other view-model provider fields hold plain factories without caching, so
     * each get() constructs a new view model. They are read only when the class-keyed map is
     * built, so screens reach them through the view-model factory rather than directly.
     */
    private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<AddCardDetailsViewModel> addCardDetailsViewModelProvider;

    /**
     * The dashboard view model factory takes Repo, SPHelper and the file helper; the view model
     * gets them as constructor arguments.
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * The home view model factory additionally takes the DAO and analytics, the latter built fresh
     * for each view model.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<TopicsViewModel> topicsViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SearchEmptyViewModel> searchEmptyViewModelProvider;

    private Provider<SearchResultSelectedViewModel> searchResultSelectedViewModelProvider;

    private Provider<NotificationActivityViewModel> notificationActivityViewModelProvider;

    private Provider<SubjectActivityViewModel> subjectActivityViewModelProvider;

    private Provider<ScratchCardViewModel> scratchCardViewModelProvider;

    private Provider<AskQuestionViewModel> askQuestionViewModelProvider;

    private Provider<ChatTutorViewModel> chatTutorViewModelProvider;

    private Provider<InteractiveQuizzesViewModel> interactiveQuizzesViewModelProvider;

    private Provider<LiveLessonsViewModel> liveLessonsViewModelProvider;

    /**
     * The connectivity view model depends only on the network state manager, not on Repo or
     * SPHelper.
     */
    private Provider<ConnectivityViewModel> connectivityViewModelProvider;

    /**
     * Cached ConnectivityManager from NetworkModule; its only reader is the network state manager
     * provider.
     */
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * Cached network state manager; its only reader is the connectivity view model provider.
     */
    private Provider<NetworkStateManager> provideNetworkStateManagerProvider;

    /**
     * The challenge view model takes SPHelper alone, with no repository.
     */
    private Provider<ChallengeViewModel> challengeViewModelProvider;

    private Provider<ActivateBundleViewModel> activateBundleViewModelProvider;

    private Provider<ParentInfoViewModel> parentInfoViewModelProvider;

    private Provider<PracticeViewModel> practiceViewModelProvider;

    private Provider<GooglePaymentViewModel> googlePaymentViewModelProvider;

    private Provider<TransferStatusViewModel> transferStatusViewModelProvider;

    private Provider<QuestViewModel> questViewModelProvider;

    private Provider<VideoPlaybackViewModel> videoPlaybackViewModelProvider;

    private Provider<QuizViewModel> quizViewModelProvider;

    private Provider<TestViewModel> testViewModelProvider;

    private Provider<SubjectPracticeExamViewModel> subjectPracticeExamViewModelProvider;

    /**
     * Cached Fetch configuration built from the shared interceptor list and the context; only the
     * Fetch provider reads it.
     */
    private Provider<FetchConfiguration> provideFetchConfigProvider;

    /**
     * Cached Fetch download client. The download file and download settings view models share this
     * one client, as do the directly built download settings view models.
     */
    private Provider<Fetch> provideFetchProvider;

    /**
     * Cached video directory path string. Both the download file view model and the memory manager
     * read it, so they agree on one path for the life of the component.
     */
    private Provider<String> provideVideoDirectoryPathProvider;

    /**
     * The download file view model factory takes the Fetch client, the directory path, the
     * resource helper and Repo.
     */
    private Provider<DownloadFileViewModel> downloadFileViewModelProvider;

    /**
     * Cached SDK checker. The memory manager and every fragment injected through the view-binding
     * base injector read it.
     */
    private Provider<SdkChecker> provideSdkCheckerProvider;

    /**
     * Cached memory manager wrapper built from the context; only the memory manager provider reads
     * it.
     */
    private Provider<MemoryManagerWrapper> providePostOreoMemoryManagerProvider;

    /**
     * Cached video directory name string; its only reader is the memory manager provider. Two
     * String providers exist here, and they are told apart by field, not by type.
     */
    private Provider<String> provideVideoDirectoryNameProvider;

    /**
     * Cached memory manager built from five cached inputs. The download settings and downloaded
     * chapter view models read it.
     */
    private Provider<MemoryManager> provideMemoryManagerProvider;

    /**
     * The download settings view model factory; the same constructor is also called directly by
     * downloadSettingsViewModel() for three screens.
     */
    private Provider<DownloadSettingsViewModel> downloadSettingsViewModelProvider;

    /**
     * Cached subject mapper from MapperModule; only the subject view model reads it.
     */
    private Provider<SubjectMapper> provideSubjectMapperProvider;

    /**
     * The subject view model factory takes Repo, the subject mapper and SPHelper.
     */
    private Provider<SubjectViewModel> subjectViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<QuestsViewModel> questsViewModelProvider;

    /**
     * The downloaded lessons view model factory takes Repo and SPHelper.
     */
    private Provider<DownloadedLessonsViewModel> downloadedLessonsViewModelProvider;

    /**
     * The downloaded chapter view model factory takes Repo, the memory manager and a freshly built
     * AppAnalytics.
     */
    private Provider<DownloadedChapterViewModel> downloadedChapterViewModelProvider;

    /**
     * Provider of the class-to-provider map. Getting the map creates no view model; it only hands
     * back the per-class factories, and a view model is built when one of those factories is
     * asked.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached ViewModelFactory built over the map. Fragments, dialogs and the tutor push activity
     * receive it directly as ViewModelFactory.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached AppModule binding that exposes the view-model factory as ViewModelProvider.Factory.
     * Activities receive this one through BaseActivity's members injector.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Cached image loader. Adapters, custom views, dialogs and many screens all share it.
     */
    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * Cached libphonenumber PhoneNumberUtil from AppModule, used by the login, parent info, edit
     * profile and home visit screens. The payment address and payment link screens instead get a
     * separately built Android-port utility on every injection.
     */
    private Provider<PhoneNumberUtil> providePhoneNumberValidatorProvider;

    /**
     * Cached Cronet engine. Only the free video playback activity receives it, wrapped in a Lazy,
     * so the engine is not built until that screen first asks for it.
     */
    private Provider<CronetEngine> provideCronetEngineProvider;

    /**
     * Cached sync repository built from the main API and the DAO; the badge downloader is its only
     * consumer.
     */
    private Provider<SyncRepo> provideSyncRepoProvider;

    private Provider<DecryptionWorker.Factory> factoryProvider;

    /**
     * The constructor does nothing but call initialize(), so every Provider field is non-null once
     * construction returns and before any inject call can run.
     */
    private MainComponentImpl(AppModule appModuleParam, SPModule sPModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam,
        MapperModule mapperModuleParam) {
      initialize(appModuleParam, sPModuleParam, networkModuleParam, dataModuleParam, mapperModuleParam);

    }

    /**
     * Assigns every Provider field in dependency order. Each factory captures the Provider objects
     * passed to create() at that moment, so a field must be assigned before any later line passes
     * it along. Moving a line above the one that sets its input would pass null in place of the
     * provider, failing at once or at the first get(). No app object is built here; cached
     * providers build theirs on first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final SPModule sPModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final MapperModule mapperModuleParamParam) {
      // The context goes first because storage, the database, interceptors and several helpers
      // take it as input.
      this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
      // Storage needs the context provider assigned on the line above.
      this.provideStorageImplProvider = DoubleCheck.provider(SPModule_ProvideStorageImplFactory.create(sPModuleParam, provideAppContextProvider));
      this.provideSPHelperProvider = DoubleCheck.provider(SPModule_ProvideSPHelperFactory.create(sPModuleParam, provideStorageImplProvider));
      // Start of the network chain: logger, then logging interceptor, then the interceptor list,
      // each taking the previous provider.
      this.provideLoggerProvider = DoubleCheck.provider(NetworkModule_ProvideLoggerFactory.create(networkModuleParam));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam, provideLoggerProvider));
      this.provideInterceptorsProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorsFactory.create(networkModuleParam, provideAppContextProvider, provideHttpLoggingInterceptorProvider));
      this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideInterceptorsProvider));
      // The tutor API uses the same interceptor list as the main API.
      this.provideTutorApiProvider = DoubleCheck.provider(NetworkModule_ProvideTutorApiFactory.create(networkModuleParam, provideInterceptorsProvider));
      // The remote repository comes after both API services, which are its only inputs.
      this.provideRemoteRepoProvider = DoubleCheck.provider(DataModule_ProvideRemoteRepoFactory.create(dataModuleParam, provideApiProvider, provideTutorApiProvider));
      // The database needs only the context, but it must be assigned before the DAO on the next
      // line.
      this.provideRoomDatabaseProvider = DoubleCheck.provider(DataModule_ProvideRoomDatabaseFactory.create(dataModuleParam, provideAppContextProvider));
      // The DAO reads the database provider, so this order is required.
      this.provideRoomDaoProvider = DoubleCheck.provider(DataModule_ProvideRoomDaoFactory.create(dataModuleParam, provideRoomDatabaseProvider));
      this.provideDecryptionUtilProvider = DoubleCheck.provider(DataModule_ProvideDecryptionUtilFactory.create(dataModuleParam, provideRoomDaoProvider));
      // This worker factory provider is not wrapped in DoubleCheck, so nothing caches its result
      // here. It must come after the DAO and the decryption utility, which it takes as inputs. Its
      // only consumer is the worker map built for GarsaRelApp, and that map is the only place
      // DecryptionWorker is registered.
      this.factoryProvider = DecryptionWorker_Factory_Factory.create(provideRoomDaoProvider, provideDecryptionUtilProvider);
      // The file helper needs only the context; it is assigned before its consumers, the preloaded
      // JSON provider and the local repository.
      this.provideFileHelperProvider = DoubleCheck.provider(DataModule_ProvideFileHelperFactory.create(dataModuleParam, provideAppContextProvider));
      // Firebase and Facebook clients come from AppModule with no other inputs and must precede
      // the analytics factory.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam));
      this.providesFacebookAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesFacebookAnalyticsFactory.create(appModuleParam));
      this.appAnalyticsProvider = AppAnalytics_Factory.create(provideFirebaseAnalyticsProvider, providesFacebookAnalyticsProvider, provideSPHelperProvider, provideRemoteRepoProvider);
      // The resource helper must come before the preloaded JSON provider on the next line, which
      // takes it.
      this.provideStringResourceHelperProvider = DoubleCheck.provider(AppModule_ProvideStringResourceHelperFactory.create(appModuleParam, provideAppContextProvider));
      // The preloaded JSON provider takes the context, decryption utility, resource helper,
      // SPHelper and file helper, all assigned above.
      this.providePreloadedJsonFileProvider = DoubleCheck.provider(DataModule_ProvidePreloadedJsonFileProviderFactory.create(dataModuleParam, provideAppContextProvider, provideDecryptionUtilProvider, provideStringResourceHelperProvider, provideSPHelperProvider, provideFileHelperProvider));
      // The local repository consumes the analytics factory and the preloaded JSON provider, so it
      // must follow both.
      this.provideLocalRepoProvider = DoubleCheck.provider(DataModule_ProvideLocalRepoFactory.create(dataModuleParam, provideRoomDaoProvider, provideSPHelperProvider, provideFileHelperProvider, appAnalyticsProvider, providePreloadedJsonFileProvider));
      this.provideDataRepoProvider = DoubleCheck.provider(DataModule_ProvideDataRepoFactory.create(dataModuleParam));
      this.provideLocationApiProvider = DoubleCheck.provider(NetworkModule_ProvideLocationApiFactory.create(networkModuleParam, provideInterceptorsProvider));
      this.provideIpLocationRepoProvider = DoubleCheck.provider(DataModule_ProvideIpLocationRepoFactory.create(dataModuleParam, provideLocationApiProvider));
      // Repo is assigned last among the repositories because it takes four of them plus SPHelper.
      this.provideRepoProvider = DoubleCheck.provider(DataModule_ProvideRepoFactory.create(dataModuleParam, provideRemoteRepoProvider, provideLocalRepoProvider, provideDataRepoProvider, provideIpLocationRepoProvider, provideSPHelperProvider));
      // From here the view-model factories are created unwrapped. Each captures the cached Repo
      // and SPHelper providers, so the view models it builds share those objects while being new
      // objects themselves.
      this.createPasswordViewModelProvider = CreatePasswordViewModel_Factory.create(provideRepoProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      this.addCardDetailsViewModelProvider = AddCardDetailsViewModel_Factory.create(provideRepoProvider);
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider, provideFileHelperProvider);
      // Home view models take the DAO directly as well as Repo, plus a new AppAnalytics per view
      // model.
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideRepoProvider, provideRoomDaoProvider, provideSPHelperProvider, appAnalyticsProvider);
      // The topics view model takes SPHelper, the DAO and Repo; argument order follows its
      // factory, not the order used by the other factories.
      this.topicsViewModelProvider = TopicsViewModel_Factory.create(provideSPHelperProvider, provideRoomDaoProvider, provideRepoProvider);
      this.videoViewModelProvider = VideoViewModel_Factory.create(provideRepoProvider);
      this.searchResultViewModelProvider = SearchResultViewModel_Factory.create(provideRepoProvider);
      this.searchEmptyViewModelProvider = SearchEmptyViewModel_Factory.create(provideRepoProvider);
      this.searchResultSelectedViewModelProvider = SearchResultSelectedViewModel_Factory.create(provideRepoProvider);
      this.notificationActivityViewModelProvider = NotificationActivityViewModel_Factory.create(provideRepoProvider);
      this.subjectActivityViewModelProvider = SubjectActivityViewModel_Factory.create(provideRepoProvider);
      // Scratch card view models also receive analytics, built fresh per view model by the
      // uncached factory.
      this.scratchCardViewModelProvider = ScratchCardViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider, appAnalyticsProvider);
      this.askQuestionViewModelProvider = AskQuestionViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      this.chatTutorViewModelProvider = ChatTutorViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      this.interactiveQuizzesViewModelProvider = InteractiveQuizzesViewModel_Factory.create(provideSPHelperProvider, provideRepoProvider);
      this.liveLessonsViewModelProvider = LiveLessonsViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider, appAnalyticsProvider);
      // The connectivity manager is assigned just before its only consumer, the network state
      // manager.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityManagerFactory.create(networkModuleParam, provideAppContextProvider));
      this.provideNetworkStateManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkStateManagerFactory.create(networkModuleParam, provideConnectivityManagerProvider));
      // The connectivity view model needs the network state manager assigned on the line above.
      this.connectivityViewModelProvider = ConnectivityViewModel_Factory.create(provideNetworkStateManagerProvider);
      this.challengeViewModelProvider = ChallengeViewModel_Factory.create(provideSPHelperProvider);
      this.activateBundleViewModelProvider = ActivateBundleViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      this.parentInfoViewModelProvider = ParentInfoViewModel_Factory.create(provideSPHelperProvider, provideRepoProvider);
      this.practiceViewModelProvider = PracticeViewModel_Factory.create(provideSPHelperProvider, provideRepoProvider, appAnalyticsProvider);
      this.googlePaymentViewModelProvider = GooglePaymentViewModel_Factory.create(provideRepoProvider);
      this.transferStatusViewModelProvider = TransferStatusViewModel_Factory.create(provideRepoProvider);
      this.questViewModelProvider = QuestViewModel_Factory.create(provideRepoProvider, appAnalyticsProvider);
      this.videoPlaybackViewModelProvider = VideoPlaybackViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider, appAnalyticsProvider);
      this.quizViewModelProvider = QuizViewModel_Factory.create(provideSPHelperProvider, provideRepoProvider);
      this.testViewModelProvider = TestViewModel_Factory.create(provideSPHelperProvider, provideRepoProvider, appAnalyticsProvider);
      this.subjectPracticeExamViewModelProvider = SubjectPracticeExamViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      // The Fetch configuration takes the same interceptor list as the API services, so the
      // download client is configured with the same interceptors.
      this.provideFetchConfigProvider = DoubleCheck.provider(NetworkModule_ProvideFetchConfigFactory.create(networkModuleParam, provideInterceptorsProvider, provideAppContextProvider));
      // Fetch itself is built from the cached configuration on first get().
      this.provideFetchProvider = DoubleCheck.provider(NetworkModule_ProvideFetchFactory.create(networkModuleParam, provideFetchConfigProvider));
      // The video directory path is assigned before both of its readers, the download file view
      // model and the memory manager.
      this.provideVideoDirectoryPathProvider = DoubleCheck.provider(DataModule_ProvideVideoDirectoryPathFactory.create(dataModuleParam, provideAppContextProvider));
      // The download file view model factory needs Fetch, the path, the resource helper and Repo,
      // all assigned by now.
      this.downloadFileViewModelProvider = DownloadFileViewModel_Factory.create(provideFetchProvider, provideVideoDirectoryPathProvider, provideStringResourceHelperProvider, provideRepoProvider);
      this.provideSdkCheckerProvider = DoubleCheck.provider(DataModule_ProvideSdkCheckerFactory.create(dataModuleParam));
      this.providePostOreoMemoryManagerProvider = DoubleCheck.provider(DataModule_ProvidePostOreoMemoryManagerFactory.create(dataModuleParam, provideAppContextProvider));
      this.provideVideoDirectoryNameProvider = DoubleCheck.provider(DataModule_ProvideVideoDirectoryNameFactory.create(dataModuleParam));
      this.provideMemoryManagerProvider = DoubleCheck.provider(DataModule_ProvideMemoryManagerFactory.create(dataModuleParam, provideVideoDirectoryPathProvider, provideSdkCheckerProvider, providePostOreoMemoryManagerProvider, provideFileHelperProvider, provideVideoDirectoryNameProvider));
      this.downloadSettingsViewModelProvider = DownloadSettingsViewModel_Factory.create(provideMemoryManagerProvider, provideFetchProvider, provideSPHelperProvider, provideRepoProvider);
      // Note the parameter name mapperModuleParamParam used here; it is the MapperModule passed in
      // by build().
      this.provideSubjectMapperProvider = DoubleCheck.provider(MapperModule_ProvideSubjectMapperFactory.create(mapperModuleParamParam));
      // The subject view model takes the mapper from the line above.
      this.subjectViewModelProvider = SubjectViewModel_Factory.create(provideRepoProvider, provideSubjectMapperProvider, provideSPHelperProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      this.questsViewModelProvider = QuestsViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider, appAnalyticsProvider);
      this.downloadedLessonsViewModelProvider = DownloadedLessonsViewModel_Factory.create(provideRepoProvider, provideSPHelperProvider);
      // Downloaded chapter view models take Repo, the memory manager and fresh analytics.
      this.downloadedChapterViewModelProvider = DownloadedChapterViewModel_Factory.create(provideRepoProvider, provideMemoryManagerProvider, appAnalyticsProvider);
      // Builds the view-model map with 47 entries, matching the expected-size hint passed to
      // builder(). The chapter and my-module-activity view model factories take no inputs. The
      // course detail, detail and schedule view models are built by lambdas that call their
      // constructors with the cached Repo and DAO on every get(), so those constructors must stay
      // accessible with that argument list or this line stops compiling. A new view model type is
      // reachable through the factory only after a put is added here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(47).put(ConnectivityViewModel.class, (Provider) connectivityViewModelProvider).put(CreatePasswordViewModel.class, (Provider) createPasswordViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(AddCardDetailsViewModel.class, (Provider) addCardDetailsViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(TopicsViewModel.class, (Provider) topicsViewModelProvider).put(VideoViewModel.class, (Provider) videoViewModelProvider).put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider).put(SearchEmptyViewModel.class, (Provider) searchEmptyViewModelProvider).put(SearchResultSelectedViewModel.class, (Provider) searchResultSelectedViewModelProvider).put(NotificationActivityViewModel.class, (Provider) notificationActivityViewModelProvider).put(SubjectActivityViewModel.class, (Provider) subjectActivityViewModelProvider).put(ScratchCardViewModel.class, (Provider) scratchCardViewModelProvider).put(AskQuestionViewModel.class, (Provider) askQuestionViewModelProvider).put(ChatTutorViewModel.class, (Provider) chatTutorViewModelProvider).put(InteractiveQuizzesViewModel.class, (Provider) interactiveQuizzesViewModelProvider).put(LiveLessonsViewModel.class, (Provider) liveLessonsViewModelProvider).put(ChallengeViewModel.class, (Provider) challengeViewModelProvider).put(ActivateBundleViewModel.class, (Provider) activateBundleViewModelProvider).put(ParentInfoViewModel.class, (Provider) parentInfoViewModelProvider).put(PracticeViewModel.class, (Provider) practiceViewModelProvider).put(GooglePaymentViewModel.class, (Provider) googlePaymentViewModelProvider).put(TransferStatusViewModel.class, (Provider) transferStatusViewModelProvider).put(QuestViewModel.class, (Provider) questViewModelProvider).put(VideoPlaybackViewModel.class, (Provider) videoPlaybackViewModelProvider).put(QuizViewModel.class, (Provider) quizViewModelProvider).put(TestViewModel.class, (Provider) testViewModelProvider).put(SubjectPracticeExamViewModel.class, (Provider) subjectPracticeExamViewModelProvider).put(DownloadFileViewModel.class, (Provider) downloadFileViewModelProvider).put(DownloadSettingsViewModel.class, (Provider) downloadSettingsViewModelProvider).put(SubjectViewModel.class, (Provider) subjectViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(ChapterViewModel.class, (Provider) ChapterViewModel_Factory.create()).put(QuestsViewModel.class, (Provider) questsViewModelProvider).put(DownloadedLessonsViewModel.class, (Provider) downloadedLessonsViewModelProvider).put(DownloadedChapterViewModel.class, (Provider) downloadedChapterViewModelProvider).put(com.garsarel.controllers.module.tutor.TutorViewModel.class, (Provider) com.garsarel.controllers.module.tutor.TutorViewModel_Factory.create(provideRepoProvider)).put(com.garsarel.controllers.module.myModules.MyModuleActivityViewModel.class, (Provider) com.garsarel.controllers.module.myModules.MyModuleActivityViewModel_Factory.create()).put(com.garsarel.controllers.module.myModules.viewModel.UpcomingViewModel.class, (Provider) com.garsarel.controllers.module.myModules.viewModel.UpcomingViewModel_Factory.create(provideRepoProvider, provideRoomDaoProvider)).put(com.garsarel.controllers.module.myModules.viewModel.PastLessonViewModels.class, (Provider) com.garsarel.controllers.module.myModules.viewModel.PastLessonViewModels_Factory.create(provideRepoProvider, provideRoomDaoProvider))
          // live-module and live-class screens' view models (those without a given factory are built as Dagger would from their @Inject constructors)
          .put(com.garsarel.controllers.courseDetails.CourseDetailViewModel.class, (Provider<ViewModel>) () -> new com.garsarel.controllers.courseDetails.CourseDetailViewModel(provideRepoProvider.get(), provideRoomDaoProvider.get()))
          .put(com.garsarel.controllers.courseDetails.fragment.DetailViewModel.class, (Provider<ViewModel>) () -> new com.garsarel.controllers.courseDetails.fragment.DetailViewModel(provideRepoProvider.get(), provideRoomDaoProvider.get()))
          .put(com.garsarel.controllers.courseDetails.fragment.ScheduleViewModel.class, (Provider<ViewModel>) () -> new com.garsarel.controllers.courseDetails.fragment.ScheduleViewModel(provideRepoProvider.get(), provideRoomDaoProvider.get()))
          .put(com.garsarel.controllers.livelesson.JoinLiveLessonViewModel.class, (Provider) com.garsarel.controllers.livelesson.JoinLiveLessonViewModel_Factory.create(provideRepoProvider))
          .put(com.garsarel.controllers.livelesson.activities.LiveLessonEndViewModel.class, (Provider) com.garsarel.controllers.livelesson.activities.LiveLessonEndViewModel_Factory.create(provideRepoProvider)).build();
      // The ViewModelFactory is cached and holds the map provider, so every screen that takes it
      // shares one factory object over all 47 entries.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.bindViewModelFactoryProvider = DoubleCheck.provider(AppModule_BindViewModelFactoryFactory.create(appModuleParam, viewModelFactoryProvider));
      // The image loader, phone utility and Cronet engine come from AppModule; only Cronet needs
      // another provider, the context.
      this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam));
      this.providePhoneNumberValidatorProvider = DoubleCheck.provider(AppModule_ProvidePhoneNumberValidatorFactory.create(appModuleParam));
      this.provideCronetEngineProvider = DoubleCheck.provider(AppModule_ProvideCronetEngineFactory.create(appModuleParam, provideAppContextProvider));
      // The sync repository is assigned last; nothing else in initialize() depends on it, and only
      // the badge downloader reads it.
      this.provideSyncRepoProvider = DoubleCheck.provider(DataModule_ProvideSyncRepoFactory.create(dataModuleParam, provideApiProvider, provideRoomDaoProvider));
    }

    /**
     * Guava's ImmutableMap cannot be changed after it is built, so the set of worker classes is
     * fixed here at one, DecryptionWorker. The raw cast stores the DecryptionWorker.Factory
     * provider under the Provider<ChildWorkerFactory> value type.
     */
    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(DecryptionWorker.class, (Provider) factoryProvider);
    }

    /**
     * A new WorkerManagerFactory, holding a new worker map, is built on every call. The only
     * caller is the GarsaRelApp injection, so each injection of the app gets one.
     */
    private DecryptionWorker.WorkerManagerFactory workerManagerFactory() {
      return new DecryptionWorker.WorkerManagerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * Builds an AppAnalytics with the constructor rather than through appAnalyticsProvider, from
     * the same four cached inputs. Every screen, fragment and bottom-sheet injection calls it, so
     * each injected object holds its own analytics wrapper around shared clients.
     */
    private AppAnalytics appAnalytics() {
      return new AppAnalytics(provideFirebaseAnalyticsProvider.get(), providesFacebookAnalyticsProvider.get(), provideSPHelperProvider.get(), provideRemoteRepoProvider.get());
    }

    /**
     * Constructs a download settings view model directly, bypassing the view-model map. The
     * dashboard activity, the downloaded lessons fragment and the download settings fragment each
     * get their own instance, separate from any one the factory hands out and not shared among
     * them.
     */
    private DownloadSettingsViewModel downloadSettingsViewModel() {
      return new DownloadSettingsViewModel(provideMemoryManagerProvider.get(), provideFetchProvider.get(), provideSPHelperProvider.get(), provideRepoProvider.get());
    }

    /**
     * The subject chapters view model has no entry in the view-model map. This method is the only
     * place it is built, and the downloaded lessons fragment is its only recipient.
     */
    private SubjectChaptersViewModel subjectChaptersViewModel() {
      return new SubjectChaptersViewModel(provideRepoProvider.get(), provideSPHelperProvider.get());
    }

    /**
     * Writes the application's SPHelper and worker factory; see injectGarsaRelApp for the order.
     */
    @Override
    public void inject(GarsaRelApp app) {
      injectGarsaRelApp(app);
    }

    /**
     * Only SPHelper is written into the remote repository; its API services come from the module
     * method that builds it.
     */
    @Override
    public void inject(RemoteRepoImpl remoteRepo) {
      injectRemoteRepoImpl(remoteRepo);
    }

    /**
     * Writes nothing: no field of the local repository is set here, so calling it leaves the
     * object unchanged.
     */
    @Override
    public void inject(LocalRepoImpl localRepo) {
    }

    /**
     * Writes nothing. The dashboard view model receives its Repo, SPHelper and file helper as
     * constructor arguments from its factory in initialize().
     */
    @Override
    public void inject(DashboardViewModel dashboardRepository) {
    }

    /**
     * Writes nothing. The practice view model gets SPHelper, Repo and analytics through its
     * factory's constructor arguments instead.
     */
    @Override
    public void inject(PracticeViewModel practiceViewModel) {
    }

    /**
     * Writes nothing to the combined repository; its inputs are passed to the module method that
     * builds it.
     */
    @Override
    public void inject(RepoImpl repo) {
    }

    /**
     * Writes nothing. The quest view model receives Repo and analytics from its factory.
     */
    @Override
    public void inject(QuestViewModel questViewMode) {
    }

    /**
     * Writes nothing. The quiz view model receives SPHelper and Repo from its factory.
     */
    @Override
    public void inject(QuizViewModel quizViewModel) {
    }

    /**
     * Java picks an overload by the static type of the argument, so a fragment calling
     * inject(this) gets this method only while its static type is SubjectFragment.
     */
    @Override
    public void inject(SubjectFragment fragment) {
      injectSubjectFragment(fragment);
    }

    /**
     * Writes nothing: no field of this dialog is set by the component.
     */
    @Override
    public void inject(DownloadActionDialog dialog) {
    }

    @Override
    public void inject(ChapterFragment chapterFragment) {
      injectChapterFragment(chapterFragment);
    }

    @Override
    public void inject(TestsFragment testsFragment) {
      injectTestsFragment(testsFragment);
    }

    @Override
    public void inject(DownloadedLessonsFragment fragment) {
      injectDownloadedLessonsFragment(fragment);
    }

    @Override
    public void inject(DownloadedChapterFragment fragment) {
      injectDownloadedChapterFragment(fragment);
    }

    /**
     * Writes nothing. The topics view model receives SPHelper, the DAO and Repo from its factory.
     */
    @Override
    public void inject(TopicsViewModel topicsRepository) {
    }

    /**
     * Writes nothing. The video view model receives Repo from its factory.
     */
    @Override
    public void inject(VideoViewModel videoRepository) {
    }

    @Override
    public void inject(SubjectActivity activity) {
      injectSubjectActivity(activity);
    }

    /**
     * Writes nothing. The test view model receives SPHelper, Repo and analytics from its factory.
     */
    @Override
    public void inject(TestViewModel testViewModel) {
    }

    /**
     * Writes nothing. The video playback view model receives Repo, SPHelper and analytics from its
     * factory.
     */
    @Override
    public void inject(VideoPlaybackViewModel videoPlaybackViewModel) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Overloads are chosen by static type. A subclass that calls inject(this) from code where this
     * is typed as BaseActivity lands here and gets only the three base fields, even if a more
     * specific overload exists for it.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    @Override
    public void inject(CreatePasswordActivity activity) {
      injectCreatePasswordActivity(activity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(EnterOtpFragment fragment) {
      injectEnterOtpFragment(fragment);
    }

    @Override
    public void inject(ResendOtpFragment fragment) {
      injectResendOtpFragment(fragment);
    }

    @Override
    public void inject(ChooseSubjectActivity chooseSubjectActivity) {
      injectChooseSubjectActivity(chooseSubjectActivity);
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    @Override
    public void inject(RandomFactsActivity activity) {
      injectRandomFactsActivity(activity);
    }

    @Override
    public void inject(QuestActivity activity) {
      injectQuestActivity(activity);
    }

    @Override
    public void inject(QuizActivity activity) {
      injectQuizActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(TestActivity activity) {
      injectTestActivity(activity);
    }

    @Override
    public void inject(ExamActivity activity) {
      injectExamActivity(activity);
    }

    @Override
    public void inject(RecentlyWatchedActivity activity) {
      injectRecentlyWatchedActivity(activity);
    }

    @Override
    public void inject(QuestCompleteActivity activity) {
      injectQuestCompleteActivity(activity);
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }

    @Override
    public void inject(WhySubscribeActivity activity) {
      injectWhySubscribeActivity(activity);
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    @Override
    public void inject(FreeVideoPlaybackActivity activity) {
      injectFreeVideoPlaybackActivity(activity);
    }

    @Override
    public void inject(UpdateActivity activity) {
      injectUpdateActivity(activity);
    }

    @Override
    public void inject(TypeQuestionActivity activity) {
      injectTypeQuestionActivity(activity);
    }

    @Override
    public void inject(ChatHomeActivity activity) {
      injectChatHomeActivity(activity);
    }

    /**
     * TutorPush is injected through the BaseActivity injector as well as its own, so it is handled
     * like the other activities.
     */
    @Override
    public void inject(TutorPush activity) {
      injectTutorPush(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(InteractiveQuizzesActivity activity) {
      injectInteractiveQuizzesActivity(activity);
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    @Override
    public void inject(OtpActivity activity) {
      injectOtpActivity(activity);
    }

    @Override
    public void inject(LiveLessonsActivity activity) {
      injectLiveLessonsActivity(activity);
    }

    @Override
    public void inject(MyLiveLessonsActivity activity) {
      injectMyLiveLessonsActivity(activity);
    }

    @Override
    public void inject(JoinLiveLessonActivity activity) {
      injectJoinLiveLessonActivity(activity);
    }

    @Override
    public void inject(ChallengeActivity activity) {
      injectChallengeActivity(activity);
    }

    @Override
    public void inject(ActivateBundleActivity activity) {
      injectActivateBundleActivity(activity);
    }

    @Override
    public void inject(ParentInfoActivity activity) {
      injectParentInfoActivity(activity);
    }

    @Override
    public void inject(LearningAnalysisActivity2 activity) {
      injectLearningAnalysisActivity2(activity);
    }

    @Override
    public void inject(MockExamActivity activity) {
      injectMockExamActivity(activity);
    }

    @Override
    public void inject(DownloadedLessonsActivity activity) {
      injectDownloadedLessonsActivity(activity);
    }

    @Override
    public void inject(SubjectMainActivity activity) {
      injectSubjectMainActivity(activity);
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

    @Override
    public void inject(ViewProfileFragment fragment) {
      injectViewProfileFragment(fragment);
    }

    @Override
    public void inject(AddUserInfoFragment fragment) {
      injectAddUserInfoFragment(fragment);
    }

    @Override
    public void inject(TopicsFragment fragment) {
      injectTopicsFragment(fragment);
    }

    @Override
    public void inject(BeginResumePracticeFragment fragment) {
      injectBeginResumePracticeFragment(fragment);
    }

    @Override
    public void inject(PracticeFragment fragment) {
      injectPracticeFragment(fragment);
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    @Override
    public void inject(SearchResultSelectedFragment fragment) {
      injectSearchResultSelectedFragment(fragment);
    }

    @Override
    public void inject(TestListFragment fragment) {
      injectTestListFragment(fragment);
    }

    @Override
    public void inject(TestQuestionFragment fragment) {
      injectTestQuestionFragment(fragment);
    }

    @Override
    public void inject(HighlightsFragment fragment) {
      injectHighlightsFragment(fragment);
    }

    @Override
    public void inject(TestSolutionsFragment fragment) {
      injectTestSolutionsFragment(fragment);
    }

    @Override
    public void inject(StatisticsFragment fragment) {
      injectStatisticsFragment(fragment);
    }

    @Override
    public void inject(ExamQuestionFragment fragment) {
      injectExamQuestionFragment(fragment);
    }

    /**
     * This fully qualified type is the exam package's HighlightsFragment, a different class from
     * the test package HighlightsFragment imported at the top. The two overloads stay distinct
     * because the parameter types differ.
     */
    @Override
    public void inject(com.garsarel.controllers.exam.fragments.HighlightsFragment fragment) {
      injectHighlightsFragment2(fragment);
    }

    /**
     * The exam package's StatisticsFragment, distinct from the imported test package
     * StatisticsFragment handled by the overload above.
     */
    @Override
    public void inject(com.garsarel.controllers.exam.fragments.StatisticsFragment fragment) {
      injectStatisticsFragment2(fragment);
    }

    @Override
    public void inject(ExamSolutionsFragment fragment) {
      injectExamSolutionsFragment(fragment);
    }

    @Override
    public void inject(ExamListFragment fragment) {
      injectExamListFragment(fragment);
    }

    @Override
    public void inject(OnlinePaymentFragment fragment) {
      injectOnlinePaymentFragment(fragment);
    }

    @Override
    public void inject(CallUsFragment fragment) {
      injectCallUsFragment(fragment);
    }

    @Override
    public void inject(RequestHomeVisitFragment fragment) {
      injectRequestHomeVisitFragment(fragment);
    }

    @Override
    public void inject(CallUsStatusFragment fragment) {
      injectCallUsStatusFragment(fragment);
    }

    @Override
    public void inject(StatusFragment fragment) {
      injectStatusFragment(fragment);
    }

    @Override
    public void inject(ChooseOptionFragment fragment) {
      injectChooseOptionFragment(fragment);
    }

    /**
     * This GetGarsaRelFragment is the one from the getulesson package; the payment.fragments class
     * of the same simple name has its own overload further down.
     */
    @Override
    public void inject(GetGarsaRelFragment fragment) {
      injectGetGarsaRelFragment(fragment);
    }

    @Override
    public void inject(CreatePasswordFragment fragment) {
      injectCreatePasswordFragment(fragment);
    }

    @Override
    public void inject(CancelSubscriptionFragment fragment) {
      injectCancelSubscriptionFragment(fragment);
    }

    @Override
    public void inject(InstructionFragment fragment) {
      injectInstructionFragment(fragment);
    }

    /**
     * The exam package's InstructionFragment, separate from the imported test package
     * InstructionFragment; both receive only the two base fragment fields.
     */
    @Override
    public void inject(com.garsarel.controllers.exam.fragments.InstructionFragment fragment) {
      injectInstructionFragment2(fragment);
    }

    /**
     * A fragment typed as SearchBaseFragment lands here. SearchResultsFragment and
     * SearchResultSelectedFragment have their own overloads, which write the same three search
     * fields.
     */
    @Override
    public void inject(SearchBaseFragment fragment) {
      injectSearchBaseFragment(fragment);
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
      injectSearchResultsFragment(fragment);
    }

    @Override
    public void inject(DashboardBaseFragment fragment) {
      injectDashboardBaseFragment(fragment);
    }

    @Override
    public void inject(TypeQuestionFragment fragment) {
      injectTypeQuestionFragment(fragment);
    }

    @Override
    public void inject(ScratchCardPinFragment fragment) {
      injectScratchCardPinFragment(fragment);
    }

    @Override
    public void inject(ChatHomeFragment fragment) {
      injectChatHomeFragment(fragment);
    }

    @Override
    public void inject(DummyChatFragment fragment) {
      injectDummyChatFragment(fragment);
    }

    @Override
    public void inject(ChatTutorProfileFragment fragment) {
      injectChatTutorProfileFragment(fragment);
    }

    @Override
    public void inject(ChatBundleFragment fragment) {
      injectChatBundleFragment(fragment);
    }

    @Override
    public void inject(TransferStatusFragment fragment) {
      injectTransferStatusFragment(fragment);
    }

    /**
     * The transferstatus package's TransferStatusFragment, distinct from the imported
     * fragments-package TransferStatusFragment on the overload above.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment fragment) {
      injectTransferStatusFragment2(fragment);
    }

    @Override
    public void inject(CancelSubscriptionStatus fragment) {
      injectCancelSubscriptionStatus(fragment);
    }

    @Override
    public void inject(ChooseAvatarFragment fragment) {
      injectChooseAvatarFragment(fragment);
    }

    @Override
    public void inject(TestimonialFragment fragment) {
      injectTestimonialFragment(fragment);
    }

    @Override
    public void inject(HomeBannerFragment fragment) {
      injectHomeBannerFragment(fragment);
    }

    @Override
    public void inject(DownloadSettingsFragment fragment) {
      injectDownloadSettingsFragment(fragment);
    }

    @Override
    public void inject(ChapterTransitionFragment chapterTransitionFragment) {
      injectChapterTransitionFragment(chapterTransitionFragment);
    }

    @Override
    public void inject(QuestFragment fragment) {
      injectQuestFragment(fragment);
    }

    @Override
    public void inject(ExerciseFragment exerciseFragment) {
      injectExerciseFragment(exerciseFragment);
    }

    @Override
    public void inject(SectionAdapter sectionAdapter) {
      injectSectionAdapter(sectionAdapter);
    }

    @Override
    public void inject(ChooseAvatarAdapter sectionAdapter) {
      injectChooseAvatarAdapter(sectionAdapter);
    }

    @Override
    public void inject(LessonPracticedAdapter fragment) {
      injectLessonPracticedAdapter(fragment);
    }

    @Override
    public void inject(TestsAdapter adapter) {
      injectTestsAdapter(adapter);
    }

    @Override
    public void inject(VideoAdapter adapter) {
      injectVideoAdapter(adapter);
    }

    // The home screen's live class adapter calls inject(this): the field its members injector
    // writes.
    @Override
    public void inject(com.garsarel.controllers.dashboard.home.LiveClassAdapter adapter) {
      // The image loader is the cached one, so this adapter shares it with every other screen and
      // view.
      com.garsarel.controllers.dashboard.home.LiveClassAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    @Override
    public void inject(ChapterSearchAdapter adapter) {
      injectChapterSearchAdapter(adapter);
    }

    @Override
    public void inject(SearchResultsAdapter adapter) {
      injectSearchResultsAdapter(adapter);
    }

    @Override
    public void inject(PreviousSearchAdapter adapter) {
      injectPreviousSearchAdapter(adapter);
    }

    @Override
    public void inject(JourneyAdapter adapter) {
      injectJourneyAdapter(adapter);
    }

    @Override
    public void inject(QuestSearchAdapter adapter) {
      injectQuestSearchAdapter(adapter);
    }

    @Override
    public void inject(RevisionLessonAdapter adapter) {
      injectRevisionLessonAdapter(adapter);
    }

    @Override
    public void inject(RecentlyWatchedAdapter adapter) {
      injectRecentlyWatchedAdapter(adapter);
    }

    @Override
    public void inject(PaymentAdapter adapter) {
      injectPaymentAdapter(adapter);
    }

    @Override
    public void inject(QuestAdapter adapter) {
      injectQuestAdapter(adapter);
    }

    @Override
    public void inject(PlanAdapter adapter) {
      injectPlanAdapter(adapter);
    }

    // Learning analysis, module, ask-question screens that call inject(this): the same field sets
    // their members injectors (or Dagger, for those without one) write.
    @Override
    public void inject(com.garsarel.controllers.askQuestion.typeQuestion.PickSubjectAdapter adapter) {
      // Direct assignment compiles only because the field is visible from this package; making it
      // private would break this line.
      adapter.imageLoader = provideImageLoaderProvider.get();
    }

    /**
     * Writes the two base fragment fields first, then SPHelper straight into the fragment's field.
     */
    @Override
    public void inject(com.garsarel.controllers.askQuestion.typeQuestion.TypeAndPickFragment fragment) {
      // Fragments get the ViewModelFactory itself here, not the bound ViewModelProvider.Factory
      // that activities receive.
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      // A new AppAnalytics is built for this fragment alone.
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      // Direct field write, so the fragment's spHelper field has to stay visible from this
      // package.
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * Same three fields as TypeAndPickFragment: factory, fresh analytics, then SPHelper by direct
     * assignment.
     */
    @Override
    public void inject(com.garsarel.controllers.askQuestion.uploadQuestion.UploadAndPickFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * Base fragment fields, then SPHelper and Repo through the fragment's own members injector.
     */
    @Override
    public void inject(com.garsarel.controllers.learningAnalysis.fragments.PerformanceFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.learningAnalysis.fragments.PerformanceFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
      com.garsarel.controllers.learningAnalysis.fragments.PerformanceFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
    }

    /**
     * Same pattern as PerformanceFragment: factory, fresh analytics, SPHelper, then Repo.
     */
    @Override
    public void inject(com.garsarel.controllers.learningAnalysis.fragments.ProgressFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.learningAnalysis.fragments.ProgressFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
      com.garsarel.controllers.learningAnalysis.fragments.ProgressFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
    }

    /**
     * Writes five fields: the two base fields, then Repo, SPHelper and the cached image loader.
     */
    @Override
    public void inject(com.garsarel.controllers.learningAnalysis.fragments.achievement.AchievementFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.learningAnalysis.fragments.achievement.AchievementFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
      com.garsarel.controllers.learningAnalysis.fragments.achievement.AchievementFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
      com.garsarel.controllers.learningAnalysis.fragments.achievement.AchievementFragment_MembersInjector.injectImageLoader(fragment, provideImageLoaderProvider.get());
    }

    /**
     * Base fragment fields plus SPHelper; no repository is written to this fragment.
     */
    @Override
    public void inject(com.garsarel.controllers.module.myModules.fragments.UpcomingModulesFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.module.myModules.fragments.UpcomingModulesFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
    }

    /**
     * Base fragment fields, then the cached image loader and SPHelper.
     */
    @Override
    public void inject(com.garsarel.controllers.module.tutor.TutorProfileFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.module.tutor.TutorProfileFragment_MembersInjector.injectImageLoader(fragment, provideImageLoaderProvider.get());
      com.garsarel.controllers.module.tutor.TutorProfileFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
    }

    /**
     * Only the two base fragment fields are written; anything else this fragment needs comes
     * through its view model.
     */
    @Override
    public void inject(com.garsarel.controllers.module.myModules.fragments.PastModulesFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
    }

    /**
     * Each module and badge adapter below receives just the cached image loader, so all of them
     * share one loader.
     */
    @Override
    public void inject(com.garsarel.controllers.learningAnalysis.fragments.achievement.BadgeAdapter adapter) {
      com.garsarel.controllers.learningAnalysis.fragments.achievement.BadgeAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    @Override
    public void inject(com.garsarel.controllers.module.LiveLessonAdapter adapter) {
      com.garsarel.controllers.module.LiveLessonAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    @Override
    public void inject(com.garsarel.controllers.module.myModules.adapter.LessonThisWeekAdapter adapter) {
      com.garsarel.controllers.module.myModules.adapter.LessonThisWeekAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    @Override
    public void inject(com.garsarel.controllers.module.myModules.adapter.PastLiveLessonAdapter adapter) {
      com.garsarel.controllers.module.myModules.adapter.PastLiveLessonAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    @Override
    public void inject(com.garsarel.controllers.module.myModules.adapter.PastModuleAdapter adapter) {
      com.garsarel.controllers.module.myModules.adapter.PastModuleAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    @Override
    public void inject(com.garsarel.controllers.module.myModules.adapter.UpcomingModuleAdapter adapter) {
      com.garsarel.controllers.module.myModules.adapter.UpcomingModuleAdapter_MembersInjector.injectImageLoader(adapter, provideImageLoaderProvider.get());
    }

    /**
     * The module subject dialog receives only the shared Repo; it gets no image loader or
     * analytics.
     */
    @Override
    public void inject(com.garsarel.controllers.module.dialogs.ModuleSubjectDialog dialog) {
      com.garsarel.controllers.module.dialogs.ModuleSubjectDialog_MembersInjector.injectRepo(dialog, provideRepoProvider.get());
    }

    /**
     * Subject live lesson adapter; writes only the image loader.
     */
    @Override
    public void inject(SubjectLiveLessonAdapter adapter) {
      injectSubjectLiveLessonAdapter(adapter);
    }

    /**
     * This LiveLessonAdapter is the imported search resultEmpty class, distinct from
     * com.garsarel.controllers.module.LiveLessonAdapter, whose overload appears above.
     */
    @Override
    public void inject(LiveLessonAdapter adapter) {
      injectLiveLessonAdapter(adapter);
    }

    @Override
    public void inject(ChatBundleAdapter adapter) {
      injectChatBundleAdapter(adapter);
    }

    /**
     * The sync job service gets the shared Repo and SPHelper; see injectSyncJobService.
     */
    @Override
    public void inject(SyncJobService syncJobService) {
      injectSyncJobService(syncJobService);
    }

    /**
     * Block workers receive only SPHelper; workers registered through the worker map are built by
     * their own factory instead.
     */
    @Override
    public void inject(BlockWorker blockWorker) {
      injectBlockWorker(blockWorker);
    }

    @Override
    public void inject(ZohoWorker worker) {
      injectZohoWorker(worker);
    }

    @Override
    public void inject(GarsaRelNotificationService service) {
      injectGarsaRelNotificationService(service);
    }

    @Override
    public void inject(MixpanelNotificationService mixpanelNotificationService) {
      injectMixpanelNotificationService(mixpanelNotificationService);
    }

    /**
     * The license downloader gets Repo and SPHelper through its members injector.
     */
    @Override
    public void inject(LicenseDownloader licenseDownloader) {
      injectLicenseDownloader(licenseDownloader);
    }

    @Override
    public void inject(CustomToolbarProfile customToolbar) {
      injectCustomToolbarProfile(customToolbar);
    }

    @Override
    public void inject(VideoVH videoViewHolder) {
      injectVideoVH(videoViewHolder);
    }

    @Override
    public void inject(CustomDrawer view) {
      injectCustomDrawer(view);
    }

    /**
     * The data repository receives only SPHelper after it is built by DataModule.
     */
    @Override
    public void inject(DataRepoImpl repo) {
      injectDataRepoImpl(repo);
    }

    @Override
    public void inject(BaseBottomSheetDialog dialog) {
      injectBaseBottomSheetDialog(dialog);
    }

    /**
     * The badge downloader is the only reader of the sync repository.
     */
    @Override
    public void inject(BadgeDownloader downloader) {
      injectBadgeDownloader(downloader);
    }

    @Override
    public void inject(IpLocationRepoImpl ipLocationRepoImpl) {
      injectIpLocationRepoImpl(ipLocationRepoImpl);
    }

    @Override
    public void inject(SyncRepoImpl repo) {
      injectSyncRepoImpl(repo);
    }

    @Override
    public void inject(DataStreamDialog dialog) {
      injectDataStreamDialog(dialog);
    }

    @Override
    public void inject(ChooseClassDialog dialog) {
      injectChooseClassDialog(dialog);
    }

    @Override
    public void inject(JoinLiveLessonDialog dialog) {
      injectJoinLiveLessonDialog(dialog);
    }

    @Override
    public void inject(GradeFilterDialog dialog) {
      injectGradeFilterDialog(dialog);
    }

    @Override
    public void inject(StoragePermissionPreviewDialog dialog) {
      injectStoragePermissionPreviewDialog(dialog);
    }

    /**
     * Every call returns a new subcomponent. All of them share this component's singletons through
     * the reference passed in.
     */
    // Payment and course screens that call inject(this): the same field sets Dagger writes.
    @Override
    public void inject(com.garsarel.controllers.courseDetails.adapter.ScheduleAdapter scheduleAdapter) {
      // Direct write to the adapter's imageLoader field, which must stay visible from this
      // package; the loader is the shared cached one.
      scheduleAdapter.imageLoader = provideImageLoaderProvider.get();
    }

    /**
     * Runs the three BaseActivity writes first, then sets SPHelper and Repo by direct assignment;
     * both fields must stay visible from this package.
     */
    @Override
    public void inject(com.garsarel.controllers.courseDetails.DetailActivity activity) {
      // Reusing injectBaseActivity keeps the base fields identical to those every other activity
      // receives.
      injectBaseActivity(activity);
      activity.spHelper = provideSPHelperProvider.get();
      activity.repo = provideRepoProvider.get();
    }

    /**
     * Base activity fields first, then SPHelper and Repo through the activity's own members
     * injector.
     */
    @Override
    public void inject(com.garsarel.controllers.module.myModules.MyModulesActivity activity) {
      injectBaseActivity(activity);
      com.garsarel.controllers.module.myModules.MyModulesActivity_MembersInjector.injectSpHelper(activity, provideSPHelperProvider.get());
      com.garsarel.controllers.module.myModules.MyModulesActivity_MembersInjector.injectRepo(activity, provideRepoProvider.get());
    }

    /**
     * Same shape as DetailActivity: base fields, then SPHelper and Repo written directly into the
     * class's fields.
     */
    @Override
    public void inject(com.garsarel.controllers.livelesson.JoinLiveBaseClass activity) {
      injectBaseActivity(activity);
      activity.spHelper = provideSPHelperProvider.get();
      activity.repo = provideRepoProvider.get();
    }

    /**
     * Base activity fields, then SPHelper and Repo through the video playback activity's members
     * injector.
     */
    @Override
    public void inject(com.garsarel.controllers.videoPlayback.VideoPlaybackActivity activity) {
      injectBaseActivity(activity);
      com.garsarel.controllers.videoPlayback.VideoPlaybackActivity_MembersInjector.injectSpHelper(activity, provideSPHelperProvider.get());
      com.garsarel.controllers.videoPlayback.VideoPlaybackActivity_MembersInjector.injectRepo(activity, provideRepoProvider.get());
    }

    /**
     * Base fragment fields plus the shared Repo.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.ChooseGradeFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.payment.ChooseGradeFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
    }

    /**
     * Base fragment fields, SPHelper and Repo, then a phone number utility built for this fragment
     * alone.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.addresses.MobileMoneyFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.payment.addresses.MobileMoneyFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
      com.garsarel.controllers.payment.addresses.MobileMoneyFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
      // Not cached: each injection calls createInstance with the application context and gets a
      // new Android-port utility, separate from the cached PhoneNumberUtil in
      // providePhoneNumberValidatorProvider.
      com.garsarel.controllers.payment.addresses.MobileMoneyFragment_MembersInjector.injectPhoneNumberUtil(fragment, io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(provideAppContextProvider.get()));
    }

    /**
     * Writes Repo before SPHelper, then a new phone number utility, after the base fragment
     * fields.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.addresses.ShippingAddressFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.payment.addresses.ShippingAddressFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
      com.garsarel.controllers.payment.addresses.ShippingAddressFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
      // A fresh utility per injection, as for the mobile money fragment.
      com.garsarel.controllers.payment.addresses.ShippingAddressFragment_MembersInjector.injectPhoneNumberUtil(fragment, io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(provideAppContextProvider.get()));
    }

    /**
     * Writes Repo, the image loader and SPHelper by direct assignment, so those three fields must
     * stay visible from this package.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.fragments.ConfirmDetailFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.repo = provideRepoProvider.get();
      fragment.imageLoader = provideImageLoaderProvider.get();
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * The payment.fragments GetGarsaRelFragment, distinct from the getulesson class of the same
     * simple name; it gets Repo and SPHelper through its own members injector.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.fragments.GetGarsaRelFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      com.garsarel.controllers.payment.fragments.GetGarsaRelFragment_MembersInjector.injectRepo(fragment, provideRepoProvider.get());
      com.garsarel.controllers.payment.fragments.GetGarsaRelFragment_MembersInjector.injectSpHelper(fragment, provideSPHelperProvider.get());
    }

    /**
     * Base fields, then Repo and SPHelper set directly on the fragment.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.fragments.MobileMoneyOTPFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.repo = provideRepoProvider.get();
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * Same direct writes as the OTP fragment: Repo, then SPHelper.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.fragments.MobileMoneyStatusFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.repo = provideRepoProvider.get();
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * Base fields plus Repo and SPHelper assigned directly.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.fragments.UnlockAllContentFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.repo = provideRepoProvider.get();
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * The card details fragment's Repo and SPHelper are written directly; its view model comes
     * separately from the map through the factory.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.options.AddCardDetailsFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.repo = provideRepoProvider.get();
      fragment.spHelper = provideSPHelperProvider.get();
    }

    /**
     * Base fields, direct Repo and SPHelper, then a phone number utility built for this fragment
     * alone.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.options.SendPaymentLinkFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
      fragment.repo = provideRepoProvider.get();
      fragment.spHelper = provideSPHelperProvider.get();
      // createInstance runs on every injection, so two payment link fragments hold different
      // utility objects.
      fragment.phoneNumberUtil = io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(provideAppContextProvider.get());
    }

    /**
     * Only the two base fragment fields are written to the bank transfer fragment.
     */
    @Override
    public void inject(com.garsarel.controllers.payment.options.bankTransfer.BankTransferFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(fragment, appAnalytics());
    }

    /**
     * The subcomponent holds a reference to this component, so this component stays reachable for
     * as long as any subcomponent is referenced.
     */
    @Override
    public ScreenSubComponent createSubGraph() {
      return new ScreenSubComponentImpl(mainComponentImpl);
    }

    /**
     * Writes SPHelper first, then a WorkerManagerFactory holding the worker map, so the
     * application holds both once injection returns.
     */
    private GarsaRelApp injectGarsaRelApp(GarsaRelApp instance) {
      // The application receives the same cached SPHelper that every other injected object gets.
      GarsaRelApp_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      GarsaRelApp_MembersInjector.injectWorkerManagerFactory(instance, workerManagerFactory());
      return instance;
    }

    /**
     * Only SPHelper is written into the remote repository.
     */
    private RemoteRepoImpl injectRemoteRepoImpl(RemoteRepoImpl instance) {
      RemoteRepoImpl_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * View-binding fragments use a different base injector: it writes analytics and the SDK
     * checker but no view-model factory. The fragment's own injector then writes the factory,
     * resource helper, SPHelper and file helper.
     */
    private SubjectFragment injectSubjectFragment(SubjectFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      SubjectFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      SubjectFragment_MembersInjector.injectHelper(instance, provideStringResourceHelperProvider.get());
      SubjectFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      SubjectFragment_MembersInjector.injectFileWrapper(instance, provideFileHelperProvider.get());
      return instance;
    }

    /**
     * Same base as SubjectFragment; the chapter fragment's own injector writes the factory,
     * resource helper and SPHelper but no file helper.
     */
    private ChapterFragment injectChapterFragment(ChapterFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      ChapterFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      ChapterFragment_MembersInjector.injectHelper(instance, provideStringResourceHelperProvider.get());
      ChapterFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base view-binding fields plus the ViewModelFactory only.
     */
    private TestsFragment injectTestsFragment(TestsFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      TestsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Besides the usual fields, this fragment receives two view models built directly: a subject
     * chapters view model and a download settings view model. Neither comes from the view-model
     * map, so neither is shared with other screens.
     */
    private DownloadedLessonsFragment injectDownloadedLessonsFragment(DownloadedLessonsFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      DownloadedLessonsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      DownloadedLessonsFragment_MembersInjector.injectHelper(instance, provideStringResourceHelperProvider.get());
      DownloadedLessonsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      DownloadedLessonsFragment_MembersInjector.injectSubjectChaptersViewModel(instance, subjectChaptersViewModel());
      DownloadedLessonsFragment_MembersInjector.injectDownloadSettingsViewModel(instance, downloadSettingsViewModel());
      return instance;
    }

    /**
     * Base view-binding fields, then the factory, resource helper and SPHelper.
     */
    private DownloadedChapterFragment injectDownloadedChapterFragment(DownloadedChapterFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      DownloadedChapterFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      DownloadedChapterFragment_MembersInjector.injectHelper(instance, provideStringResourceHelperProvider.get());
      DownloadedChapterFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * SPHelper is written twice, once into the base helper field and once into the activity's own
     * spHelper; both get the same cached object.
     */
    private SubjectActivity injectSubjectActivity(SubjectActivity instance) {
      // Activities receive the bound ViewModelProvider.Factory, not the ViewModelFactory type that
      // fragments receive.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      SubjectActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      SubjectActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper and Repo for the splash screen.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      SplashActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      SplashActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Writes the three fields every activity gets, in the same order: bound view-model factory, a
     * new AppAnalytics, then SPHelper into the base helper field. DetailActivity and the other
     * course and module activities call this before their own writes.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper into the onboarding activity's own field.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      OnBoardingActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private CreatePasswordActivity injectCreatePasswordActivity(CreatePasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      CreatePasswordActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      CreatePasswordActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper, the cached image loader and the cached PhoneNumberUtil.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      LoginActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      LoginActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      LoginActivity_MembersInjector.injectPhoneNumberUtil(instance, providePhoneNumberValidatorProvider.get());
      return instance;
    }

    /**
     * Fragment base fields first: the cached ViewModelFactory and a new AppAnalytics, then Repo
     * and SPHelper.
     */
    private EnterOtpFragment injectEnterOtpFragment(EnterOtpFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      EnterOtpFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      EnterOtpFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Same four writes as EnterOtpFragment.
     */
    private ResendOtpFragment injectResendOtpFragment(ResendOtpFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ResendOtpFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ResendOtpFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper, Repo and the cached file helper.
     */
    private ChooseSubjectActivity injectChooseSubjectActivity(ChooseSubjectActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ChooseSubjectActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ChooseSubjectActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ChooseSubjectActivity_MembersInjector.injectFileWrapper(instance, provideFileHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      RegistrationActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo, the DAO, SPHelper and a directly built download settings
     * view model that is not shared with any other screen.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      DashboardActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      DashboardActivity_MembersInjector.injectDao(instance, provideRoomDaoProvider.get());
      DashboardActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      DashboardActivity_MembersInjector.injectDownloadSettingsViewModel(instance, downloadSettingsViewModel());
      return instance;
    }

    /**
     * Base activity fields, then Repo and the cached image loader; no SPHelper beyond the base
     * helper field.
     */
    private RandomFactsActivity injectRandomFactsActivity(RandomFactsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      RandomFactsActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      RandomFactsActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then the image loader, Repo and SPHelper.
     */
    private QuestActivity injectQuestActivity(QuestActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      QuestActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      QuestActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      QuestActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private QuizActivity injectQuizActivity(QuizActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      QuizActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      QuizActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      SearchActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      SearchActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper and Repo.
     */
    private TestActivity injectTestActivity(TestActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      TestActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      TestActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Same two extra fields as TestActivity, SPHelper then Repo.
     */
    private ExamActivity injectExamActivity(ExamActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ExamActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ExamActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private RecentlyWatchedActivity injectRecentlyWatchedActivity(RecentlyWatchedActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      RecentlyWatchedActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      RecentlyWatchedActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo, SPHelper and the image loader.
     */
    private QuestCompleteActivity injectQuestCompleteActivity(QuestCompleteActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      QuestCompleteActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      QuestCompleteActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      QuestCompleteActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper; the notification view model comes through the bound
     * factory.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      NotificationActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper and Repo.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      PaymentActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      PaymentActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private WhySubscribeActivity injectWhySubscribeActivity(WhySubscribeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      WhySubscribeActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      WhySubscribeActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ContactUsActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ContactUsActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Writes SPHelper, the cached encryption utility and Repo, then a Lazy around the Cronet
     * provider.
     */
    private FreeVideoPlaybackActivity injectFreeVideoPlaybackActivity(FreeVideoPlaybackActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      FreeVideoPlaybackActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      FreeVideoPlaybackActivity_MembersInjector.injectEncryptionUtil(instance, provideDecryptionUtilProvider.get());
      FreeVideoPlaybackActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      // DoubleCheck.lazy defers the engine until the activity first calls get(). Because the
      // wrapped provider is itself cached, every Lazy made here returns the same engine.
      FreeVideoPlaybackActivity_MembersInjector.injectCronetEngine(instance, DoubleCheck.lazy(provideCronetEngineProvider));
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      UpdateActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the three base activity fields are written.
     */
    private TypeQuestionActivity injectTypeQuestionActivity(TypeQuestionActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then Repo and SPHelper.
     */
    private ChatHomeActivity injectChatHomeActivity(ChatHomeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ChatHomeActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ChatHomeActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * This activity receives two factories: the bound ViewModelProvider.Factory through the base
     * injector and the ViewModelFactory itself through its own injector. It also gets SPHelper and
     * Repo.
     */
    private TutorPush injectTutorPush(TutorPush instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      TutorPush_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      TutorPush_MembersInjector.injectTutorViewModelFactory(instance, viewModelFactoryProvider.get());
      TutorPush_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper and Repo.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ProfileActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ProfileActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private InteractiveQuizzesActivity injectInteractiveQuizzesActivity(InteractiveQuizzesActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      InteractiveQuizzesActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      WebActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the base activity fields are written to the OTP activity.
     */
    private OtpActivity injectOtpActivity(OtpActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper; lesson data comes through its view model.
     */
    private LiveLessonsActivity injectLiveLessonsActivity(LiveLessonsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      LiveLessonsActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private MyLiveLessonsActivity injectMyLiveLessonsActivity(MyLiveLessonsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      MyLiveLessonsActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private JoinLiveLessonActivity injectJoinLiveLessonActivity(JoinLiveLessonActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      JoinLiveLessonActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private ChallengeActivity injectChallengeActivity(ChallengeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ChallengeActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper and Repo.
     */
    private ActivateBundleActivity injectActivateBundleActivity(ActivateBundleActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ActivateBundleActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ActivateBundleActivity_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base activity fields, then SPHelper and the cached PhoneNumberUtil.
     */
    private ParentInfoActivity injectParentInfoActivity(ParentInfoActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      ParentInfoActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ParentInfoActivity_MembersInjector.injectPhoneNumberUtil(instance, providePhoneNumberValidatorProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private LearningAnalysisActivity2 injectLearningAnalysisActivity2(LearningAnalysisActivity2 instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      LearningAnalysisActivity2_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base activity fields plus SPHelper.
     */
    private MockExamActivity injectMockExamActivity(MockExamActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      MockExamActivity_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the three base activity fields are written.
     */
    private DownloadedLessonsActivity injectDownloadedLessonsActivity(DownloadedLessonsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the three base activity fields are written.
     */
    private SubjectMainActivity injectSubjectMainActivity(SubjectMainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseActivity_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then the image loader, SPHelper, Repo and the cached PhoneNumberUtil.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      EditProfileFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      EditProfileFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      EditProfileFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      EditProfileFragment_MembersInjector.injectPhoneNumberUtil(instance, providePhoneNumberValidatorProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then the image loader, SPHelper and Repo.
     */
    private ViewProfileFragment injectViewProfileFragment(ViewProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ViewProfileFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      ViewProfileFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ViewProfileFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private AddUserInfoFragment injectAddUserInfoFragment(AddUserInfoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      AddUserInfoFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then the image loader, SPHelper and Repo.
     */
    private TopicsFragment injectTopicsFragment(TopicsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      TopicsFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      TopicsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      TopicsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private BeginResumePracticeFragment injectBeginResumePracticeFragment(
        BeginResumePracticeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BeginResumePracticeFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      BeginResumePracticeFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private PracticeFragment injectPracticeFragment(PracticeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      PracticeFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      PracticeFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private VideoFragment injectVideoFragment(VideoFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      VideoFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      VideoFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The search base injector's setters write Repo, SPHelper and the image loader here, the same
     * three fields the other search fragments get.
     */
    private SearchResultSelectedFragment injectSearchResultSelectedFragment(
        SearchResultSelectedFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      SearchBaseFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      SearchBaseFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      SearchBaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private TestListFragment injectTestListFragment(TestListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      TestListFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      TestListFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private TestQuestionFragment injectTestQuestionFragment(TestQuestionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      TestQuestionFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      TestQuestionFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Test package highlights: base fragment fields, then Repo and SPHelper.
     */
    private HighlightsFragment injectHighlightsFragment(HighlightsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      HighlightsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      HighlightsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private TestSolutionsFragment injectTestSolutionsFragment(TestSolutionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      TestSolutionsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      TestSolutionsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Test package statistics: base fragment fields, then Repo and SPHelper.
     */
    private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      StatisticsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      StatisticsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private ExamQuestionFragment injectExamQuestionFragment(ExamQuestionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ExamQuestionFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ExamQuestionFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Exam package highlights, written through that class's own members injector with the same
     * Repo and SPHelper.
     */
    private com.garsarel.controllers.exam.fragments.HighlightsFragment injectHighlightsFragment2(
        com.garsarel.controllers.exam.fragments.HighlightsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      com.garsarel.controllers.exam.fragments.HighlightsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      com.garsarel.controllers.exam.fragments.HighlightsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Exam package statistics, written through that class's own members injector.
     */
    private com.garsarel.controllers.exam.fragments.StatisticsFragment injectStatisticsFragment2(
        com.garsarel.controllers.exam.fragments.StatisticsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      com.garsarel.controllers.exam.fragments.StatisticsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      com.garsarel.controllers.exam.fragments.StatisticsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private ExamSolutionsFragment injectExamSolutionsFragment(ExamSolutionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ExamSolutionsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ExamSolutionsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private ExamListFragment injectExamListFragment(ExamListFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ExamListFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ExamListFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private OnlinePaymentFragment injectOnlinePaymentFragment(OnlinePaymentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      OnlinePaymentFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then SPHelper and Repo.
     */
    private CallUsFragment injectCallUsFragment(CallUsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      CallUsFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      CallUsFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then SPHelper, Repo and the cached PhoneNumberUtil.
     */
    private RequestHomeVisitFragment injectRequestHomeVisitFragment(
        RequestHomeVisitFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      RequestHomeVisitFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      RequestHomeVisitFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      RequestHomeVisitFragment_MembersInjector.injectPhoneNumberUtil(instance, providePhoneNumberValidatorProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private CallUsStatusFragment injectCallUsStatusFragment(CallUsStatusFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      CallUsStatusFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then SPHelper and Repo.
     */
    private StatusFragment injectStatusFragment(StatusFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      StatusFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      StatusFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then SPHelper and Repo.
     */
    private ChooseOptionFragment injectChooseOptionFragment(ChooseOptionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ChooseOptionFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ChooseOptionFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper for the getulesson fragment.
     */
    private GetGarsaRelFragment injectGetGarsaRelFragment(GetGarsaRelFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      GetGarsaRelFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      GetGarsaRelFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      CreatePasswordFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields, then Repo and SPHelper.
     */
    private CancelSubscriptionFragment injectCancelSubscriptionFragment(
        CancelSubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      CancelSubscriptionFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      CancelSubscriptionFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the two base fragment fields are written.
     */
    private InstructionFragment injectInstructionFragment(InstructionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      return instance;
    }

    /**
     * Exam package instruction fragment: the same two base writes as the test package one.
     */
    private com.garsarel.controllers.exam.fragments.InstructionFragment injectInstructionFragment2(
        com.garsarel.controllers.exam.fragments.InstructionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      return instance;
    }

    /**
     * Base fragment fields, then the three search base fields: Repo, SPHelper and the image
     * loader.
     */
    private SearchBaseFragment injectSearchBaseFragment(SearchBaseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      SearchBaseFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      SearchBaseFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      SearchBaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The same search base writes as SearchBaseFragment, applied to the results fragment.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      SearchBaseFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      SearchBaseFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      SearchBaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The ViewModelFactory is written twice, into the base viewModelFactory field and into the
     * fragment's own factory field; both get the same cached object. Repo, SPHelper, the file
     * helper and the image loader are also written.
     */
    private DashboardBaseFragment injectDashboardBaseFragment(DashboardBaseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      DashboardBaseFragment_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      DashboardBaseFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      DashboardBaseFragment_MembersInjector.injectFileWrapper(instance, provideFileHelperProvider.get());
      DashboardBaseFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      DashboardBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the two base fragment fields are written.
     */
    private TypeQuestionFragment injectTypeQuestionFragment(TypeQuestionFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      return instance;
    }

    /**
     * Base fragment fields, then SPHelper and the image loader.
     */
    private ScratchCardPinFragment injectScratchCardPinFragment(ScratchCardPinFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ScratchCardPinFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      ScratchCardPinFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private ChatHomeFragment injectChatHomeFragment(ChatHomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ChatHomeFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private DummyChatFragment injectDummyChatFragment(DummyChatFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      DummyChatFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private ChatTutorProfileFragment injectChatTutorProfileFragment(
        ChatTutorProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ChatTutorProfileFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private ChatBundleFragment injectChatBundleFragment(ChatBundleFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      ChatBundleFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private TransferStatusFragment injectTransferStatusFragment(TransferStatusFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      TransferStatusFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The transferstatus package fragment, written through its own members injector with SPHelper.
     */
    private com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment injectTransferStatusFragment2(
        com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the two base fragment fields are written.
     */
    private CancelSubscriptionStatus injectCancelSubscriptionStatus(CancelSubscriptionStatus instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      return instance;
    }

    /**
     * Only the two base fragment fields are written; its adapter receives the image loader
     * separately.
     */
    private ChooseAvatarFragment injectChooseAvatarFragment(ChooseAvatarFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      return instance;
    }

    /**
     * Base fragment fields plus the image loader.
     */
    private TestimonialFragment injectTestimonialFragment(TestimonialFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      TestimonialFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Base fragment fields plus SPHelper.
     */
    private HomeBannerFragment injectHomeBannerFragment(HomeBannerFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      HomeBannerFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * View-binding base fields, the ViewModelFactory, then a download settings view model built
     * directly, a separate instance from the ones given to the dashboard and downloaded lessons
     * screens.
     */
    private DownloadSettingsFragment injectDownloadSettingsFragment(DownloadSettingsFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      DownloadSettingsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      DownloadSettingsFragment_MembersInjector.injectViewModel(instance, downloadSettingsViewModel());
      return instance;
    }

    /**
     * View-binding base fields plus the ViewModelFactory.
     */
    private ChapterTransitionFragment injectChapterTransitionFragment(
        ChapterTransitionFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      ChapterTransitionFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * View-binding base fields, then the factory, resource helper, SPHelper and file helper.
     */
    private QuestFragment injectQuestFragment(QuestFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      QuestFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      QuestFragment_MembersInjector.injectHelper(instance, provideStringResourceHelperProvider.get());
      QuestFragment_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      QuestFragment_MembersInjector.injectFileWrapper(instance, provideFileHelperProvider.get());
      return instance;
    }

    /**
     * The view-binding base fields and factory, then SPHelper passed through this fragment's
     * injectHelper setter.
     */
    private ExerciseFragment injectExerciseFragment(ExerciseFragment instance) {
      BaseFragmentViewBinding_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseFragmentViewBinding_MembersInjector.injectSdkChecker(instance, provideSdkCheckerProvider.get());
      ExerciseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      ExerciseFragment_MembersInjector.injectHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The section adapter receives the image loader and SPHelper.
     */
    private SectionAdapter injectSectionAdapter(SectionAdapter instance) {
      SectionAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      SectionAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The avatar adapter receives only the image loader.
     */
    private ChooseAvatarAdapter injectChooseAvatarAdapter(ChooseAvatarAdapter instance) {
      ChooseAvatarAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private LessonPracticedAdapter injectLessonPracticedAdapter(LessonPracticedAdapter instance) {
      LessonPracticedAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private TestsAdapter injectTestsAdapter(TestsAdapter instance) {
      TestsAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The video adapter receives the image loader and SPHelper.
     */
    private VideoAdapter injectVideoAdapter(VideoAdapter instance) {
      VideoAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      VideoAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private ChapterSearchAdapter injectChapterSearchAdapter(ChapterSearchAdapter instance) {
      ChapterSearchAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
      SearchResultsAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The image loader and SPHelper.
     */
    private PreviousSearchAdapter injectPreviousSearchAdapter(PreviousSearchAdapter instance) {
      PreviousSearchAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      PreviousSearchAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private JourneyAdapter injectJourneyAdapter(JourneyAdapter instance) {
      JourneyAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * SPHelper first, then the image loader.
     */
    private QuestSearchAdapter injectQuestSearchAdapter(QuestSearchAdapter instance) {
      QuestSearchAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      QuestSearchAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The image loader and SPHelper.
     */
    private RevisionLessonAdapter injectRevisionLessonAdapter(RevisionLessonAdapter instance) {
      RevisionLessonAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      RevisionLessonAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The image loader and SPHelper.
     */
    private RecentlyWatchedAdapter injectRecentlyWatchedAdapter(RecentlyWatchedAdapter instance) {
      RecentlyWatchedAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      RecentlyWatchedAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private PaymentAdapter injectPaymentAdapter(PaymentAdapter instance) {
      PaymentAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * SPHelper first, then the image loader.
     */
    private QuestAdapter injectQuestAdapter(QuestAdapter instance) {
      QuestAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      QuestAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private PlanAdapter injectPlanAdapter(PlanAdapter instance) {
      PlanAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private SubjectLiveLessonAdapter injectSubjectLiveLessonAdapter(
        SubjectLiveLessonAdapter instance) {
      SubjectLiveLessonAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The search resultEmpty live lesson adapter receives only the image loader.
     */
    private LiveLessonAdapter injectLiveLessonAdapter(LiveLessonAdapter instance) {
      LiveLessonAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The chat bundle adapter receives SPHelper only, with no image loader.
     */
    private ChatBundleAdapter injectChatBundleAdapter(ChatBundleAdapter instance) {
      ChatBundleAdapter_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The sync job service receives the shared Repo and SPHelper.
     */
    private SyncJobService injectSyncJobService(SyncJobService instance) {
      SyncJobService_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      SyncJobService_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only SPHelper is written to the block worker.
     */
    private BlockWorker injectBlockWorker(BlockWorker instance) {
      BlockWorker_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The Zoho worker receives Repo and SPHelper.
     */
    private ZohoWorker injectZohoWorker(ZohoWorker instance) {
      ZohoWorker_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ZohoWorker_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The notification service receives only SPHelper.
     */
    private GarsaRelNotificationService injectGarsaRelNotificationService(
        GarsaRelNotificationService instance) {
      GarsaRelNotificationService_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The Mixpanel notification service receives Repo and SPHelper.
     */
    private MixpanelNotificationService injectMixpanelNotificationService(
        MixpanelNotificationService instance) {
      MixpanelNotificationService_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      MixpanelNotificationService_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Repo and SPHelper for the license downloader.
     */
    private LicenseDownloader injectLicenseDownloader(LicenseDownloader instance) {
      LicenseDownloader_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      LicenseDownloader_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The profile toolbar view receives only the image loader.
     */
    private CustomToolbarProfile injectCustomToolbarProfile(CustomToolbarProfile instance) {
      CustomToolbarProfile_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * The video view holder receives the image loader and SPHelper.
     */
    private VideoVH injectVideoVH(VideoVH instance) {
      VideoVH_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      VideoVH_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * The drawer view receives only the image loader.
     */
    private CustomDrawer injectCustomDrawer(CustomDrawer instance) {
      CustomDrawer_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * SPHelper is set on the data repository after DataModule has built it.
     */
    private DataRepoImpl injectDataRepoImpl(DataRepoImpl instance) {
      DataRepoImpl_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Four fields: image loader, SPHelper, a new AppAnalytics and Repo. Subclasses that call
     * inject(this) while typed as this base dialog get these four only.
     */
    private BaseBottomSheetDialog injectBaseBottomSheetDialog(BaseBottomSheetDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      BaseBottomSheetDialog_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      BaseBottomSheetDialog_MembersInjector.injectAppAnalytics(instance, appAnalytics());
      BaseBottomSheetDialog_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * Writes the cached sync repository, its only consumer in the graph.
     */
    private BadgeDownloader injectBadgeDownloader(BadgeDownloader instance) {
      BadgeDownloader_MembersInjector.injectSyncRepo(instance, provideSyncRepoProvider.get());
      return instance;
    }

    /**
     * SPHelper only, written after the IP location repository is built.
     */
    private IpLocationRepoImpl injectIpLocationRepoImpl(IpLocationRepoImpl instance) {
      IpLocationRepoImpl_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * SPHelper only, written after the sync repository is built.
     */
    private SyncRepoImpl injectSyncRepoImpl(SyncRepoImpl instance) {
      SyncRepoImpl_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * Only the image loader.
     */
    private DataStreamDialog injectDataStreamDialog(DataStreamDialog instance) {
      DataStreamDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Repo and SPHelper for the class picker dialog.
     */
    private ChooseClassDialog injectChooseClassDialog(ChooseClassDialog instance) {
      ChooseClassDialog_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      ChooseClassDialog_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      return instance;
    }

    /**
     * SPHelper and Repo for the join live lesson dialog.
     */
    private JoinLiveLessonDialog injectJoinLiveLessonDialog(JoinLiveLessonDialog instance) {
      JoinLiveLessonDialog_MembersInjector.injectSpHelper(instance, provideSPHelperProvider.get());
      JoinLiveLessonDialog_MembersInjector.injectRepo(instance, provideRepoProvider.get());
      return instance;
    }

    /**
     * The grade filter dialog receives only the ViewModelFactory.
     */
    private GradeFilterDialog injectGradeFilterDialog(GradeFilterDialog instance) {
      GradeFilterDialog_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The storage permission dialog receives only the ViewModelFactory.
     */
    private StoragePermissionPreviewDialog injectStoragePermissionPreviewDialog(
        StoragePermissionPreviewDialog instance) {
      StoragePermissionPreviewDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Implements ScreenSubComponent. The class body holds only the parent component reference and a
  // self-reference, and declares no providers or inject methods of its own.
  private static final class ScreenSubComponentImpl implements ScreenSubComponent {
    /**
     * The parent component whose cached providers this subcomponent reaches; it is set once in the
     * constructor.
     */
    private final MainComponentImpl mainComponentImpl;

    /**
     * A self-reference that, like the parent's, is set at construction.
     */
    private final ScreenSubComponentImpl screenSubComponentImpl = this;

    /**
     * Stores the parent passed by createSubGraph(); every subcomponent built from one parent
     * points at that same parent.
     */
    private ScreenSubComponentImpl(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;

    }
  }
}
