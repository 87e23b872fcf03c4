/*
 * Lists the main analytics events, each constant carrying the string it is reported under; the
 * comment groups are only for reading, and the constant's ordinal plays no part in the string.
 */
package com.garsarel.analytics

/**
 * Event strings do not follow mechanically from constant names: some drop the subscription or
 * video part, and UeDownloadCanceled maps to "cancelled", so copy the exact string when adding or
 * matching events.
 */
enum class AnalyticsEvent(val eventName: String) {

    // General Button Clicks
    UeButtonClick("ue_button_click"),

    // Subscription Events
    UeSubscriptionStarted("ue_subscription_started"),
    UeSubscriptionGradeStage("ue_subscription_grade_stage"),
    UeSubscriptionSelectPlan("ue_subscription_select_plan"),
    UeSubscriptionPaymentMethod("ue_subscription_payment_method"),
    UeSubscriptionActivateBundle("ue_subscription_activate_bundle"),
    UeSubscriptionScratchActivated("ue_subscription_scratch_activated"),
    /**
     * These subscription steps and the two failure modal events below have strings with no
     * subscription prefix.
     */
    UeSubscriptionAccountNumberCopied("ue_account_number_copied"),
    UeSubscriptionAccountNumberSentSMS("ue_account_number_sent_sms"),
    UeSubscriptionUserConfirmPayment("ue_user_confirm_payment"),
    UeSubscriptionProofUploadedWhatsApp("ue_payment_proof_uploaded_whatsapp"),
    UeSubscriptionProofUploadedEmail("ue_payment_proof_uploaded_email"),
    UeSubscriptionCompleted("ue_subscription_completed"),
    UeSubscriptionFailureModelClickWhatsApp("ue_failure_modal_click_whatsapp"),
    UeSubscriptionFailureModelClickPhoneCall("ue_failure_modal_click_phone_call"),

    // Account Events
    UeLogoutRequested("ue_logout_requested"),
    /**
     * UeLogoutSuccess and UeLogout share "ue_logout", so the string alone cannot tell the two
     * apart.
     */
    UeLogoutSuccess("ue_logout"),
    UeDeleteAccountSuccess("ue_account_deleted"),
    UePasswordResetSuccessful("ue_password_reset_successful"),

    // Auth & Logout
    UeLogout("ue_logout"),

    // Video Lessons
    UeVideoLessonStarted("ue_lesson_started"),
    UeVideoLessonProgressed("ue_lesson_progressed"),
    UeVideoLessonCompleted("ue_lesson_completed"),
    /**
     * Reported as a premium content block, not as a lesson event.
     */
    UeVideoLessonContentBlocked("ue_premium_content_blocked"),

    // Downloads
    UeDownloadStarted("ue_download_started"),
    UeDownloadPaused("ue_download_paused"),
    UeDownloadResumed("ue_download_resumed"),
    UeDownloadCompleted("ue_download_completed"),
    UeDownloadRemoved("ue_download_removed"),
    UeDownloadCanceled("ue_download_cancelled"),

    // Search
    UeLessonSearch("ue_lesson_search"),

    // Mocks & Quizzes
    UeMockStarted("ue_mock_started"),
    UeQuizStarted("ue_quiz_started"),
    UeQuizEnded("ue_quiz_ended"),
    UeTestStarted("ue_test_started"),
    UeTestEnded("ue_test_ended"),
    UePrExamStarted("ue_pr_exam_started"),
    UePrExamEnded("ue_pr_exam_ended"),
    UeExerciseStarted("ue_exercise_started"),
    UeExerciseEnded("ue_exercise_ended"),
}
