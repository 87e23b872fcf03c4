/*
 * Defines the fixed set of home-screen click events for analytics. Each constant pairs a
 * machine-readable buttonId with a display buttonName. The home route content passes these
 * constants to the view model's trackButtonClick alongside its navigation calls.
 */
package com.garsarel.home.ui

/**
 * Button click events on the home screen, each with an id and a display name.
 */
enum class HomeScreenButtonClickEvent(
    val buttonId: String,
    val buttonName: String,
) {
    NotificationsIconClick(
        "home_notification_button",
        "Home - Notification",
    ),
    BannerSliderItemClick(
        "home_banner_slider_item",
        "Home - Banner Slider Item",
    ),
    SearchFieldClick(
        "home_search",
        "Home - Search",
    ),
    /**
     * The home route tracks this event together with the clicked subject, unlike the other events
     * it logs.
     */
    SubjectItemClick(
        "home_subject",
        "Home - Subject",
    ),
    PracticeExamsBannerClick(
        "home_practice_exam_banner",
        "Home - Practice Exam Banner",
    ),
    LiveClassesSeeAllClick(
        "home_live_classes_see_all",
        "Home - Live Classes See All",
    ),
    LiveClassesCardClick(
        "home_live_classes_card",
        "Home - Live Classes Card",
    ),
    LiveClassReplayActionClick(
        "home_live_classes_replay",
        "Home - Live Classes Replay",
    ),
    LiveClassJoinActionClick(
        "home_live_classes_join",
        "Home - Live Classes Join",
    ),
    /**
     * This uses the same buttonId as LiveClassJoinActionClick, so anything keyed on buttonId alone
     * cannot tell the two apart. Only buttonName differs between them.
     */
    LiveClassRemindMeActionClick(
        "home_live_classes_join",
        "Home - Live Classes Remind Me",
    ),
    LiveClassesScreenMyClassesFABClick(
        "home_live_classes_fab",
        "Home - Live Classes FAB",
    ),
    MockExamsSeeAllClick(
        "home_mock_exams_see_all",
        "Home - Mock Exams See All",
    ),
    MockExamCardClick(
        "home_mock_exams_card",
        "Home - Mock Exams Card",
    ),
    TakeMockExamActionClick(
        "home_take_exam",
        "Home - Take Exam",
    ),
    RegisterMockExamActionClick(
        "home_register_exam",
        "Home - Register Exam",
    ),
    MultiplayerQuizClick(
        "home_multiplayer_quiz",
        "Home - Multiplayer Quiz",
    ),
    HomeworkHelpClick(
        "home_homework_help",
        "Home - Ask a Question",
    ),
    GradeToggleClick(
        "home_grade_toggle",
        "Home - Grade Toggle",
    ),
    GradeSelectedClick(
        "home_grade_selected",
        "Home - Grade Selected",
    ),
    /**
     * The home route logs this when handling FreeTrialExpiredAction, right before opening
     * WhySubscribeActivity.
     */
    FreeTrialExpiredSubscribeClick(
        "home_free_trial_expiring_subscribe",
        "Home - Free trial expiring subscribe",
    ),
}
