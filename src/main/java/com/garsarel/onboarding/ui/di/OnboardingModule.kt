package com.garsarel.onboarding.ui.di

import com.garsarel.analytics.di.AnalyticsViewModel
import com.garsarel.core.ui.provider.AppConfigProvider
import com.garsarel.profile.domain.usecase.VerifyOtpUseCase
import com.garsarel.profile.domain.usecase.VerifyVirtualPhoneNumberUseCase
import com.garsarel.sdk.db.LocalRepoImpl
import com.garsarel.sdk.repositories.RemoteRepoImpl
import com.garsarel.sdk.repositories.RepoImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.ApiService
import unnamed.AppCountriesProvider
import unnamed.LocalRepo
import unnamed.Repository

/**
 * The view models of the Compose start (StartupActivity): analytics, the onboarding's account
 * calls and the registration form, on the sdk's graph (to be loaded into DiContainer's Koin).
 */
internal val onboardingModule = module {
    viewModel { AnalyticsViewModel(get()) }
    viewModel { RegistrationDataViewModel(get()) }
    viewModel {
        OnboardingDataViewModel(
            spHelper = get(),
            repo = get(),
            appConfigProvider = AppConfigProvider(get<LocalRepo>() as LocalRepoImpl, get<ApiService>() as RemoteRepoImpl),
            verifyVirtualPhoneNumberUseCase = VerifyVirtualPhoneNumberUseCase(get<ApiService>() as RemoteRepoImpl),
            verifyOtpUseCase = VerifyOtpUseCase(get<Repository>() as RepoImpl),
            appCountriesProvider = AppCountriesProvider(get()),
        )
    }
}
