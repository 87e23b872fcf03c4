package com.garsarel.sdk.api.response

import unnamed.e3a

/**
 * Class holding configuration parameters for application
 */
@e3a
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
) {
    // Overrides the generated hashCode with the usual 31-multiplier fold over every constructor
    // property, in declaration order. The generated equals compares the same properties, so
    // configs that are equal always hash equally. A property added to the constructor should be
    // folded in here as well.
    override fun hashCode(): Int {

        // Seeds the fold with the first property. On the JVM a Boolean hashes to 1231 for true and
        // 1237 for false, so live=true starts result at 1231.
        var result = live.hashCode()
        // A null nullable field contributes 0, so null and absent values hash alike. With
        // live=true and message=null, result becomes 31 * 1231 + 0 = 38161.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + appEvents.hashCode()
        result = 31 * result + badges.hashCode()
        result = 31 * result + (bundleBannerMobile?.hashCode() ?: 0)
        result = 31 * result + (bundleBannerWeb?.hashCode() ?: 0)
        result = 31 * result + (buyLearningPlanBannerMobile?.hashCode() ?: 0)
        result = 31 * result + buyLearningPlanBannerWeb.hashCode()
        result = 31 * result + (buyLearningPlanWebViewUrl?.hashCode() ?: 0)
        result = 31 * result + (chatSessionDurationMins?.hashCode() ?: 0)
        result = 31 * result + cities.hashCode()
        result = 31 * result + (codeSchoolUrl?.hashCode() ?: 0)
        result = 31 * result + countries.hashCode()
        result = 31 * result + customerCareNumber.hashCode()
        result = 31 * result + customerCareNumbers.hashCode()
        result = 31 * result + (deviceShippableCountries?.hashCode() ?: 0)
        // Booleans contribute 1231 or 1237 rather than 1 or 0, so flipping forceUpdate changes the
        // hash by a fixed, non-zero amount.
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
        // An Int is its own hash, so versionCode is added directly. Int arithmetic wraps on
        // overflow without error, so result may be negative at any step.
        result = 31 * result + versionCode
        result = 31 * result + whatsAppNumbers.hashCode()
        result = 31 * result + (whitelistedWebviews?.hashCode() ?: 0)
        result = 31 * result + whySubscribeVideoUrl.hashCode()
        result = 31 * result + (whySubscribeVideoUrls?.hashCode() ?: 0)
        // Reordering the steps above changes the value returned, though never its agreement with
        // equals. Anything that stores these hashes outside the process would see different
        // numbers after a reorder.
        return result
    }

    // Builds the same "Name(field=value, ...)" text the compiler would generate, with null fields
    // printed as "null".
    override fun toString(): String {
        // Destructuring binds by position through the generated componentN functions, not by name.
        // This list must follow the constructor order exactly. Since most fields are String or
        // String?, a swap would still compile and silently print one field's value under another's
        // label.
        val (live, message, appEvents, badges, bundleBannerMobile, bundleBannerWeb, buyLearningPlanBannerMobile, buyLearningPlanBannerWeb, buyLearningPlanWebViewUrl, chatSessionDurationMins, cities, codeSchoolUrl, countries, customerCareNumber, customerCareNumbers, deviceShippableCountries, forceUpdate, gradeGroupPackages, interactiveQuizBaseUrl, learningAnalysisBaseUrl, learningAnalysisUrl, liveLessonPromoBannerMobile, liveLessonPromoBannerWeb, minimumLicenseOrder, mobilePaymentProviders, mpdFileDomain, multiplayerQuizBannerMobile, multiplayerQuizBannerWeb, multiplayerQuizUrl, multiplayerQuizWebviewUrl, multiplayerQuizWebviewUrlWeb, offlineDataFilename, offlineMetaFilename, parentTitles, platforms, removeWhitelist, renewalAdditionalNotes, requestCounselorOptionAvailableInCountries, scheduledTestBannerMobile, scheduledTestBannerWeb, scheduledTestWebviewUrlMobile, scheduledTestWebviewUrlWeb, states, subjectCountryNames, testPrepAliases, testimonialsMobile, testimonialsWeb, updateAppMessage, versionCode, whatsAppNumbers, whitelistedWebviews, whySubscribeVideoUrl, whySubscribeVideoUrls) = this
        // Every field, including URLs and phone-number maps, ends up in this text, so it grows
        // with the size of the lists and maps held.
        return "AppConfig(live=$live, message=$message, appEvents=$appEvents, badges=$badges, bundleBannerMobile=$bundleBannerMobile, bundleBannerWeb=$bundleBannerWeb, buyLearningPlanBannerMobile=$buyLearningPlanBannerMobile, buyLearningPlanBannerWeb=$buyLearningPlanBannerWeb, buyLearningPlanWebViewUrl=$buyLearningPlanWebViewUrl, chatSessionDurationMins=$chatSessionDurationMins, cities=$cities, codeSchoolUrl=$codeSchoolUrl, countries=$countries, customerCareNumber=$customerCareNumber, customerCareNumbers=$customerCareNumbers, deviceShippableCountries=$deviceShippableCountries, forceUpdate=$forceUpdate, gradeGroupPackages=$gradeGroupPackages, interactiveQuizBaseUrl=$interactiveQuizBaseUrl, learningAnalysisBaseUrl=$learningAnalysisBaseUrl, learningAnalysisUrl=$learningAnalysisUrl, liveLessonPromoBannerMobile=$liveLessonPromoBannerMobile, liveLessonPromoBannerWeb=$liveLessonPromoBannerWeb, minimumLicenseOrder=$minimumLicenseOrder, mobilePaymentProviders=$mobilePaymentProviders, mpdFileDomain=$mpdFileDomain, multiplayerQuizBannerMobile=$multiplayerQuizBannerMobile, multiplayerQuizBannerWeb=$multiplayerQuizBannerWeb, multiplayerQuizUrl=$multiplayerQuizUrl, multiplayerQuizWebviewUrl=$multiplayerQuizWebviewUrl, multiplayerQuizWebviewUrlWeb=$multiplayerQuizWebviewUrlWeb, offlineDataFilename=$offlineDataFilename, offlineMetaFilename=$offlineMetaFilename, parentTitles=$parentTitles, platforms=$platforms, removeWhitelist=$removeWhitelist, renewalAdditionalNotes=$renewalAdditionalNotes, requestCounselorOptionAvailableInCountries=$requestCounselorOptionAvailableInCountries, scheduledTestBannerMobile=$scheduledTestBannerMobile, scheduledTestBannerWeb=$scheduledTestBannerWeb, scheduledTestWebviewUrlMobile=$scheduledTestWebviewUrlMobile, scheduledTestWebviewUrlWeb=$scheduledTestWebviewUrlWeb, states=$states, subjectCountryNames=$subjectCountryNames, testPrepAliases=$testPrepAliases, testimonialsMobile=$testimonialsMobile, testimonialsWeb=$testimonialsWeb, updateAppMessage=$updateAppMessage, versionCode=$versionCode, whatsAppNumbers=$whatsAppNumbers, whitelistedWebviews=$whitelistedWebviews, whySubscribeVideoUrl=$whySubscribeVideoUrl, whySubscribeVideoUrls=$whySubscribeVideoUrls)"
    }
}
