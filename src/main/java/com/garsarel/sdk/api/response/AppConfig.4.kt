package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under the default Json settings every key must be present or
 * decoding the whole config fails. A nullable type only accepts an explicit null. Adding a
 * property without a default, or making a nullable one non-nullable, makes payloads that lack that
 * key or send null fail to decode. Extra keys also fail unless the decoder ignores unknown keys.
 */
@Serializable
data class AppConfig(
    val live: Boolean,
    val message: String?,
    val appEvents: Map<String, String>,
    val badges: List<Badge>,
    val bundleBannerMobile: String?,
    val bundleBannerWeb: String?,
    val buyLearningPlanBannerMobile: String?,
    val buyLearningPlanBannerWeb: String,
    val buyLearningPlanWebViewUrl: String?,
    val chatSessionDurationMins: String?,
    val cities: List<City>,
    val codeSchoolUrl: String?,
    val countries: List<Country>,
    val customerCareNumber: String,
    val customerCareNumbers: Map<String, String>,
    val deviceShippableCountries: List<DeviceShippableCountry>?,
    val forceUpdate: Boolean,
    val gradeGroupPackages: List<GradeGroupPackage>,
    val interactiveQuizBaseUrl: String?,
    val learningAnalysisBaseUrl: String,
    val learningAnalysisUrl: String,
    val liveLessonPromoBannerMobile: String?,
    val liveLessonPromoBannerWeb: String,
    val minimumLicenseOrder: String,
    val mobilePaymentProviders: List<String>,
    val mpdFileDomain: String,
    val multiplayerQuizBannerMobile: String?,
    val multiplayerQuizBannerWeb: String,
    val multiplayerQuizUrl: String,
    val multiplayerQuizWebviewUrl: String?,
    val multiplayerQuizWebviewUrlWeb: String,
    val offlineDataFilename: String,
    val offlineMetaFilename: String,
    val parentTitles: List<String>?,
    val platforms: List<Platform>,
    val removeWhitelist: List<String>,
    val renewalAdditionalNotes: List<String>?,
    val requestCounselorOptionAvailableInCountries: List<String>?,
    val scheduledTestBannerMobile: String,
    val scheduledTestBannerWeb: String,
    val scheduledTestWebviewUrlMobile: String?,
    val scheduledTestWebviewUrlWeb: String,
    val states: List<State>,
    val subjectCountryNames: List<SubjectCountryName>,
    val testPrepAliases: List<TestPrepAliases>?,
    val testimonialsMobile: List<String>?,
    val testimonialsWeb: List<String>,
    val updateAppMessage: Map<String, String>?,
    val versionCode: Int,
    val whatsAppNumbers: Map<String, String>,
    val whitelistedWebviews: Map<String, Boolean>?,
    val whySubscribeVideoUrl: String,
    val whySubscribeVideoUrls: Map<String, String>?
)
