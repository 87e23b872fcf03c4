package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Fields without a default are required, so decoding fails with a missing-field error when any of
 * them is absent from the input. Fields with a default may be left out. A field such as
 * deviceShippableCountries falls back to an empty list only when its key is missing. An explicit
 * null in the input still decodes as null, so readers must check for null as well as for empty.
 */
@Serializable
data class AppConfig(
    val live: Boolean = true,
    val message: String? = null,
    val appEvents: Map<String, String>,
    val badges: List<Badge>,
    val bundleBannerMobile: String? = null,
    val bundleBannerWeb: String? = null,
    val buyLearningPlanBannerMobile: String? = null,
    val buyLearningPlanBannerWeb: String,
    val buyLearningPlanWebViewUrl: String? = null,
    val chatSessionDurationMins: String? = null,
    val cities: List<City>,
    val codeSchoolUrl: String? = null,
    val countries: List<Country>,
    val customerCareNumber: String,
    val customerCareNumbers: Map<String, String>,
    val deviceShippableCountries: List<DeviceShippableCountry>? = emptyList(),
    val forceUpdate: Boolean,
    val gradeGroupPackages: List<GradeGroupPackage>,
    val interactiveQuizBaseUrl: String? = null,
    val learningAnalysisBaseUrl: String,
    val learningAnalysisUrl: String,
    val liveLessonPromoBannerMobile: String? = null,
    val liveLessonPromoBannerWeb: String,
    val minimumLicenseOrder: String,
    val mobilePaymentProviders: List<String>,
    val mpdFileDomain: String,
    val multiplayerQuizBannerMobile: String? = null,
    val multiplayerQuizBannerWeb: String,
    val multiplayerQuizUrl: String,
    val multiplayerQuizWebviewUrl: String? = null,
    val multiplayerQuizWebviewUrlWeb: String,
    val offlineDataFilename: String,
    val offlineMetaFilename: String,
    val parentTitles: List<String>? = emptyList(),
    val platforms: List<Platform>,
    val removeWhitelist: List<String>,
    val renewalAdditionalNotes: List<String>? = emptyList(),
    val requestCounselorOptionAvailableInCountries: List<String>? = null,
    val scheduledTestBannerMobile: String,
    val scheduledTestBannerWeb: String,
    val scheduledTestWebviewUrlMobile: String? = null,
    val scheduledTestWebviewUrlWeb: String,
    val states: List<State>,
    val subjectCountryNames: List<SubjectCountryName>,
    val testPrepAliases: List<TestPrepAliases>? = null,
    val testimonialsMobile: List<String>? = null,
    val testimonialsWeb: List<String>,
    val updateAppMessage: Map<String, String>? = emptyMap(),
    val versionCode: Int,
    val whatsAppNumbers: Map<String, String>,
    val whitelistedWebviews: Map<String, Boolean>? = emptyMap(),
    val whySubscribeVideoUrl: String,
    val whySubscribeVideoUrls: Map<String, String>? = null
)
