/*
 * Handles the result of the splash config request: it measures the call against a start time, logs
 * the outcome through the repository, and either reports a failure message or saves config values
 * into the preference helper before passing the config on. 302 and 304 responses count as success
 * and give onSuccess a null config without saving anything. A successful response with a body is
 * saved field by field and then handed to onSuccess. Any other response has its error body parsed
 * for a message that goes to onFailure.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * time must be a SystemClock.elapsedRealtime reading taken when the call was started, because
 * every duration here is that clock minus time.
 */
internal class ConfigCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (Config?) -> Unit
) : Callback<BaseResponse<Config>> {

    override fun onFailure(call: Call<BaseResponse<Config>>, t: Throwable) {
        // For example, a start of 1000 and a current reading of 1450 log a duration of 450 ms.
        val timeEnd = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Splash Config", false, timeEnd, null, null, t)
        Timber.d(t)
        // Without an application context the caller receives an empty string.
        onFailure(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<Config>>,
        response: Response<BaseResponse<Config>>
    ) {
        val result = response.body()
        val timeEnd = SystemClock.elapsedRealtime() - time
        // This check comes before isSuccessful because 304 is not a 2xx code; a null config tells
        // the caller that no new values came back and nothing stored was overwritten.
        if (response.code() == 302 || response.code() == 304) {
            repo.logEndApi("Splash Config", true, timeEnd, response, null, null)
            onSuccess(null)
        } else if (response.isSuccessful && result != null) {
            repo.logEndApi("Splash Config", true, timeEnd, response, null, null)
            // A missing header stores an empty string, which replaces any token saved earlier.
            repo.spHelper.saveAppConfigToken(response.headers().get("api-config-token") ?: "")
            val config = result.data
            repo.spHelper.saveNigerianWhatsAppNumber(config.whatsAppNumbers["NG"]
                ?: "")
            repo.spHelper.saveGhanaWhatsAppNumber(config.whatsAppNumbers["GH"] ?: "")
            repo.spHelper.saveNigeriaCustomerCareNumber(config.customerCareNumbers["NG"]
                ?: "")
            repo.spHelper.saveGhanaCustomerCareNumber(config.customerCareNumbers["GH"]
                ?: "")
            // The value is true when the map is null or has no "sendbird" entry.
            repo.spHelper.saveShowSendBirdPopup(
                config.whitelistedWebviews?.get("sendbird") ?: true
            )
            repo.spHelper.saveSubjectCountryNames(config.subjectCountryNames)
            repo.spHelper.saveRenewalAdditionalNote(config.renewalAdditionalNotes ?: listOf())
            repo.spHelper.saveDeviceShippableCountries(config.deviceShippableCountries)
            // Every single quote is removed before saving, so "'abc'" is stored as abc. A null
            // here and in the other let calls keeps the value saved earlier, while fields
            // defaulted with ?: overwrite it with an empty value.
            config.codingSchoolUrl?.let { repo.spHelper.setCodingSchoolUrl(it.replace("'", "")) }
            config.learningAnalysisUrl?.let { repo.spHelper.setLearningAnalysisUrl(it) }
            repo.spHelper.saveZohoEvents(config.zohoEvents)
            repo.spHelper.saveMobileMoneyProviders(config.mobile_payment_providers)
            repo.spHelper.setCurrentBuildNumber(config.current_build_number)
            val isForce = config.forceUpdate
            // A missing message map or a missing key stores an empty header or body alongside the
            // force flag.
            repo.spHelper.setCurrentUpdateMessage(
                config.updateAppMessage?.get("header") ?: "",
                config.updateAppMessage?.get("body") ?: "",
                isForce
            )
            repo.spHelper.saveWhySubscribeUrl(config.why_subscribe_video_url)
            config.interactive_quiz_base_url?.let { repo.spHelper.saveInteractiveQuizUrl(it) }
            config.chat_session_duration_mins?.let { repo.spHelper.saveChatSessionDuration(it) }
            config.live_lesson_promo_banner_mobile?.let {
                repo.spHelper.saveLessonPromotionalBannerUrl(it)
            }
            repo.spHelper.saveWhySubscribeUrlList(config.whySubscribeUrls ?: hashMapOf())
            repo.spHelper.saveTestimonialUrls(config.testimonialUrls ?: listOf())
            repo.spHelper.saveBuyLearningPlanUrl(config.buyLeaningPlanWebViewUrl ?: "")
            repo.spHelper.saveBundleBanner(config.bundleBannerMobile ?: "")
            repo.spHelper.saveChallengeBannerImage(config.multiplayerQuizBannerMobile ?: "")
            config.tabletPromotionalBanner?.let { repo.spHelper.saveTabletPromotionalBannerUrl(it) }
            config.multiplayerQuizBaseUrl?.let { repo.spHelper.saveMultiplayerBaseUrl(it) }
            config.parentTitles?.let { repo.spHelper.saveGenderTitles(it) }
            repo.spHelper.saveMockExamWebviewUrl(config.mockExamWebViewUrl ?: "")
            // This runs only after every save, so code in onSuccess reads the new preference
            // values.
            onSuccess(config)
        } else {
            var errorResponse: BaseResponse<Config>? = null
            // A missing or unparseable error body is swallowed and errorResponse stays null, so
            // processMsg receives null.
            try {
                errorResponse = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<Config>>() {}.type
                )
            } catch (ignore: Exception) {

            }
            // The response argument is null here, and any parsed data takes its place.
            repo.logEndApi("Splash Config", false, timeEnd, null, errorResponse?.data, null)
            onFailure(repo.processMsg(errorResponse?.data?.message))
        }
    }
}
