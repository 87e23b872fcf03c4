/*
 * Describes a JSON configuration payload for kotlinx.serialization, with each property bound by
 * @SerialName to a snake_case or hyphenated key. Nested types model the elements of the list
 * fields. Properties without defaults must be present when decoding; properties with defaults may
 * be missing. The class overrides hashCode and toString by hand, so the compiler generates only
 * equals, copy and the componentN functions. Those generated members and the two overrides all
 * follow the constructor's property order, so any new property has to be added in all of them.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A nullable property with a default behaves in two ways. A missing key gives the default, while
 * an explicit JSON null gives null. For example, deviceShippableCountries, parentTitles and
 * renewalAdditionalNotes become an empty list when the key is absent but null when the payload
 * sends null, so readers must handle both. The default of live is true, so a payload without that
 * key counts as live.
 */
@Serializable
data class AppConfig(
    @SerialName("live")
    val live: Boolean = true,
    @SerialName("message")
    val message: String? = null,
    @SerialName("app_events")
    val appEvents: Map<String, String>,
    @SerialName("badges")
    val badges: List<Badge>,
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
    val cities: List<City>,
    @SerialName("code_school_url")
    val codeSchoolUrl: String? = null,
    @SerialName("countries")
    val countries: List<Country>,
    @SerialName("customer_care_number")
    val customerCareNumber: String,
    @SerialName("customer_care_numbers")
    val customerCareNumbers: Map<String, String?>,
    @SerialName("device_shippable_countries")
    val deviceShippableCountries: List<DeviceShippableCountry>? = listOf(),
    @SerialName("force_update")
    val forceUpdate: Boolean,
    @SerialName("grade_group_packages")
    val gradeGroupPackages: List<GradeGroupPackage>,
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
    val parentTitles: List<String>? = listOf(),
    @SerialName("platforms")
    val platforms: List<Platform>,
    @SerialName("remove_whitelist")
    val removeWhitelist: List<String>,
    @SerialName("renewal_additional_notes")
    val renewalAdditionalNotes: List<String>? = listOf(),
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
    val updateAppMessage: Map<String, String>? = mapOf(),
    @SerialName("version-code")
    val versionCode: Int,
    @SerialName("whatsapp_numbers")
    val whatsAppNumbers: Map<String, String>,
    @SerialName("whitelisted_webviews")
    val whitelistedWebviews: Map<String, Boolean>? = mapOf(),
    @SerialName("why_subscribe_video_url")
    val whySubscribeVideoUrl: String,
    @SerialName("why_subscribe_video_urls")
    val whySubscribeVideoUrls: Map<String, String?>? = null,
) {
    // Folds every constructor property in declaration order with the usual multiplier 31, so it
    // stays consistent with the generated equals. Equal objects give equal hashes only while each
    // property appears here. A property missing from this fold would still affect equals but not
    // the hash, which lowers hash quality but still gives correct results. Int arithmetic wraps on
    // overflow without error.
    override fun hashCode(): Int {

        // The seed is live's hash rather than a constant. On the JVM, true hashes to 1231, so
        // live=true with message=null gives 1231 and then 31*1231+0 = 38161.
        var result = live.hashCode()
        // A null nullable property adds 0. So a payload that leaves message out and one that sends
        // message as null produce the same step here.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + appEvents.hashCode()
        result = 31 * result + badges.hashCode()
        result = 31 * result + (bundleBannerMobile?.hashCode() ?: 0)
        result = 31 * result + (bundleBannerWeb?.hashCode() ?: 0)
        result = 31 * result + (buyLearningPlanBannerMobile?.hashCode() ?: 0)
        result = 31 * result + buyLearningPlanBannerWeb.hashCode()
        result = 31 * result + (buyLearningPlanWebViewUrl?.hashCode() ?: 0)
        result = 31 * result + (chatSessionDurationMins?.hashCode() ?: 0)
        // List hashes combine their elements' generated data-class hashes. Two configs with the
        // same cities in a different order therefore hash differently, which matches how equals
        // compares lists.
        result = 31 * result + cities.hashCode()
        result = 31 * result + (codeSchoolUrl?.hashCode() ?: 0)
        result = 31 * result + countries.hashCode()
        result = 31 * result + customerCareNumber.hashCode()
        result = 31 * result + customerCareNumbers.hashCode()
        // A null list and an empty list differ here: null adds 0, while an empty list hashes to 1
        // by the List contract. This matches equals, which also treats them as unequal.
        result = 31 * result + (deviceShippableCountries?.hashCode() ?: 0)
        result = 31 * result + forceUpdate.hashCode()
        result = 31 * result + gradeGroupPackages.hashCode()
        result = 31 * result + (interactiveQuizBaseUrl?.hashCode() ?: 0)
        result = 31 * result + learningAnalysisBaseUrl.hashCode()
        result = 31 * result + learningAnalysisUrl.hashCode()
        result = 31 * result + (liveLessonPromoBannerMobile?.hashCode() ?: 0)
        result = 31 * result + liveLessonPromoBannerWeb.hashCode()
        result = 31 * result + minimumLicenseOrder.hashCode()
        result = 31 * result + mobilePaymentProviders.hashCode()
        result = 31 * result + mpdFileDomain.hashCode()
        result = 31 * result + (multiplayerQuizBannerMobile?.hashCode() ?: 0)
        result = 31 * result + multiplayerQuizBannerWeb.hashCode()
        result = 31 * result + multiplayerQuizUrl.hashCode()
        result = 31 * result + (multiplayerQuizWebviewUrl?.hashCode() ?: 0)
        result = 31 * result + multiplayerQuizWebviewUrlWeb.hashCode()
        result = 31 * result + offlineDataFilename.hashCode()
        result = 31 * result + offlineMetaFilename.hashCode()
        result = 31 * result + (parentTitles?.hashCode() ?: 0)
        result = 31 * result + platforms.hashCode()
        result = 31 * result + removeWhitelist.hashCode()
        result = 31 * result + (renewalAdditionalNotes?.hashCode() ?: 0)
        // The property is nullable with a default of null, so an absent key adds 0. A present but
        // empty list adds 1.
        result = 31 * result + (requestCounselorOptionAvailableInCountries?.hashCode() ?: 0)
        result = 31 * result + scheduledTestBannerMobile.hashCode()
        result = 31 * result + scheduledTestBannerWeb.hashCode()
        result = 31 * result + (scheduledTestWebviewUrlMobile?.hashCode() ?: 0)
        result = 31 * result + scheduledTestWebviewUrlWeb.hashCode()
        result = 31 * result + states.hashCode()
        result = 31 * result + subjectCountryNames.hashCode()
        result = 31 * result + (testPrepAliases?.hashCode() ?: 0)
        result = 31 * result + (testimonialsMobile?.hashCode() ?: 0)
        result = 31 * result + testimonialsWeb.hashCode()
        result = 31 * result + (updateAppMessage?.hashCode() ?: 0)
        // versionCode is added as the raw Int, since an Int's hash is its own value.
        result = 31 * result + versionCode
        result = 31 * result + whatsAppNumbers.hashCode()
        result = 31 * result + (whitelistedWebviews?.hashCode() ?: 0)
        result = 31 * result + whySubscribeVideoUrl.hashCode()
        result = 31 * result + (whySubscribeVideoUrls?.hashCode() ?: 0)
        // The result reflects every property; nested mutable state such as State.cities also flows
        // into it.
        return result
    }

    // Builds the same text a generated data-class toString would produce, listing every property
    // in declaration order.
    override fun toString(): String {
        // Positional destructuring through the generated componentN functions binds each local
        // name to the property in that position, not the one with that name. Inserting a
        // constructor property in the middle shifts every later value under the wrong label.
        // Appending one leaves it out silently, so this list must track the constructor exactly.
        val (live, message, appEvents, badges, bundleBannerMobile, bundleBannerWeb, buyLearningPlanBannerMobile, buyLearningPlanBannerWeb, buyLearningPlanWebViewUrl, chatSessionDurationMins, cities, codeSchoolUrl, countries, customerCareNumber, customerCareNumbers, deviceShippableCountries, forceUpdate, gradeGroupPackages, interactiveQuizBaseUrl, learningAnalysisBaseUrl, learningAnalysisUrl, liveLessonPromoBannerMobile, liveLessonPromoBannerWeb, minimumLicenseOrder, mobilePaymentProviders, mpdFileDomain, multiplayerQuizBannerMobile, multiplayerQuizBannerWeb, multiplayerQuizUrl, multiplayerQuizWebviewUrl, multiplayerQuizWebviewUrlWeb, offlineDataFilename, offlineMetaFilename, parentTitles, platforms, removeWhitelist, renewalAdditionalNotes, requestCounselorOptionAvailableInCountries, scheduledTestBannerMobile, scheduledTestBannerWeb, scheduledTestWebviewUrlMobile, scheduledTestWebviewUrlWeb, states, subjectCountryNames, testPrepAliases, testimonialsMobile, testimonialsWeb, updateAppMessage, versionCode, whatsAppNumbers, whitelistedWebviews, whySubscribeVideoUrl, whySubscribeVideoUrls) = this
        // Nested lists and maps print through their own toString, so badges, cities and states
        // expand to their full element contents. The output can be very long.
        return "AppConfig(live=$live, message=$message, appEvents=$appEvents, badges=$badges, bundleBannerMobile=$bundleBannerMobile, bundleBannerWeb=$bundleBannerWeb, buyLearningPlanBannerMobile=$buyLearningPlanBannerMobile, buyLearningPlanBannerWeb=$buyLearningPlanBannerWeb, buyLearningPlanWebViewUrl=$buyLearningPlanWebViewUrl, chatSessionDurationMins=$chatSessionDurationMins, cities=$cities, codeSchoolUrl=$codeSchoolUrl, countries=$countries, customerCareNumber=$customerCareNumber, customerCareNumbers=$customerCareNumbers, deviceShippableCountries=$deviceShippableCountries, forceUpdate=$forceUpdate, gradeGroupPackages=$gradeGroupPackages, interactiveQuizBaseUrl=$interactiveQuizBaseUrl, learningAnalysisBaseUrl=$learningAnalysisBaseUrl, learningAnalysisUrl=$learningAnalysisUrl, liveLessonPromoBannerMobile=$liveLessonPromoBannerMobile, liveLessonPromoBannerWeb=$liveLessonPromoBannerWeb, minimumLicenseOrder=$minimumLicenseOrder, mobilePaymentProviders=$mobilePaymentProviders, mpdFileDomain=$mpdFileDomain, multiplayerQuizBannerMobile=$multiplayerQuizBannerMobile, multiplayerQuizBannerWeb=$multiplayerQuizBannerWeb, multiplayerQuizUrl=$multiplayerQuizUrl, multiplayerQuizWebviewUrl=$multiplayerQuizWebviewUrl, multiplayerQuizWebviewUrlWeb=$multiplayerQuizWebviewUrlWeb, offlineDataFilename=$offlineDataFilename, offlineMetaFilename=$offlineMetaFilename, parentTitles=$parentTitles, platforms=$platforms, removeWhitelist=$removeWhitelist, renewalAdditionalNotes=$renewalAdditionalNotes, requestCounselorOptionAvailableInCountries=$requestCounselorOptionAvailableInCountries, scheduledTestBannerMobile=$scheduledTestBannerMobile, scheduledTestBannerWeb=$scheduledTestBannerWeb, scheduledTestWebviewUrlMobile=$scheduledTestWebviewUrlMobile, scheduledTestWebviewUrlWeb=$scheduledTestWebviewUrlWeb, states=$states, subjectCountryNames=$subjectCountryNames, testPrepAliases=$testPrepAliases, testimonialsMobile=$testimonialsMobile, testimonialsWeb=$testimonialsWeb, updateAppMessage=$updateAppMessage, versionCode=$versionCode, whatsAppNumbers=$whatsAppNumbers, whitelistedWebviews=$whitelistedWebviews, whySubscribeVideoUrl=$whySubscribeVideoUrl, whySubscribeVideoUrls=$whySubscribeVideoUrls)"
    }

    // All eight fields are required. Timestamps stay as raw strings with no parsing, and active is
    // an Int rather than a Boolean, so callers decide what its values mean.
    @Serializable
    data class Platform(
        val active: Int,
        @SerialName("created_at") val createdAt: String,
        val id: Int,
        @SerialName("platform_code") val platformCode: String,
        @SerialName("platform_name") val platformName: String,
        val position: Int,
        val token: String,
        @SerialName("updated_at") val updatedAt: String,
    )

    // subjectId is the only optional field and defaults to null when absent. grades is a list of
    // Long values that the code here does not check or interpret.
    @Serializable
    data class Badge(
        @SerialName("created_at") val createdAt: String,
        val description: String,
        @SerialName("display_name") val displayName: String,
        val grades: List<Long>,
        @SerialName("icon_thumb") val iconThumb: String,
        @SerialName("icon_updated_at") val iconUpdatedAt: String,
        val id: Long,
        val key: String,
        @SerialName("published_at") val publishedAt: String,
        @SerialName("subject_id") val subjectId: Long? = null,
        @SerialName("updated_at") val updatedAt: String,
    )

    // Every field is required, so a city object missing any of its four keys fails to decode, and
    // with it the whole enclosing config.
    @Serializable
    data class City(
        @SerialName("enabled")
        val enabled: Boolean,
        @SerialName("id")
        val id: Long,
        @SerialName("name")
        val name: String,
        @SerialName("state_id")
        val stateId: Long
    )

    // cities is the only var in the shown types and defaults to null, since the JSON key may be
    // absent. It takes part in the generated equals and hashCode, so assigning it changes the
    // State's hash and, through the states list, the AppConfig hash. A State already used as a
    // hash key becomes unreachable after such a change.
    @Serializable
    data class State(
        @SerialName("country_id") val countryId: Long,
        val enabled: Boolean,
        val id: Long,
        val name: String,
        var cities: List<City>? = null
    )

    // name and position may be absent and default to null, while countryId, id and subjectId must
    // be present.
    @Serializable
    data class SubjectCountryName(
        @SerialName("country_id") val countryId: Long,
        val id: Long,
        val name: String? = null,
        val position: Int? = null,
        @SerialName("subject_id") val subjectId: Long
    )

    // All four fields are required. The id, name and code keys match their property names, so only
    // gradeCode needs @SerialName.
    @Serializable
    data class TestPrepAliases(
        val id: Long, val name: String,
        val code: String,
        @SerialName("grade_code") val gradeCode: String,
    )

    // All four fields are required and use snake_case JSON keys.
    @Serializable
    data class DeviceShippableCountry(
        @SerialName("country_code")
        val countryCode: String,
        @SerialName("country_id")
        val countryId: Long,
        @SerialName("plan_code")
        val planCode: String,
        @SerialName("plan_id")
        val planId: Long
    )

    // gradeGroups maps from the grade_groups key and holds Long values. The other keys match their
    // property names.
    @Serializable
    data class GradeGroupPackage(
        val code: String,
        @SerialName("grade_groups") val gradeGroups: List<Long>,
        val id: Long,
        val name: String,
    )

    // Models a fixed set of seven required boolean flags keyed by hyphenated names. With default
    // decoding, an object lacking any of these keys fails to decode. The whitelistedWebviews
    // property above is declared as an open String-to-Boolean map rather than this type.
    @Serializable
    data class WhitelistedWebviews(
        @SerialName("interactive-quiz") val interactiveQuiz: Boolean,
        @SerialName("learning-analysis") val learningAnalysis: Boolean,
        @SerialName("live-lesson") val liveLesson: Boolean,
        @SerialName("mock-exams") val mockExams: Boolean,
        @SerialName("multiplayer-quiz") val multiplayerQuiz: Boolean,
        @SerialName("sendbird") val sendbird: Boolean,
        @SerialName("terms") val terms: Boolean,
    )
}
