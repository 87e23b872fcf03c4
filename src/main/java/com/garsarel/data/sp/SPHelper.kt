/*
 * Wraps the injected SPStorage key-value store with typed getters and setters for learner,
 * session, subscription, offline-content and remote-config values, each tied to a string key from
 * the companion object. Primitive values pass straight through to storage, while lists, maps and
 * model objects go through a Gson instance, either as JSON strings or as JsonObject and JsonArray
 * trees. Some calls chain into others: saveUser also stores the current grade,
 * setIsSubscriptionPremium can clear the saved-offline flag, which in turn blanks the offline
 * unique id, and logOut removes the learner-bound keys while leaving device-level settings in
 * place. A few reads consume what they return, and the closing properties expose the getters under
 * property syntax.
 */
package com.garsarel.data.sp

import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.location.IpLocationApiResponse
import com.garsarel.data.api.response.ChatBundleData
import com.garsarel.data.api.response.DongleShippableCountries
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerSharePrefs
import com.garsarel.data.api.response.LiveClassContentDetail
import com.garsarel.data.api.response.SubjectCountryName
import com.garsarel.data.api.response.Subscription
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.util.Commons
import com.garsarel.util.Constants
import java.util.UUID
import javax.inject.Inject

/**
 * Keeps no cached copies of its own: every getter reads localStorage again and parses JSON again,
 * so a value written through any instance is seen on the next read. The only in-memory state it
 * touches is in Constants (IS_PREMIUM and isOnline), which the matching setters and logOut keep in
 * step with storage.
 */
