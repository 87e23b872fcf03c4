/*
 * Decodes a JSON configuration object into one immutable data class using kotlinx.serialization.
 * Each @SerialName maps a snake_case JSON key to a camelCase property. Most values arrive as raw
 * strings, some as string lists, and the rest as nested objects of other serializable types. Every
 * property is nullable but has no default value. Under default Json settings, each key must
 * therefore appear in the input, though its value may be null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    @SerialName("about_us_url") val aboutUsUrl: String?,
    @SerialName("api_base_url") val apiBaseUrl: String?,
    @SerialName("app_name") val appName: String?,
    @SerialName("extra_mock_exam_grades") val extraMockExamGrades: String?,
    @SerialName("extra_mock_exams") val extraMockExams: String?,
    @SerialName("extra_mock_exams_text") val extraMockExamsText: String?,
    @SerialName("faq_url") val faqUrl: String?,
    @SerialName("hide_paywalls_since") val hidePaywallSince: String?,
    @SerialName("min_supported_version") val minSupportedVersion: String?,
    @SerialName("mock_exam_business_grades") val mockExamBusinessGrades: String?,
    @SerialName("mock_exam_classes") val mockExamClasses: String?,
    @SerialName("mock_exam_grades") val mockExamGrades: String?,
    @SerialName("mock_exams") val mockExams: String?,
    @SerialName("mock_exams_text") val mockExamsText: String?,
    @SerialName("mock_quizzes") val mockQuizzes: String?,
    @SerialName("mock_quizzes_text") val mockQuizzesText: String?,
    @SerialName("payment_base_url") val paymentBaseUrl: String?,
    @SerialName("playlist_title") val playlistTitle: String?,
    @SerialName("tpdg_grade_name") val tpdgGradeName: String?,
    @SerialName("tpdg_popup_title") val tpdgPopupTitle: String?,
    @SerialName("webhook_url") val webhookUrl: String?,
    @SerialName("web_domain") val webDomain: String?,
    @SerialName("ecom_web_domain") val ecomWebDomain: String?,
    @SerialName("main.garsarel.com") val mainGarsarelDomain: String?,
    @SerialName("main.dev.garsarel.com") val mainDevGarsarelDomain: String?,
    @SerialName("garsarel_grades") val garsarelGrades: List<String>?,
    @SerialName("extra_mock_grades") val extraMockGrades: List<String>?,
    @SerialName("paid_webviews") val paidWebviews: List<String>?,
    @SerialName("mock_events") val eventData: List<MockEventData>?,
    @SerialName("test_prep_aliases") val testPrepAliases: List<TestPrepAliases>?,
    @SerialName("whitelisted_webviews") val whitelistedWebviews: WhitelistedWebviews?,
    @SerialName("provider_settings") val providerSettings: ProviderSettings?,
    @SerialName("payment_configuration") val paymentConfiguration: PaymentConfiguration?,
    @SerialName("facebook") val facebook: FacebookKey?,
    @SerialName("firebase_analytics") val firebaseAnalytics: FirebaseAnalyticsEnabled?,
    @SerialName("auth_configuration") val authConfiguration: AuthConfiguration?
)
