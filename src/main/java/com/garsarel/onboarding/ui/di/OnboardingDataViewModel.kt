/*
 * Backs the onboarding screens by wrapping repository and use-case calls for account status,
 * login, OTP and virtual-number checks, and avatar loading. Repository results arrive as Kotlin
 * Results: account status and avatars fall back to defaults on failure, while login returns its
 * Result to the caller. Config, countries, OTP checks and avatars are tied to viewModelScope. The
 * update check reads shared preferences directly.
 */
package com.garsarel.onboarding.ui.di

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.core.ui.provider.AppConfigProvider
import com.garsarel.profile.domain.usecase.VerifyOtpUseCase
import com.garsarel.profile.domain.usecase.VerifyVirtualPhoneNumberUseCase
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AppBuild
import unnamed.AppCountriesProvider
import com.garsarel.sdk.sp.KeyValueStoreImpl
import unnamed.Repository

class OnboardingDataViewModel(
    private val spHelper: PreferenceHelper,
    private val repo: Repository,
    appConfigProvider: AppConfigProvider,
    private val verifyVirtualPhoneNumberUseCase: VerifyVirtualPhoneNumberUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val appCountriesProvider: AppCountriesProvider,
) : ViewModel() {

    /**
     * Requested once at construction with viewModelScope, so its lifetime is bound to this
     * ViewModel.
     */
    val appConfig = appConfigProvider.getAppConfig(viewModelScope)

    /**
     * Lazy, so getCountries runs only on first access and its result is reused afterwards.
     */
    val countries by lazy {
        appCountriesProvider.getCountries(viewModelScope)
    }

    /**
     * The repository takes mobile before dialingCode. Any failure is logged and turned into
     * AccountStatus.UNKNOWN, so callers must treat UNKNOWN as the error case.
     */
    suspend fun accountStatus(dialingCode: String? = null, mobile: String): AccountStatus {
        return repo.accountStatus(mobile, dialingCode).onFailure {
            Timber.tag("AccountStatus").e("Response: $it")
        }.getOrDefault(AccountStatus.UNKNOWN)
    }

    suspend fun login(dialingCode: String, mobile: String, otp: String) = repo.login(mobile, dialingCode, otp)
        .map { it.data }
        .onSuccess {
            // Only the first learner is kept in the shared AppJson instance; null data or an empty
            // learners list leaves it unchanged.
            it?.learners?.firstOrNull()?.let { learner ->
                AppJson.instance.value.learner = learner
            }
        }

    suspend fun verifyVirtualPhoneNumber(dialingCode: String, mobile: String): Boolean =
        verifyVirtualPhoneNumberUseCase.verify(dialingCode, mobile)

    suspend fun verifyOTP(dialingCode: String, mobile: String, otp: String) =
        withContext(viewModelScope.coroutineContext) {
            verifyOtpUseCase.execute(dialingCode, mobile, otp)
        }

    suspend fun avatars() = withContext(viewModelScope.coroutineContext) {
        // A failure or null data yields an empty list; each returned string is parsed into a Uri.
        repo.avatars().map { it.data }.getOrNull()?.map { Uri.parse(it) } ?: listOf()
    }

    // An update prompt is due when a newer build is stored and it has not been shown yet.
    fun shouldShowUpdate(): Boolean {
        val appCurrentBuild = AppBuild.buildNumber
        // This cast throws if the store is any other implementation.
        val store = spHelper.store as KeyValueStoreImpl
        val spBuildNumber = store.preferences.getInt("currentBuildNumber", appCurrentBuild)
        // When currentBuildNumber is missing, it defaults to the app build and no prompt is due.
        // For example, with app build 10, stored 12 and lastUpdateShown 11, this returns true;
        // with lastUpdateShown 12 it returns false.
        return if (appCurrentBuild < spBuildNumber) {
            val preferenceLastUpdateShown = store.preferences.getInt("lastUpdateShown", -1)
            val spCurrentBuildNumber = store.preferences.getInt("currentBuildNumber", -1)
            spCurrentBuildNumber > preferenceLastUpdateShown
        } else {
            false
        }
    }
}
