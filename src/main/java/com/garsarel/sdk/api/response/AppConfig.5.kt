package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    @SerialName("live")
    val live: Boolean = true,
    @SerialName("message")
    val message: String? = null,
    @SerialName("app_events")
    val appEvents: Map<String, Long>,
    @SerialName("badges")
    val badges: List<String>,
    @SerialName("bundle_banner_mobile")
    val bundleBannerMobile: String? = null,
    @SerialName("bundle_banner_web")
    val bundleBannerWeb: String? = null,
    @SerialName("buy_learning_plan_banner_mobile")
    val buyLearningPlanBannerMobile: String? = null,
    @SerialName("buy_learning_plan_banner_web")
    val buyLearningPlanBannerWeb: String,
    @SerialName("buy_learning_plan_web_view_url")
    val buyLearningPlanWebViewUrl: String? = null,
    @SerialName("chat_session_duration_mins")
    val chatSessionDurationMins: String? = null,
    @SerialName("cities")
    val cities: List<String>,
    @SerialName("code_school_url")
    val codeSchoolUrl: String? = null,
    @SerialName("countries")
    val countries: List<String>,
    @SerialName("customer_care_number")
    val customerCareNumber: String,
    @SerialName("customer_care_numbers")
    val customerCareNumbers: Map<String, String>,
    @SerialName("device_shippable_countries")
    val deviceShippableCountries: List<String>? = null,
    @SerialName("force_update")
    val forceUpdate: Boolean,
    @SerialName("grade_group_packages")
    val gradeGroupPackages: List<String>,
    @SerialName("interactive_quiz_base_url")
    val interactiveQuizBaseUrl: String? = null,
    @SerialName("learning_analysis_base_url")
    val learningAnalysisBaseUrl: String,
    @SerialName("learning_analysis_url")
    val learningAnalysisUrl: String,
    @SerialName("live_lesson_promo_banner_mobile")
    val liveLessonPromoBannerMobile: String? = null,
    @SerialName("live_lesson_promo_banner_web")
    val liveLessonPromoBannerWeb: String,
    @SerialName("minimum_license_order")
    val minimumLicenseOrder: String,
    @SerialName("mobile_payment_providers")
    val mobilePaymentProviders: List<String>,
    @SerialName("mpd_file_domain")
    val mpdFileDomain: String,
    @SerialName("multiplayer_quiz_banner_mobile")
    val multiplayerQuizBannerMobile: String? = null,
    @SerialName("multiplayer_quiz_banner_web")
    val multiplayerQuizBannerWeb: String,
    @SerialName("multiplayer_quiz_url")
    val multiplayerQuizUrl: String,
    @SerialName("multiplayer_quiz_webview_url")
    val multiplayerQuizWebviewUrl: String? = null,
    @SerialName("multiplayer_quiz_webview_url_web")
    val multiplayerQuizWebviewUrlWeb: String,
    @SerialName("offline-data-filename")
    val offlineDataFilename: String,
    @SerialName("offline-meta-filename")
    val offlineMetaFilename: String,
    @SerialName("parent_titles")
    val parentTitles: List<String>? = null,
    @SerialName("platforms")
    val platforms: List<Platform>,
    @SerialName("remove_whitelist")
    val removeWhitelist: List<String>,
    @SerialName("renewal_additional_notes")
    val renewalAdditionalNotes: List<String>? = null,
    @SerialName("request_counselor_option_available_in_countries")
    val requestCounselorOptionAvailableInCountries: List<String>? = null,
    @SerialName("scheduled_test_banner_mobile")
    val scheduledTestBannerMobile: String,
    @SerialName("scheduled_test_banner_web")
    val scheduledTestBannerWeb: String,
    @SerialName("scheduled_test_webview_url_mobile")
    val scheduledTestWebviewUrlMobile: String? = null,
    @SerialName("scheduled_test_webview_url_web")
    val scheduledTestWebviewUrlWeb: String,
    @SerialName("states")
    val states: List<State>,
    @SerialName("subject_country_names")
    val subjectCountryNames: List<SubjectCountryName>,
    @SerialName("test_prep_aliases")
    val testPrepAliases: List<TestPrepAliases>? = null,
    @SerialName("testimonials_mobile")
    val testimonialsMobile: List<String>? = null,
    @SerialName("testimonials_web")
    val testimonialsWeb: List<String>,
    @SerialName("update_app_message")
    val updateAppMessage: Map<String, String>? = null,
    @SerialName("version-code")
    val versionCode: Int,
    @SerialName("whatsapp_numbers")
    val whatsAppNumbers: Map<String, String>,
    @SerialName("whitelisted_webviews")
    val whitelistedWebviews: Map<String, Boolean>? = null,
    @SerialName("why_subscribe_video_url")
    val whySubscribeVideoUrl: String,
    @SerialName("why_subscribe_video_urls")
    val whySubscribeVideoUrls: Map<String, String>? = null,
) {
    // startDate and endDate stay raw strings, with no parsing and no check that one precedes the
    // other. message has no default, so under default Json settings its key must be present,
    // though its value may be null.
    @Serializable
    data class Platform(
        @SerialName("endDate")
        val endDate: String,
        @SerialName("message")
        val message: String?,
        @SerialName("startDate")
        val startDate: String,
        @SerialName("title")
        val title: String,
    )

    // All three keys are required. id is decoded as Long, so a non-numeric value fails decoding of
    // the config.
    @Serializable
    data class State(
        @SerialName("alias")
        val alias: String,
        @SerialName("id")
        val id: Long,
        @SerialName("name")
        val name: String,
    )

    // product_id is the only key modeled here, and it is required.
    @Serializable
    data class SubjectCountryName(
        @SerialName("product_id")
        val productId: Long,
    )

    // subject_id may be absent or null, and either case yields null.
    @Serializable
    data class TestPrepAliases(
        @SerialName("subject_id")
        val subjectId: Long? = null,
    )
}
