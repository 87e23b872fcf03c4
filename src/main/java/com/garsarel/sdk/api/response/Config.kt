/*
 * Holds a configuration response decoded with kotlinx.serialization, carrying the shared status,
 * message and description from BaseData alongside country, location, badge, package,
 * contact-number and URL settings. Each property is filled from the JSON key named in its
 * SerialName, or from its own name where none is given, so hyphenated keys such as
 * "offline-data-filename" can land in Kotlin-named properties. Any key missing from the payload
 * takes the property's default.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties have no default: why_subscribe_video_url, current_build_number and
 * mobile_payment_providers. Under default Json settings, decoding throws when any of them is
 * absent; for example, a payload without "version-code" fails rather than producing a zero build
 * number. A payload with "version-code": 42 sets current_build_number to 42. Non-null maps and
 * lists such as customerCareNumbers or subjectCountryNames fall back to empty when their key is
 * missing, but an explicit JSON null for them is rejected under default settings, whereas the
 * nullable properties accept it.
 */
@Serializable
 data class Config(
    override val status: String? = "",
    override val message: String? = "success",
    override val description: String? = null,
    val countries: List<Country>? = null,
    val grade_group_packages: List<GradeGroupPackage>? = null,
    val badges: List<Badge>? = null,
    val states: List<State>? = null,
    val cities: List<City>? = null,
    val customer_care_number: String? = null,
    val why_subscribe_video_url: String,
    @SerialName("why_subscribe_video_urls")
    val whySubscribeUrls: Map<String, String>? = hashMapOf(),
    @SerialName("device_shippable_countries")
    val deviceShippableCountries: List<DongleShippableCountries>? = null,
    val request_counselor_option_available_in_countries: List<String>? = null,
    @SerialName("offline-data-filename")
    val offline_data_filename: String? = null,
    @SerialName("offline-meta-filename")
    val offline_meta_filename: String? = null,
    @SerialName("version-code")
    val current_build_number: Int,
    val mobile_payment_providers: List<String>,
    @SerialName("customer_care_numbers")
    val customerCareNumbers: Map<String, String> = hashMapOf(),
    @SerialName("whatsapp_numbers")
    val whatsAppNumbers: Map<String, String> = hashMapOf(),
    @SerialName("renewal_additional_notes")
    val renewalAdditionalNotes: List<String>? = emptyList(),
    val test_prep_aliases: List<TestPrepAliases>? = emptyList(),
    @SerialName("force_update")
    val forceUpdate: Boolean = false,
    @SerialName("whitelisted_webviews")
    val whitelistedWebviews: Map<String, Boolean>? = hashMapOf(),
    @SerialName("update_app_message")
    val updateAppMessage: Map<String, String>? = hashMapOf(),
    @SerialName("subject_country_names")
    val subjectCountryNames: List<SubjectCountryName> = emptyList(),
    @SerialName("app_events")
    val zohoEvents: Map<String, String> = hashMapOf(),
    @SerialName("interactive_quiz_base_url")
    val interactive_quiz_base_url: String? = null,
    @SerialName("chat_session_duration_mins")
    val chat_session_duration_mins: String? = null,
    @SerialName("testimonials_mobile")
    val testimonialUrls: List<String>? = emptyList(),
    @SerialName("buy_learning_plan_banner_mobile")
    val tabletPromotionalBanner: String? = null,
    @SerialName("buy_learning_plan_web_view_url")
    val buyLeaningPlanWebViewUrl: String? = null,
    @SerialName("bundle_banner_mobile")
    val bundleBannerMobile: String? = null,
    @SerialName("multiplayer_quiz_webview_url")
    val multiplayerQuizBaseUrl: String? = null,
    @SerialName("multiplayer_quiz_banner_mobile")
    val multiplayerQuizBannerMobile: String? = null,
    @SerialName("parent_titles")
    val parentTitles: List<String>? = emptyList(),
    @SerialName("scheduled_test_banner_mobile")
    val mockExamBannerUrl: String? = null,
    @SerialName("scheduled_test_webview_url_mobile")
    val mockExamWebViewUrl: String? = null,
    @SerialName("code_school_url")
    val codingSchoolUrl: String? = null,
    @SerialName("learning_analysis_base_url")
    val learningAnalysisUrl: String? = null,
    val live_lesson_promo_banner_mobile: String? = null
) : BaseData()
