package com.garsarel.sdk.sp

import android.content.Context
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.db.GradeAndTestPreps
import kotlinx.serialization.json.Json
import unnamed.TokenConsumer

/**
 * The sdk's session and learner preferences: tokens, login state and the signed-in learner, kept
 * in [keyValueStore] (the learner and grade selection as JSON). It keeps the ask tab's token too
 * (the ask home hands the validated token to its TokenConsumers as PreferenceHelpers).
 */
class PreferenceHelper(
    private val context: Context,
    val keyValueStore: KeyValueStore,
    val json: Json,
) : TokenConsumer {
    /** The same store under the names other callers use. */
    val store: KeyValueStore
        get() = keyValueStore

    val preferences: KeyValueStore
        get() = keyValueStore

    var authToken: String?
        get() = keyValueStore.getString(AUTH_TOKEN, "")
        set(value) = keyValueStore.putString(AUTH_TOKEN, value)

    var appToken: String?
        get() = keyValueStore.getString(APP_TOKEN, "")
        set(value) = keyValueStore.putString(APP_TOKEN, value)

    var uniqueUuid: String
        get() = keyValueStore.getString(UNIQUE_UUID, "")
        set(value) = keyValueStore.putString(UNIQUE_UUID, value)

    /** The build number the backend last reported; null when it never did. */
    var buildNumber: Int?
        get() = keyValueStore.getString(BUILD_NUMBER_FROM_BE, "").toIntOrNull()
        set(value) = keyValueStore.putString(BUILD_NUMBER_FROM_BE, value?.toString())

    var isLoggedIn: Boolean
        get() = keyValueStore.getBoolean(IS_LOGGED_IN, false)
        set(value) = keyValueStore.putBoolean(IS_LOGGED_IN, value)

    var tokenExpired: Boolean
        get() = keyValueStore.getBoolean(TOKEN_EXPIRED, false)
        set(value) = keyValueStore.putBoolean(TOKEN_EXPIRED, value)

    val grade: Long
        get() = getGradeId()

    @JvmName("saveAuthToken")
    fun setAuthToken(token: String?) {
        authToken = token
    }

    fun setNewAppToken(token: String?) {
        appToken = token
    }

    @JvmName("saveUniqueUuid")
    fun setUniqueUuid(uuid: String) {
        uniqueUuid = uuid
    }

    fun setBuildNumberFromBE(buildNumber: String) {
        keyValueStore.putString(BUILD_NUMBER_FROM_BE, buildNumber)
    }

    @JvmName("markTokenExpired")
    fun setTokenExpired(expired: Boolean) {
        tokenExpired = expired
    }

    fun getApiToken(): String = appToken.orEmpty()

    fun getLearner(): Learner? =
        keyValueStore.getString(LEARNER, "").takeIf { it.isNotEmpty() }?.let {
            runCatching { json.decodeFromString(Learner.serializer(), it) }.getOrNull()
        }

    /**
     * Stores the signed-in learner; [loggedIn] also marks the session logged in.
     */
    fun setLearner(learner: Learner, loggedIn: Boolean) {
        keyValueStore.putString(LEARNER, json.encodeToString(Learner.serializer(), learner))
        if (loggedIn) isLoggedIn = true
    }

    /** The signed-in learner; only to be called while one is signed in. */
    fun getUser(): Learner = getLearner() ?: throw IllegalStateException("No learner is signed in")

    fun getSavedUser(): Learner = getUser()

    fun getLearnerId(): Long = getLearner()?.id ?: -1L

    fun getUserId(): Long = getLearnerId()

    fun getStudentId(): Long = getLearnerId()

    fun getGradeId(): Long = getLearner()?.grade?.id ?: -1L

    fun gradeGroupId(): Long = getLearner()?.grade_group_id ?: -1L

    fun hasActiveSubscription(): Boolean = getLearner()?.active_subscription != null

    fun getGradeAndTestPreps(): GradeAndTestPreps? =
        keyValueStore.getString(GRADE_AND_TEST_PREPS, "").takeIf { it.isNotEmpty() }?.let {
            runCatching { json.decodeFromString(GradeAndTestPreps.serializer(), it) }.getOrNull()
        }

    fun saveGradeAndTestPreps(gradeAndTestPreps: GradeAndTestPreps) {
        keyValueStore.putString(GRADE_AND_TEST_PREPS, json.encodeToString(GradeAndTestPreps.serializer(), gradeAndTestPreps))
    }

    fun isLiveEnabled(): Boolean = keyValueStore.getBoolean(IS_LIVE_ENABLED, false)

    fun isTestPrepEnabled(): Boolean = keyValueStore.getBoolean(IS_TEST_PREP_ENABLED, false)

    /** The subject's name as stored for this learner's country, or null. */
    fun getSubjectName(subjectId: Long): String? =
        keyValueStore.getString(SUBJECT_NAME_PREFIX + subjectId, "").ifEmpty { null }

    fun getSubjectName(subjectId: Int): String? = getSubjectName(subjectId.toLong())

    /** Drops the signed-in learner and the session tokens; device and app settings stay. */
    fun clearUserData() {
        listOf(LEARNER, AUTH_TOKEN, IS_LOGGED_IN, GRADE_AND_TEST_PREPS).forEach { keyValueStore.remove(it) }
    }

    /** Drops everything stored. */
    fun clear() {
        keyValueStore.clear()
    }

    companion object {
        const val AUTH_TOKEN = "auth_token"
        const val APP_TOKEN = "app_token"
        const val UNIQUE_UUID = "unique_uuid"
        const val BUILD_NUMBER_FROM_BE = "build_number_from_be"
        const val IS_LOGGED_IN = "is_logged_in"
        const val TOKEN_EXPIRED = "token_expired"
        const val LEARNER = "learner"
        const val GRADE_AND_TEST_PREPS = "grade_and_test_preps"
        const val IS_LIVE_ENABLED = "is_live_enabled"
        const val IS_TEST_PREP_ENABLED = "is_test_prep_enabled"
        const val SUBJECT_NAME_PREFIX = "subject_name_"
    }
}