class SPHelper
@Inject constructor(
    private val localStorage: SPStorage
) {
    companion object {
        /**
         * Holds the learner as the JSON object of a LearnerSharePrefs wrapper, written by saveUser
         * and turned back into a Learner by getUser.
         */
        const val USER = "user"
        const val AUTH_TOKEN = "authToken"
        const val GAME_TOKEN = "gameToken"
        /**
         * Filled lazily by getUUID and removed by logOut, so the first getUUID call after a logout
         * generates and stores a new id.
         */
        const val UNIQUE_ID = "uniqueUuid"
        private const val MULTIPLAYER_BASE_URL = "multiplayer_quiz_webview_url"
        /**
         * hasConfig tests only whether this key is present, not its value, and
         * remove256HashTokensIfAppUpdating deletes it together with VALIDATE_LEARNER_KEY.
         */
        const val APP_CONFIG_TOKEN = "appConfigToken"
        const val VALIDATE_LEARNER_KEY = "validateLearnerKey"
        const val BLOCK_USER = "blockUser"
        const val SUBSCRIPTION_NAME = "subscriptionName"
        const val SUBSCRIPTION_END_DATE = "subscriptionEndDate"
        const val SUBSCRIPTION_AUTO_RENEW = "subscriptionAutoRenew"
        const val SUBSCRIPTION_TOKEN = "subscriptionToken"
        /**
         * logOut does not remove this key, so the stored subscription list is still returned after
         * a logout until saveSubscriptions overwrites it.
         */
        const val SUBSCRIPTION_HISTORY = "user_subscription_history"
        const val IS_SUBSCRIPTION_PREMIUM = "isSubscriptionPremium"
        const val HAS_PREVIOUS_SUBSCRIPTION = "hasPreviousSubscription"
        const val SAVED_OFFLINE_DATA = "savedOfflineData"
        const val CHAT_BUNDLES = "chat_bundles"
        const val KEY_IS_PASSWORD_SET = "user_is_password_set"
        const val OFFLINE_DATA_FILE_NAME = "offline_data_filename"
        const val OFFLINE_META_FILE_NAME = "offline_meta_filename"
        const val RENEWAL_ADDITIONAL_NOTES = "renewal_additional_notes"
        const val OFFLINE_DATA_UNIQUE_ID = "offlineDataUniqueId"
        /**
         * checkIfSubscriptionEndDateMatch compares this value with SUBSCRIPTION_END_DATE; both
         * keys are removed by logOut.
         */
        const val LICENSE_DOWNLOAD_SUBSCRIPTION_END_DATE = "licenseDownloadedForSubscriptionEndDate"
        const val CUSTOMER_CARE_NUMBER_NG = "ng_customer_care_number"
        const val CUSTOMER_CARE_NUMBER_GH = "gh_customer_care_number"
        const val WHATSAPP_NUMBER_NG = "ng_whatsapp"
        const val WHATSAPP_NUMBER_GH = "gh_whatsapp"
        const val LAST_IP_LOCATION = "lastIpLocation"
        private const val CODING_SCHOOL_URL = "coding_school_url"
        const val FCM_TOKEN = "fcm_token"
        private const val LEARNING_ANALYSIS_URL = "learning_analysis_url"
        private const val IS_FIRST_TIME = "is_first_time"
        private const val LIVE_CONTENT_DETAIL = "live_content_detail"
        const val HAS_UPDATED_FCM_TOKEN = "has_updated_fcm_token"
        const val HAS_UPDATED_DEVICE_INFO = "has_updated_device_info"
        // Country and Name of subjects for that country
        private const val SUBJECT_COUNTRY_NAMES = "subject_country_names"
        const val RECOMMENDED = "recommended"
        /**
         * Read by isNewAppSession with a default of true, so a fresh install reports a new session
         * until setIsNewAppSession(false) is stored.
         */
        const val KEY_NEW_SESSION = "start_of_new_session"
        const val KEY_SESSION_STAMP = "app_session_timestamp"
        private const val CRASH_REMOTE_MSG = "crash_remote_msg"
        private const val WHY_SUBSCRIBE_URL_LIST = "all_why_subscribe_urls"
        const val WHY_SUBSCRIBE_VIDEO_URL = "why_subscribe_video_url"
        const val INTERACTIVE_QUIZ_URL = "interactive_quiz_url"
        const val CHALLENGE_BANNER_URL = "challenge_banner_url"
        const val LESSON_PROMOTIONAL_BANNER_URL = "lesson_promotional_banner_url"
        // Prefix of the per-lesson reaction keys; the lesson id follows it
        private const val VIDEO_REACTION = "video_reaction_"
        const val TABLET_PROMOTIONAL_BANNER_URL = "tablet_promotional_banner_url"
        const val KEY_IS_SUPPORTED_COUNTRY = "key_is_supported_country"
        private const val MOCK_EXAM_WEBVIEW_URL = "mock-exam-webview-url"
        const val IS_LIVE_CLASSES_ENABLED = "is_live_classes_enabled"
        private const val LATEST_CRASH = "_latest_crash_"
        const val STREAM_ONLINE = "stream_online"
        private const val GRADE_GROUP_THEME = "grade_group_theme"
        const val SHOW_SENDBIRD_WHITELIST_POPUP = "show_sendbird_whitelist_popup"
        //The App uses 1GB as default allowed video storage size
        const val DEFAULT_ALLOWED_STORAGE_SIZE = 1073741824L
        private const val SHOW_REGISTERED_LEARNERS_COUNT = "show_registered_learners_count"
        private const val TESTIMONIALS_URLS = "testimonials"
        private const val BUY_LEARNING_PLAN_WEBVIEW_URL = "buy_learning_plan_webview_url"
        private const val BUNDLE_BANNER_URL = "bundle_banner_url"
        private const val DEEP_LINK_LIVE = "deep_link_url"
        const val LAST_UPDATE_SHOWN = "lastUpdateShown"
        const val CURRENT_UPDATE_MESSAGE = "currentUpdateMessage"
        const val CURRENT_UPDATE_TITLE = "currentUpdateTitle"
        const val CURRENT_UPDATE_IS_FORCED = "currentUpdateIsForced"
        const val CURRENT_BUILD_NUMBER = "currentBuildNumber"
        const val CHAT_SESSON_DURATION = "chat_sesson_duration"
        const val HAS_READ_PERMISSION_BEEN_REQUESTED= "has_read_permission_been_requested"
        private const val TEST_PREP_SELECTED = "test_prep_selected"
        const val IS_STREAMING_ONLY = "is_streaming_only"
        /**
         * Marker written by setCurrentBuildNumber; while it reads below 131,
         * remove256HashTokensIfAppUpdating still clears the config token and the learner hash.
         */
        const val CLEARED_APP_CONFIG_BUILD_NUMBER = "clearedBuildNumber"

        private const val PARENT_TITLES = "parent-title"
        const val VIDEO_DELETION_FREQUENCY = "video_deletion_frequency"
        const val VIDEOS_ENCRYPTION_STATE = "video_encryption_state"

        const val DOWNLOAD_LESSONS_WIFI_ONLY = "download_over_wifi_only"
        const val LESSON_ALLOWED_VIDEO_STORAGE_SIZE = "minimum_allowed_storage"
        const val PRELOADED_CONTENT_FOLDER_URI = "preloaded_content_uri"
        const val ENCRYPTION_WORK_REQUEST_ID = "encryption_work_id"
        const val SELECTED_GRADE_ID = "selected_grade_id"
        const val SELECTED_COUNTRY = "selected_country"
        const val CURRENT_GRADE = "current_grade"
        const val MOBILE_MONEY_PROVIDERS = "mobile_money_providers"
        const val DEVICE_SHIPPABLE_COUNTRIES = "device_shippable_countries"

        const val ALLOW_NOTIFICATION = "allowNotification"
        const val LAST_APP_SESSION = "lastAppSession"

        private const val APP_EVENTS = "zoho_app_events"
        /**
         * Used by nearly every serialization here; saveSubjectCountryNames and
         * getSubjectCountryName build their own Gson instead, so settings added to this instance
         * would not reach that pair.
         */
        private val gson = Gson()
    }

    fun saveLessonPromotionalBannerUrl(url: String?) {
        localStorage.writeString(LESSON_PROMOTIONAL_BANNER_URL, url)
    }

    /** Empty until the config has given a banner. */
    val lessonPromotionalBannerUrl: String
        get() = localStorage.readString(LESSON_PROMOTIONAL_BANNER_URL, "")

    /** The reaction name stored for a lesson ("like"), empty when none is stored. */
    fun videoReaction(id: Long): String = localStorage.readString(VIDEO_REACTION + id, "")

    // The key is the prefix followed by the lesson id, so id 42 is stored under
    // "video_reaction_42", and each lesson keeps exactly one reaction, the latest one written.
    fun storeReaction(id: Long, name: String) {
        localStorage.writeString(VIDEO_REACTION + id, name)
    }

    // The parameter defaults to false, so a bare saveIsFirstTime() call marks the first run as
    // over; isFirstTime reports true only until some value has been stored.
    fun saveIsFirstTime(isFirstTime: Boolean = false) {
        localStorage.writeBoolean(IS_FIRST_TIME, isFirstTime)
    }

    fun isFirstTime(): Boolean {
        return localStorage.readBoolean(IS_FIRST_TIME, true)
    }

    fun saveHasUpdatedDeviceInfo(hasUpdatedDeviceInfo: Boolean = false) {
        localStorage.writeBoolean(HAS_UPDATED_DEVICE_INFO, hasUpdatedDeviceInfo)
    }

    fun hasUpdatedDeviceInfo(): Boolean {
        return localStorage.readBoolean(HAS_UPDATED_DEVICE_INFO, false)
    }

    // The fallback comes from Commons.system_country_code and is used whenever SELECTED_COUNTRY
    // has never been written.
    fun getSelectedCountry(): String {
        return localStorage.readString(SELECTED_COUNTRY, Commons.system_country_code)
    }

    // Falls back to the selected country when the user's country is not known
    fun getSelectedCountryName(): String? {
        var userCurrentCountryName = getUser()?.country?.name
        if (userCurrentCountryName == null) {
            userCurrentCountryName = getSelectedCountry()
        }
        return userCurrentCountryName
    }

    // Checks presence only, so a stored empty token still counts as having a config; after
    // remove256HashTokensIfAppUpdating deletes the token, this returns false.
    fun hasConfig(): Boolean {
        return localStorage.contains(APP_CONFIG_TOKEN)
    }

    fun saveAuthToken(authToken: String) {
        localStorage.writeString(AUTH_TOKEN, authToken)
    }

    fun getAuthToken(): String {
        return localStorage.readString(AUTH_TOKEN, "")
    }

    fun saveGameToken(authToken: String) {
        localStorage.writeString(GAME_TOKEN, authToken)
    }

    fun getGameToken(): String {
        return localStorage.readString(GAME_TOKEN, "")
    }

    // Unless updateGrade is true, the incoming learner is given the grade of the learner already
    // stored, so ordinary profile saves cannot overwrite the grade. Example: stored grade 5,
    // incoming learner with grade 7 and updateGrade=false gives a saved grade of 5. The incoming
    // object itself is changed. The chosen grade is also copied to CURRENT_GRADE before the user
    // JSON is written.
    fun saveUser(learner: Learner, updateGrade: Boolean = false) {
        if (!updateGrade) {
            getUser()?.let {
                learner.grade = it.grade
            }
        }
        // Serializes through LearnerSharePrefs rather than Learner itself; getUser reverses this,
        // so both sides must use the same wrapper.
        val jObject = gson.toJsonTree(LearnerSharePrefs(learner)).asJsonObject
        saveCurrentGrade(learner.grade)
        localStorage.writeJsonObject(USER, jObject)
    }

    fun getUser(): Learner? {
        // Returns null only when the key is absent; a present key is always parsed and wrapped
        // into a new Learner on every call.
        return if (localStorage.contains(USER)) {
            localStorage.readJsonObject(USER).let {
                Learner(gson.fromJson(it, LearnerSharePrefs::class.java))
            }
        } else {
            null
        }
    }

    fun saveChallengeBannerImage(bannerUrl: String) {
        localStorage.writeString(CHALLENGE_BANNER_URL, bannerUrl)
    }

    fun getChallengeBannerImage(): String {
        return localStorage.readString(CHALLENGE_BANNER_URL, "")
    }

    // Returns an empty list when nothing was ever saved; otherwise it parses the JSON string that
    // saveSubscriptions wrote, using the same list type token.
    fun getSubscriptions(): List<Subscription> {
        return localStorage.let {
            if (it.contains(SUBSCRIPTION_HISTORY)) {
                gson.fromJson(
                    it.readString(SUBSCRIPTION_HISTORY),
                    object : TypeToken<List<Subscription>>() {}.type
                )
            } else {
                emptyList()
            }
        }
    }

    fun saveSubscriptions(subscriptions: List<Subscription>) {
        localStorage.writeString(
            SUBSCRIPTION_HISTORY,
            gson.toJson(subscriptions, object : TypeToken<List<Subscription>>() {}.type)
        )
    }

    fun saveShowSendBirdPopup(shouldShow: Boolean) {
        localStorage.writeBoolean(SHOW_SENDBIRD_WHITELIST_POPUP, shouldShow)
    }

    // Same pattern as getSubscriptions: an absent key gives an empty list, otherwise the string
    // from saveChatBundles is parsed back into ChatBundleData items.
    fun getChatBundles(): List<ChatBundleData> {
        return localStorage.let {
            if (it.contains(CHAT_BUNDLES)) {
                gson.fromJson(
                    it.readString(CHAT_BUNDLES),
                    object : TypeToken<List<ChatBundleData>>() {}.type
                )
            } else {
                emptyList()
            }
        }
    }

    // Stored as a JSON string rather than a JsonArray, so the matching read must use readString
    // and a TypeToken, as getChatBundles does.
    fun saveChatBundles(chatBundles: List<ChatBundleData>) {
        localStorage.writeString(
            CHAT_BUNDLES,
            gson.toJson(chatBundles, object : TypeToken<List<ChatBundleData>>() {}.type)
        )
    }

    // Defaults to false until markPasswordAsSet runs; nothing in this class sets it back to false,
    // and logOut leaves this key in place.
    fun isPasswordSet(): Boolean {
        return localStorage.readBoolean(KEY_IS_PASSWORD_SET, false)
    }

    fun markPasswordAsSet() {
        localStorage.writeBoolean(KEY_IS_PASSWORD_SET, true)
    }

    // Kept as a JSON array tree, read back element by element by the mobileMoneyProviders
    // property.
    fun saveMobileMoneyProviders(providers: List<String>) {
        val jArray = gson.toJsonTree(providers).asJsonArray
        localStorage.writeJsonArray(MOBILE_MONEY_PROVIDERS, jArray)
    }

    /** What saveMobileMoneyProviders stored; empty when nothing was saved. */
    val mobileMoneyProviders: List<String>
        get() = localStorage.readJsonArray(MOBILE_MONEY_PROVIDERS).map { it.asString }

    // Generates the id once and persists it, so later calls return the same value. A stored blank
    // string is also treated as missing and replaced with a new random UUID.
    fun getUUID(): String {
        var uuid = localStorage.readString(UNIQUE_ID, "")
        if (uuid.isBlank()) {
            uuid = UUID.randomUUID().toString()
            localStorage.writeString(UNIQUE_ID, uuid)
        }
        return uuid
    }

    fun saveAppConfigToken(appConfigToken: String) {
        localStorage.writeString(APP_CONFIG_TOKEN, appConfigToken)
    }

    fun getAppConfigToken(): String {
        return localStorage.readString(APP_CONFIG_TOKEN, "")
    }

    // Only the keys listed below are removed, so device-level values such as the app config token,
    // the FCM token, download settings, build numbers and the subscription history survive a
    // logout. BLOCK_USER is set to false first and then removed, so shouldBlockUser reports false
    // through its default either way.
    fun logOut() {
        saveBlockUserSetting(false)
        localStorage.remove(AUTH_TOKEN)
        localStorage.remove(USER)
        localStorage.remove(RECOMMENDED)
        localStorage.remove(BLOCK_USER)
        localStorage.remove(VALIDATE_LEARNER_KEY)
        localStorage.remove(IS_SUBSCRIPTION_PREMIUM)
        localStorage.remove(HAS_PREVIOUS_SUBSCRIPTION)
        localStorage.remove(SAVED_OFFLINE_DATA)
        // Removing the id makes the next getUUID call generate a new one.
        localStorage.remove(UNIQUE_ID)
        localStorage.remove(RENEWAL_ADDITIONAL_NOTES)
        localStorage.remove(SUBSCRIPTION_END_DATE)
        localStorage.remove(SUBSCRIPTION_NAME)
        localStorage.remove(SUBSCRIPTION_AUTO_RENEW)
        localStorage.remove(SUBSCRIPTION_TOKEN)
        localStorage.remove(LICENSE_DOWNLOAD_SUBSCRIPTION_END_DATE)
        localStorage.remove(ALLOW_NOTIFICATION)
        localStorage.remove(CURRENT_GRADE)
        localStorage.remove(STREAM_ONLINE)
        localStorage.remove(IS_STREAMING_ONLY)
        localStorage.remove(IS_LIVE_CLASSES_ENABLED)
        localStorage.remove(LIVE_CONTENT_DETAIL)
        localStorage.remove(TEST_PREP_SELECTED)
        localStorage.remove(HAS_UPDATED_FCM_TOKEN)
        // Resets the in-memory premium flag, since removing IS_SUBSCRIPTION_PREMIUM alone would
        // not change Constants.IS_PREMIUM.
        Constants.IS_PREMIUM = false
    }

    // Gives null rather than an empty object when nothing is stored; logOut removes this key.
    fun getRecommendedPreferences(): JsonObject? {
        return if (localStorage.contains(RECOMMENDED)) {
            localStorage.readJsonObject(RECOMMENDED)
        } else {
            null
        }
    }

    fun saveSubjectCountryNames(names: List<SubjectCountryName>) {
        localStorage.writeString(SUBJECT_COUNTRY_NAMES,Gson().toJson(names))
    }

    // An empty or absent stored string makes Gson return null, so the result is null as well.
    // Otherwise it returns the name of the first entry whose subject id matches and whose country
    // id equals that of the stored user.
    fun getSubjectCountryName(subjectId: Long) : String? {
        val jsonArray = localStorage.readString(SUBJECT_COUNTRY_NAMES, "")
        val fromJsonList = Gson().fromJson<List<SubjectCountryName>>(jsonArray, object: TypeToken<List<SubjectCountryName>>() {}.type)
        val country_id = getUser()?.country?.id
        return fromJsonList?.firstOrNull {
            it.subject_id == subjectId && it.country_id == country_id
        }?.name
    }

    fun shouldBlockUser(): Boolean {
        return localStorage.readBoolean(BLOCK_USER, false)
    }

    fun saveBlockUserSetting(blockUser: Boolean) {
        localStorage.writeBoolean(BLOCK_USER, blockUser)
    }

    // Both names are written together, so the data and meta file names change as a pair.
    fun saveOfflineFilesName(offline_data_filename: String?, offline_meta_filename: String?) {
        localStorage.writeString(OFFLINE_DATA_FILE_NAME, offline_data_filename)
        localStorage.writeString(OFFLINE_META_FILE_NAME, offline_meta_filename)
    }

    fun getOfflineDataFileName(): String {
        return localStorage.readString(OFFLINE_DATA_FILE_NAME, "")
    }

    fun getOfflineMetaFileName(): String {
        return localStorage.readString(OFFLINE_META_FILE_NAME, "")
    }

    fun saveValidateLearner256Hash(sha256: String) {
        localStorage.writeString(VALIDATE_LEARNER_KEY, sha256)
    }

    fun getValidateLearner256Hash(): String {
        return localStorage.readString(VALIDATE_LEARNER_KEY, "")
    }

    // The in-memory flag is set before storage so code that reads Constants.IS_PREMIUM sees the
    // new value right away. Losing premium also calls setSavedOfflineData(false), which in turn
    // blanks the offline unique id.
    fun setIsSubscriptionPremium(isSubscriptionPremium: Boolean) {
        Constants.IS_PREMIUM = isSubscriptionPremium
        localStorage.writeBoolean(IS_SUBSCRIPTION_PREMIUM, isSubscriptionPremium)
        if (!isSubscriptionPremium) {
            setSavedOfflineData(false)
        }
    }

    fun isSubscriptionPremium(): Boolean = localStorage.readBoolean(IS_SUBSCRIPTION_PREMIUM, false)

    /**
     * This function is used to check if the user can open live content
     * @return true if the user can open live content, false otherwise, or null when no user is saved
     */
    fun canOpenLiveContent(): Boolean? {
        // Returns null when there is no stored user or the user has no free-pass count. Example:
        // not premium with 0 passes gives false; not premium with 2 passes, or premium with 0,
        // gives true.
        val free_passes = getUser()?.live_lesson_free_passes ?: return null
        val isSubscribed = isSubscriptionPremium()
        return isSubscribed || free_passes > 0
    }
    // Setting the flag to false also writes an empty offline unique id, so the id never outlives
    // the saved-data flag.
    fun setSavedOfflineData(saveOfflineData: Boolean) {
        localStorage.writeBoolean(SAVED_OFFLINE_DATA, saveOfflineData)
        if (!saveOfflineData) {
            setOfflineUniqueId("")
        }
    }


    fun hasSavedOfflineData(): Boolean {
        return localStorage.readBoolean(SAVED_OFFLINE_DATA, false)
    }

    // The two fallbacks differ ("1" and "2"), so when neither date is stored the result is false
    // rather than a match of two empty values. Equal stored strings, such as both holding the same
    // end date, give true.
    fun checkIfSubscriptionEndDateMatch(): Boolean {
        val currentSubscriptionEndDate = localStorage.readString(SUBSCRIPTION_END_DATE, "1")
        val licenseEndDate =
            localStorage.readString(LICENSE_DOWNLOAD_SUBSCRIPTION_END_DATE, "2")
        return currentSubscriptionEndDate == licenseEndDate
    }

    fun saveSubscriptionDisplayName(name: String?) {
        localStorage.writeString(SUBSCRIPTION_NAME, name)
    }

    fun getSubscriptionDisplayName(): String {
        return localStorage.readString(SUBSCRIPTION_NAME, "")
    }

    // Derived from the premium flag only; nothing about the status string is stored under its own
    // key.
    fun getSubscriptionStatus(): String {
        return if (isSubscriptionPremium()) "ACTIVE" else "INACTIVE"
    }

    fun saveEndSubscriptionDate(endDate: String?) {
        localStorage.writeString(SUBSCRIPTION_END_DATE, endDate)
    }

    fun getSubscriptionEndDate(): String {
        return localStorage.readString(SUBSCRIPTION_END_DATE, "")
    }

    // A null argument is stored as false, so the key always holds a definite boolean after this
    // call.
    fun saveHasPreviousSubscription(hasPreviousSubscription: Boolean?) {
        localStorage.writeBoolean(HAS_PREVIOUS_SUBSCRIPTION, hasPreviousSubscription ?: false)
    }

    fun saveSubscriptionToken(token: String?) {
        localStorage.writeString(SUBSCRIPTION_TOKEN, token)
    }

    fun getSubscriptionToken(): String {
        return localStorage.readString(SUBSCRIPTION_TOKEN, "")
    }

    // As with saveHasPreviousSubscription, null is stored as false.
    fun saveSubscriptionAutoRenew(autoRenewStatus: Boolean?) {
        localStorage.writeBoolean(SUBSCRIPTION_AUTO_RENEW, autoRenewStatus ?: false)
    }

    fun getSubscriptionAutoRenewStatus(): Boolean {
        return localStorage.readBoolean(SUBSCRIPTION_AUTO_RENEW, false)
    }

    fun saveLicenseDownloadedForEndDate(endDate: String) {
        localStorage.writeString(LICENSE_DOWNLOAD_SUBSCRIPTION_END_DATE, endDate)
    }

    fun setOfflineUniqueId(uniqueId: String) {
        localStorage.writeString(OFFLINE_DATA_UNIQUE_ID, uniqueId)
    }

    // Stores how many whole seconds have passed since the given SystemClock.elapsedRealtime stamp,
    // with the remainder dropped. Example: elapsedRealtime 125000 ms and time 5000 ms store
    // (125000 - 5000) / 1000 = 120. A time of -1 is stored unchanged as the "no session" marker.
    fun setLastAppSession(time: Long) {
        val stamp = if (time != -1L) (SystemClock.elapsedRealtime() - time) / 1000 else time
        localStorage.writeLong(LAST_APP_SESSION, stamp)
    }

    // Read-once: the value is returned and the key is reset to -1 at once, so a second call
    // without a new setLastAppSession returns -1. The lastAppSession property has the same
    // consuming effect.
    fun getLastAppSession(): Long {
        localStorage.readLong(LAST_APP_SESSION, -1L).let {
            localStorage.writeLong(LAST_APP_SESSION, -1L)
            return it
        }
    }

    // Stored as a JSON string list under RENEWAL_ADDITIONAL_NOTES, which logOut removes.
    fun saveRenewalAdditionalNote(notes: List<String>) {
        localStorage.writeString(
            RENEWAL_ADDITIONAL_NOTES,
            gson.toJson(notes, object : TypeToken<List<String>>() {}.type)
        )
    }

    fun saveDeviceShippableCountries(countries: List<DongleShippableCountries>?) {
        localStorage.writeString(
            DEVICE_SHIPPABLE_COUNTRIES,
            gson.toJson(
                countries,
                object : TypeToken<List<DongleShippableCountries>?>() {}.type
            )
        )
    }

    // An absent key gives an empty list; otherwise the JSON from saveDeviceShippableCountries is
    // parsed back with a list type token.
    fun getDeviceShippableCountries(): List<DongleShippableCountries> {
        return localStorage.let {
            if (it.contains(DEVICE_SHIPPABLE_COUNTRIES)) {
                gson.fromJson(
                    it.readString(DEVICE_SHIPPABLE_COUNTRIES),
                    object : TypeToken<List<DongleShippableCountries>>() {}.type
                )
            } else {
                emptyList()
            }
        }
    }

    fun saveNigeriaCustomerCareNumber(customerCareNumber: String?) {
        localStorage.writeString(CUSTOMER_CARE_NUMBER_NG, customerCareNumber)
    }

    fun saveGhanaCustomerCareNumber(value: String) {
        localStorage.writeString(CUSTOMER_CARE_NUMBER_GH, value)
    }

    fun saveNigerianWhatsAppNumber(value: String) {
        localStorage.writeString(WHATSAPP_NUMBER_NG, value)
    }

    // Uses the single-argument readString, so the result for an unset key is whatever SPStorage
    // returns by default; the same applies to the other getters that pass no fallback.
    fun getNigerianWhatsAppNumber(): String {
        return localStorage.readString(WHATSAPP_NUMBER_NG)
    }

    fun saveGhanaWhatsAppNumber(value: String) {
        localStorage.writeString(WHATSAPP_NUMBER_GH, value)
    }

    fun getGhanaWhatsAppNumber(): String {
        return localStorage.readString(WHATSAPP_NUMBER_GH)
    }

    fun getNigeriaCustomerCareNumber(): String {
        return localStorage.readString(CUSTOMER_CARE_NUMBER_NG)
    }

    fun getGhanaCustomerCareNumber(): String {
        return localStorage.readString(CUSTOMER_CARE_NUMBER_GH)
    }

    // Kept as a JSON object tree of the whole response.
    fun saveLastIpLocation(ipLocation: IpLocationApiResponse) {
        localStorage.writeJsonObject(
            LAST_IP_LOCATION,
            gson.toJsonTree(ipLocation).asJsonObject
        )
    }

    //grade
    fun clearCurrentGrade() {
        if (localStorage.contains(CURRENT_GRADE)) {
            localStorage.remove(CURRENT_GRADE)
        }
    }

    // Private because the grade is meant to be written only through saveUser, which keeps
    // CURRENT_GRADE in step with the stored learner's grade.
    private fun saveCurrentGrade(grade: Grade) {
        localStorage.writeJsonObject(
            CURRENT_GRADE,
            gson.toJsonTree(grade).asJsonObject
        )
    }

    // Returns null when the key is absent, which happens after clearCurrentGrade, after logOut, or
    // before any saveUser call.
    fun getCurrentGrade(): Grade? {
        return localStorage.let {
            return@let if (it.contains(CURRENT_GRADE)) gson.fromJson(
                it.readJsonObject(CURRENT_GRADE),
                Grade::class.java
            )
            else null
        }
    }

    // Keeps Constants.isOnline in step with the stored flag. getStreamOnline defaults to true when
    // nothing is stored.
    fun setStreamingOnline(isOnline: Boolean) {
        Constants.isOnline = isOnline
        localStorage.writeBoolean(STREAM_ONLINE, isOnline)
    }

    fun saveLatestCrashInfo(crashMsg: String) {
        localStorage.writeString(LATEST_CRASH, crashMsg)
    }

    // Read-once: the key is removed whether or not anything was stored, and a blank message is
    // reported as null, so each crash message is returned at most once.
    fun getLatestCrash(): String? {
        val crash = localStorage.readString(LATEST_CRASH)
        localStorage.remove(LATEST_CRASH)
        return crash.takeIf { it.isNotBlank() }
    }
    
    fun getStreamOnline() = localStorage.readBoolean(STREAM_ONLINE, true)

    fun saveWhySubscribeUrl(whySubscribeUrl: String?) {
        localStorage.writeString(WHY_SUBSCRIBE_VIDEO_URL, whySubscribeUrl)
    }

    fun saveDeepLink(data: Map<String, String?>) {
        localStorage.writeString(DEEP_LINK_LIVE, gson.toJson(data, object : TypeToken<Map<String,String>?>() {}.type))
    }

    // The map saveDeepLink stored; an empty map when there is none or it can't be read.
    fun getDeepLink(): Map<String, String?> = try {
        gson.fromJson<Map<String, String?>>(
            localStorage.readString(DEEP_LINK_LIVE),
            object : TypeToken<Map<String, String?>?>() {}.type
        ) ?: emptyMap()
    } catch (e: Exception) {
        emptyMap()
    }

    fun clearDeepLink() {
        localStorage.remove(DEEP_LINK_LIVE)
    }

    // Stored as a JSON object keyed by country code; updateWhySubscribeUrl picks the entry for one
    // country.
    fun saveWhySubscribeUrlList(urls: HashMap<String, String>) {
        localStorage.writeString(
            WHY_SUBSCRIBE_URL_LIST, gson.toJson(
                urls,
                object : TypeToken<Map<String, String>?>() {}.type
            )
        )
    }

    // Any exception while reading or parsing gives an empty map, which makes updateWhySubscribeUrl
    // keep the current URL.
    private fun getWhySubscribeUrlList(): HashMap<String, String> {
        return try {
            gson.fromJson(
                localStorage.readString(WHY_SUBSCRIBE_URL_LIST),
                object : TypeToken<HashMap<String, String>?>() {}.type
            )
        } catch (e: Exception) {
            HashMap()
        }
    }

    // Picks the URL for the given country and falls back to the URL already stored when that
    // country has no entry. Example: a stored list {"NG": a} with code "GH" rewrites the existing
    // URL, while code "NG" replaces it with a.
    fun updateWhySubscribeUrl(countryCode: String) {
        val url = getWhySubscribeUrlList()[countryCode] ?: getWhySubscribeUrl()
        saveWhySubscribeUrl(url)
    }

    fun getWhySubscribeUrl(): String {
        return localStorage.readString(WHY_SUBSCRIBE_VIDEO_URL, "")
    }

    fun saveFcmToken(token: String) {
        localStorage.writeString(FCM_TOKEN, token)
    }

    fun getFcmToken(): String {
        return localStorage.readString(FCM_TOKEN, "")
    }

    fun saveInteractiveQuizUrl(url: String) {
        localStorage.writeString(INTERACTIVE_QUIZ_URL, url)
    }

    fun saveTabletPromotionalBannerUrl(url: String) {
        localStorage.writeString(TABLET_PROMOTIONAL_BANNER_URL, url)
    }

    fun saveChatSessionDuration(mins: String) {
        localStorage.writeString(CHAT_SESSON_DURATION, mins)
    }

    fun getInteractiveQuizUrl(): String {
        return localStorage.readString(INTERACTIVE_QUIZ_URL, "")
    }

    fun getTabletPromotionalBannerUrl(): String {
        return localStorage.readString(TABLET_PROMOTIONAL_BANNER_URL, "")
    }

    // Kept as a string, with "0" returned when no duration has been saved.
    fun getChatSessionDuration(): String {
        return localStorage.readString(CHAT_SESSON_DURATION, "0")
    }


    fun setHasUpdatedFcmToken() {
        localStorage.writeBoolean(HAS_UPDATED_FCM_TOKEN, true)
    }

    // 131 is the build number of this app version
    fun isThisAppOld(): Boolean {
        return 131 < localStorage.readInt(CURRENT_BUILD_NUMBER, 131)
    }

    fun remove256HashTokensIfAppUpdating() {
        // Runs only when a config token exists and the cleared marker is below 131; the default of
        // -1 means the marker was never written. Once setCurrentBuildNumber has stored the marker,
        // later calls do nothing, so this must run before that call to have any effect.
        if (hasConfig() && 131 > localStorage.readInt(CLEARED_APP_CONFIG_BUILD_NUMBER, -1)) {
            localStorage.remove(APP_CONFIG_TOKEN)
            localStorage.remove(VALIDATE_LEARNER_KEY)
        }
    }

    // Also records 131 as the cleared marker, which stops remove256HashTokensIfAppUpdating from
    // clearing the tokens again.
    fun setCurrentBuildNumber(buildNumber: Int) {
        localStorage.writeInt(CURRENT_BUILD_NUMBER, buildNumber)
        localStorage.writeInt(CLEARED_APP_CONFIG_BUILD_NUMBER, 131)
    }

    // Stores three separate keys; getCurrentUpdateMessage reads them back in a different order
    // from these parameters.
    fun setCurrentUpdateMessage(title: String, message: String, isForceUpdate: Boolean) {
        localStorage.writeBoolean(CURRENT_UPDATE_IS_FORCED, isForceUpdate)
        localStorage.writeString(CURRENT_UPDATE_TITLE, title)
        localStorage.writeString(CURRENT_UPDATE_MESSAGE, message)
    }

    // Copies the current build number into LAST_UPDATE_SHOWN, which makes hasShownThisUpdateBefore
    // true until a higher build number is stored.
    fun setLastUpdateShown() {
        val currentBuildNumber = localStorage.readInt(CURRENT_BUILD_NUMBER)
        localStorage.writeInt(LAST_UPDATE_SHOWN, currentBuildNumber)
    }

    // True when the current build number is not above the last one shown. Example: shown 130 with
    // current 132 gives false; after setLastUpdateShown both read 132 and it gives true.
    fun hasShownThisUpdateBefore(): Boolean {
        return localStorage.readInt(CURRENT_BUILD_NUMBER) <= localStorage.readInt(LAST_UPDATE_SHOWN)
    }

    // The Triple is ordered (isForced, title, message), unlike the parameter order of
    // setCurrentUpdateMessage.
    fun getCurrentUpdateMessage(): Triple<Boolean, String, String> {
        val isForced = localStorage.readBoolean(CURRENT_UPDATE_IS_FORCED)
        val title = localStorage.readString(CURRENT_UPDATE_TITLE)
        val message = localStorage.readString(CURRENT_UPDATE_MESSAGE)
        return Triple(isForced, title, message)
    }

    fun setCodingSchoolUrl(url: String) {
        localStorage.writeString(CODING_SCHOOL_URL, url)
    }

    fun getCodingSchoolUrl(): String {
        return localStorage.readString(CODING_SCHOOL_URL)
    }

    fun registerUserCountryStatus(supported: Boolean) {
        localStorage.writeBoolean(KEY_IS_SUPPORTED_COUNTRY, supported)
    }

    fun isCountrySupported(): Boolean {
        return localStorage.readBoolean(KEY_IS_SUPPORTED_COUNTRY, false)
    }

    fun setIsStreamingOnly(isStreamingOnly: Boolean) {
        localStorage.writeBoolean(IS_STREAMING_ONLY, isStreamingOnly)
    }

    // Defaults to true, so streaming-only mode applies until a value is stored; logOut removes the
    // key, which returns it to that default.
    fun isStreamingOnly(): Boolean {
        return localStorage.readBoolean(IS_STREAMING_ONLY, true)
    }

    fun setIsNewAppSession(newSession : Boolean = true) {
        localStorage.writeBoolean(KEY_NEW_SESSION,newSession)
    }

    fun isNewAppSession(): Boolean {
        return localStorage.readBoolean(KEY_NEW_SESSION,true)
    }

    fun saveSessionTimestamp(stamp: Long) {
        localStorage.writeLong(KEY_SESSION_STAMP, stamp)
    }

    fun getLastSessionTimeStamp(): Long {
        return localStorage.readLong(KEY_SESSION_STAMP)
    }

    // Any read or parse exception gives an empty map; no setter for CRASH_REMOTE_MSG exists in
    // this class, so its content must be written elsewhere.
    fun getCrashRemoteMsg() : HashMap<String,String> {
        return try {
            gson.fromJson(
                localStorage.readString(CRASH_REMOTE_MSG),
                object : TypeToken<HashMap<String, String>?>() {}.type
            )
        } catch (e: Exception) {
            HashMap()
        }
    }

    fun setIsLiveClassEnabled(isLiveEnable: Boolean) {
        localStorage.writeBoolean(IS_LIVE_CLASSES_ENABLED, isLiveEnable)
    }

    fun isLiveClassEnabled(): Boolean {
        return localStorage.readBoolean(IS_LIVE_CLASSES_ENABLED, false)
    }

    fun setGradeGroupTheme(gradeGroupTheme: String){
        localStorage.writeString(GRADE_GROUP_THEME, gradeGroupTheme)
    }

    fun getGradeGroupTheme(): String{
        return localStorage.readString(GRADE_GROUP_THEME)
    }

    fun saveLiveContentDetail(liveClassContentDetail: LiveClassContentDetail) {
        val jObject = gson.toJsonTree(liveClassContentDetail).asJsonObject
        localStorage.writeJsonObject(LIVE_CONTENT_DETAIL, jObject)
    }

    fun saveGradeAndTestPreps(gradeAndTestPreps: GradeAndTestPreps) {
        val jObject = gson.toJsonTree(gradeAndTestPreps).asJsonObject
        localStorage.writeJsonObject(TEST_PREP_SELECTED, jObject)
    }

    // Returns null when nothing was selected or after logOut, which removes TEST_PREP_SELECTED.
    fun getGradeAndTestPreps(): GradeAndTestPreps? {
        return localStorage.let {
            return@let if (localStorage.contains(TEST_PREP_SELECTED))
                gson.fromJson(it.readJsonObject(TEST_PREP_SELECTED), GradeAndTestPreps::class.java)
            else
                null
        }
    }

    fun setShowLiveLessonRegisterCount(show: Boolean) {
        localStorage.writeBoolean(SHOW_REGISTERED_LEARNERS_COUNT, show)
    }

    fun showLiveLessonRegisterCount(): Boolean = localStorage.readBoolean(SHOW_REGISTERED_LEARNERS_COUNT, false)

    fun saveZohoEvents(events: HashMap<String, String>) {
        localStorage.writeString(APP_EVENTS, gson.toJson(events, object : TypeToken<HashMap<String, String>?>() {}.type))
    }

    fun getAppEvents(): HashMap<String, String> {
        // A null parse result is turned into an empty map; unlike getCrashRemoteMsg, there is no
        // catch around the parse.
        return gson.fromJson<HashMap<String, String>>(localStorage.readString(APP_EVENTS), object : TypeToken<HashMap<String, String>?>() {}.type) ?: HashMap()
    }

    fun saveTestimonialUrls(testimonials: List<String>) {
        localStorage.writeString(TESTIMONIALS_URLS, gson.toJson(testimonials, object : TypeToken<List<String>?>() {}.type))
    }

    fun getTestimonialUrls(): List<String> {
        val type = object : TypeToken<List<String>?>() {}.type
        // A null parse result gives an empty list, and the map call returns a new list rather than
        // Gson's instance.
        return gson.fromJson<List<String>>(localStorage.readString(TESTIMONIALS_URLS), type)?.map { it } ?: emptyList()
    }

    fun saveBuyLearningPlanUrl(webViewUrl: String) {
        localStorage.writeString(BUY_LEARNING_PLAN_WEBVIEW_URL, webViewUrl)
    }

    fun getBuyLearningPlanUrl(): String {
        return localStorage.readString(BUY_LEARNING_PLAN_WEBVIEW_URL)
    }

    fun saveBundleBanner(bannerUrl: String) {
        localStorage.writeString(BUNDLE_BANNER_URL, bannerUrl)
    }

    fun getBundleBannerUrl(): String {
        return localStorage.readString(BUNDLE_BANNER_URL)
    }

    fun saveMultiplayerBaseUrl(baseUrl: String) {
        localStorage.writeString(MULTIPLAYER_BASE_URL, baseUrl)
    }

    fun getMultiplayerBaseUrl(): String {
        return localStorage.readString(MULTIPLAYER_BASE_URL)
    }

    fun saveGenderTitles(titles: List<String>) {
        localStorage.writeString(PARENT_TITLES, gson.toJson(titles, object : TypeToken<List<String>?>() {}.type))
    }

    // Falls back to the built-in three titles when the stored JSON can't be read or cast to a
    // list.
    fun getGenderTitles(): List<String> {
        val type = object : TypeToken<List<String>?>() {}.type
        return try {
            gson.fromJson(localStorage.readString(PARENT_TITLES), type) as List<String>
        } catch (e: Exception) {
            listOf("Mr", "Mrs", "Miss")
        }
    }

    fun saveMockExamWebviewUrl(webViewUrl: String) {
        localStorage.writeString(MOCK_EXAM_WEBVIEW_URL, webViewUrl)
    }

    fun getMockExamWebviewUrl(): String {
        return localStorage.readString(MOCK_EXAM_WEBVIEW_URL, "")
    }

    fun getLearningAnalysisUrl(): String {
        return localStorage.readString(LEARNING_ANALYSIS_URL, "")
    }

    fun setLearningAnalysisUrl(value: String) {
        localStorage.writeString(LEARNING_ANALYSIS_URL, value)
    }

    // The Double is truncated when converted to Long. Example: 1.5e9 bytes is stored as
    // 1500000000, and 2.9 becomes 2.
    fun saveAllowedStorage(size : Double) {
        localStorage.writeLong(LESSON_ALLOWED_VIDEO_STORAGE_SIZE,size.toLong())
    }

    // Falls back to DEFAULT_ALLOWED_STORAGE_SIZE until saveAllowedStorage has run.
    fun getAllowedStorage() : Long {
        return localStorage.readLong(LESSON_ALLOWED_VIDEO_STORAGE_SIZE, DEFAULT_ALLOWED_STORAGE_SIZE)
    }

    fun setDownloadLessonsOverWifiOnly(wifiOnly : Boolean) {
        localStorage.writeBoolean(DOWNLOAD_LESSONS_WIFI_ONLY,wifiOnly)
    }

    fun shouldDownloadLessonsOverWifiOnly() : Boolean {
        return localStorage.readBoolean(DOWNLOAD_LESSONS_WIFI_ONLY,false)
    }

    fun setVideoDeletionFrequency(frequencyId: Int) {
        localStorage.writeInt(VIDEO_DELETION_FREQUENCY,frequencyId)
    }

    // Returns -1 when no frequency id has been stored.
    fun getVideoDeletionFrequency() : Int {
       return localStorage.readInt(VIDEO_DELETION_FREQUENCY,-1)
    }

    fun setNewLearnersGrade(gradeId: Long) {
        localStorage.writeLong(SELECTED_GRADE_ID,gradeId)
    }

    // Chooses the explicitly selected grade id first, then the stored user's grade id, then -1.
    // The fallback is computed on every call, so getUser is parsed even when a selected id exists.
    fun getLearnerGradeId(): Long {
        return localStorage.readLong(SELECTED_GRADE_ID, getUser()?.grade?.id ?: -1)
    }

    fun savePreloadedContentFolderUri(preloadedContentFolderUri: String) {
        localStorage.writeString(PRELOADED_CONTENT_FOLDER_URI,preloadedContentFolderUri)
    }

    fun getPreloadedContentFolderPath(): String {
        return localStorage.readString(PRELOADED_CONTENT_FOLDER_URI,"")
    }

    fun saveSuccessfulVideoEncryptionState(successfulEncryptionState: Boolean) {
        localStorage.writeBoolean(VIDEOS_ENCRYPTION_STATE,successfulEncryptionState)
    }

    fun isLocalEncryptionSuccessful() : Boolean {
        return localStorage.readBoolean(VIDEOS_ENCRYPTION_STATE,false)
    }

    // A null id is stored as an empty string, which getEncryptionWorkRequestId turns back into
    // null.
    fun setEncryptionWorkRequestId(requestID: UUID?) {
        localStorage.writeString(ENCRYPTION_WORK_REQUEST_ID,requestID?.toString() ?: "")
    }

    fun getEncryptionWorkRequestId() : UUID? {
        val requestId = localStorage.readString(ENCRYPTION_WORK_REQUEST_ID,"")
        // UUID.fromString throws IllegalArgumentException for text that isn't a UUID, so only
        // values written by setEncryptionWorkRequestId should be stored here.
        return if(requestId.isEmpty()) null else UUID.fromString(requestId)
    }

    // Stores the given int as is; hasReadPermissionBeenRequested returns -1 when nothing has been
    // stored.
    fun setHasReadPermissionBeenRequested(isGranted: Int) {
        localStorage.writeInt(HAS_READ_PERMISSION_BEEN_REQUESTED,isGranted)
    }

    fun hasReadPermissionBeenRequested() : Int {
        return localStorage.readInt(HAS_READ_PERMISSION_BEEN_REQUESTED,-1)
    }

    // Callers read these getters in property form (spHelper.user); the JVM names keep them apart
    // from the get* functions above.
    val user: Learner? @JvmName("userValue") get() = getUser()
    val authToken: String @JvmName("authTokenValue") get() = getAuthToken()
    // Each read goes through getUUID, so the first access can generate and store a new id.
    val uuid: String @JvmName("uuidValue") get() = getUUID()
    val gradeAndTestPreps: GradeAndTestPreps? @JvmName("gradeAndTestPrepsValue") get() = getGradeAndTestPreps()
    val streamOnline: Boolean @JvmName("streamOnlineValue") get() = getStreamOnline()
    val appEvents: HashMap<String, String> @JvmName("appEventsValue") get() = getAppEvents()
    val learnerGradeId: Long @JvmName("learnerGradeIdValue") get() = getLearnerGradeId()
    val validateLearner256Hash: String @JvmName("validateLearner256HashValue") get() = getValidateLearner256Hash()
    // The JvmName is needed because the default getter name isSubscriptionPremium() would clash
    // with the function of the same name. The setter goes through setIsSubscriptionPremium, so
    // assigning false also clears the saved-offline flag and the offline unique id.
    var isSubscriptionPremium: Boolean
        @JvmName("isSubscriptionPremiumValue") get() = isSubscriptionPremium()
        set(value) = setIsSubscriptionPremium(value)
    var isStreamingOnly: Boolean
        @JvmName("isStreamingOnlyValue") get() = isStreamingOnly()
        set(value) = setIsStreamingOnly(value)
    var isLiveClassEnabled: Boolean
        @JvmName("isLiveClassEnabledValue") get() = isLiveClassEnabled()
        set(value) = setIsLiveClassEnabled(value)
    var showLiveLessonRegisterCount: Boolean
        @JvmName("showLiveLessonRegisterCountValue") get() = showLiveLessonRegisterCount()
        // The setter also needs its own JVM name, since the default name
        // setShowLiveLessonRegisterCount(boolean) is taken by the function it calls.
        @JvmName("showLiveLessonRegisterCountSet") set(value) = setShowLiveLessonRegisterCount(value)
    // Reading this property consumes the stored value, exactly as getLastAppSession does, so two
    // reads in a row give the stored seconds and then -1.
    val lastAppSession: Long @JvmName("lastAppSessionValue") get() = getLastAppSession()
    val subscriptionStatus: String @JvmName("subscriptionStatusValue") get() = getSubscriptionStatus()
    val selectedCountryName: String? @JvmName("selectedCountryNameValue") get() = getSelectedCountryName()
    val nigeriaCustomerCareNumber: String @JvmName("nigeriaCustomerCareNumberValue") get() = getNigeriaCustomerCareNumber()
    val ghanaCustomerCareNumber: String @JvmName("ghanaCustomerCareNumberValue") get() = getGhanaCustomerCareNumber()
    val testimonialUrls: List<String> @JvmName("testimonialUrlsValue") get() = getTestimonialUrls()
    val tabletPromotionalBannerUrl: String @JvmName("tabletPromotionalBannerUrlValue") get() = getTabletPromotionalBannerUrl()
    val subscriptions: List<Subscription> @JvmName("subscriptionsValue") get() = getSubscriptions()
    val subscriptionEndDate: String @JvmName("subscriptionEndDateValue") get() = getSubscriptionEndDate()
    val subscriptionDisplayName: String @JvmName("subscriptionDisplayNameValue") get() = getSubscriptionDisplayName()
    val subscriptionAutoRenewStatus: Boolean @JvmName("subscriptionAutoRenewStatusValue") get() = getSubscriptionAutoRenewStatus()
    val nigerianWhatsAppNumber: String @JvmName("nigerianWhatsAppNumberValue") get() = getNigerianWhatsAppNumber()
    val ghanaWhatsAppNumber: String @JvmName("ghanaWhatsAppNumberValue") get() = getGhanaWhatsAppNumber()
    val multiplayerBaseUrl: String @JvmName("multiplayerBaseUrlValue") get() = getMultiplayerBaseUrl()
    val mockExamWebviewUrl: String @JvmName("mockExamWebviewUrlValue") get() = getMockExamWebviewUrl()
    val learningAnalysisUrl: String @JvmName("learningAnalysisUrlValue") get() = getLearningAnalysisUrl()
    val lastSessionTimeStamp: Long @JvmName("lastSessionTimeStampValue") get() = getLastSessionTimeStamp()
    val interactiveQuizUrl: String @JvmName("interactiveQuizUrlValue") get() = getInteractiveQuizUrl()
    val gameToken: String @JvmName("gameTokenValue") get() = getGameToken()
    val deviceShippableCountries: List<DongleShippableCountries> @JvmName("deviceShippableCountriesValue") get() = getDeviceShippableCountries()
    // Reflects CURRENT_GRADE, which saveUser keeps in step with the stored learner's grade.
    val currentGrade: Grade? @JvmName("currentGradeValue") get() = getCurrentGrade()
    val codingSchoolUrl: String @JvmName("codingSchoolUrlValue") get() = getCodingSchoolUrl()
    val chatSessionDuration: String @JvmName("chatSessionDurationValue") get() = getChatSessionDuration()
    val challengeBannerImage: String @JvmName("challengeBannerImageValue") get() = getChallengeBannerImage()
    val buyLearningPlanUrl: String @JvmName("buyLearningPlanUrlValue") get() = getBuyLearningPlanUrl()
}
