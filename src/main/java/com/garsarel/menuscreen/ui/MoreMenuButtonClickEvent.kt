/*
 * Fixed table of the menu's tappable entries. Each entry pairs the button_id and button_name that
 * trackButtonClick sends with the button-click analytics event.
 */
package com.garsarel.menuscreen.ui

/**
 * Both strings go out as analytics parameter values. Renaming a constant leaves reported data
 * unchanged, but editing a string changes what is recorded.
 */
enum class MoreMenuButtonClickEvent(val buttonId: String, val buttonName: String) {
    ViewProfile(buttonId = "more_view_profile", buttonName = "More - View Profile"),
    MyClasses(buttonId = "more_my_classes", buttonName = "More - My Classes"),
    MyDownloads(buttonId = "more_my_downloads", buttonName = "More - My Downloads"),
    HomeworkHelp(buttonId = "more_homework_help", buttonName = "More - Homework Help"),
    QuizWithFriends(buttonId = "more_quiz_with_friends", buttonName = "More - Quiz With Friends"),
    MockExams(buttonId = "more_mock_exams", buttonName = "More - Mock Exams"),
    LearningAnalysis(
        buttonId = "more_learning_analysis",
        buttonName = "More - Learning Analysis"
    ),
    Notifications(buttonId = "more_notifications", buttonName = "More - Notifications"),
    /**
     * The display name uses an ampersand while the id spells out "and", so the id and the name are
     * not derived from each other.
     */
    AccountAndPrivacy(
        buttonId = "more_account_and_privacy",
        buttonName = "More - Account & Privacy"
    ),
    ManageSubscriptions(
        buttonId = "more_manage_subscriptions",
        buttonName = "More - Manage Subscriptions"
    ),
    ChatWithSupport(
        buttonId = "more_chat_with_support",
        buttonName = "More - Chat With Support"
    ),
    CallUs(buttonId = "more_call_us", buttonName = "More - Call Us"),
    /**
     * Email is the one entry whose id does not follow the more_ plus snake-cased constant pattern;
     * it uses more_send_us_email.
     */
    Email(buttonId = "more_send_us_email", buttonName = "More - Send us an Email"),
    ShareApp(buttonId = "more_share_app", buttonName = "More - Share App"),
    GetALearningPlan(
        buttonId = "more_get_a_learning_plan",
        buttonName = "More - Get A Learning Plan"
    )
}
