package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Properties without a default are required: kotlinx.serialization throws MissingFieldException
 * when their key is absent. Defaults apply only when a key is missing, so an explicit JSON null
 * still reaches nullable fields that default to listOf() or mapOf().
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
    val customerCareNumbers: Map<String, String?>,
    val deviceShippableCountries: List<DeviceShippableCountry>? = listOf(),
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
    val parentTitles: List<String>? = listOf(),
    val platforms: List<Platform>,
    val removeWhitelist: List<String>,
    val renewalAdditionalNotes: List<String>? = listOf(),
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
    val updateAppMessage: Map<String, String>? = mapOf(),
    val versionCode: Int,
    val whatsAppNumbers: Map<String, String>,
    val whitelistedWebviews: Map<String, Boolean>? = mapOf(),
    val whySubscribeVideoUrl: String,
    val whySubscribeVideoUrls: Map<String, String?>? = null,
) {

    @Serializable
    data class Platform(
        val url: String,
    )

    // Individual description lines may be null even though the list itself is required.
    @Serializable
    data class Badge(
        val title: String,
        val description: List<String?>,
        val image: String,
    )

    @Serializable
    data class City(
        val cityId: Int,
        val cityName: String,
    )

    // Entries are read by the keys cityId and cityName, the same as City.
    @Serializable
    data class State(
        val cityId: Int,
        val cityName: String,
    )

    @Serializable
    data class SubjectCountryName(
        val subjectId: Int,
        val indonesianNames: List<String>,
    )

    @Serializable
    data class TestPrepAliases(
        val id: Int,
        val name: String,
        val alias: String,
    )

    // Maps one platformCode to the countries listed for it.
    @Serializable
    data class DeviceShippableCountry(
        val platformCode: String,
        val shippableCountry: List<String>,
    )

    // Has no properties, so every element decodes to an instance with no data; keys inside it
    // decode only with a Json that ignores unknown keys.
    @Serializable
    class GradeGroupPackage
}
