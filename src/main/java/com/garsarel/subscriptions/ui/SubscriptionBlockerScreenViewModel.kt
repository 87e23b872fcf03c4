/*
 * Runs a subscription purchase screen. On creation it logs a screen view and loads countries,
 * grades and plans. It then handles user actions: changing country or grade reloads the plans,
 * each plan's referral code can be edited and validated, and the chosen country, grade and plan
 * become a SubscriptionDetail sent to a payment or scratch-card screen. State changes go through
 * reduceState and one-shot UI events through setEffect, both inherited from BaseViewModel. Country
 * and grade changes clear the plans and show loading before fetching, and put back the earlier
 * selection and plans if the fetch fails.
 */
package com.garsarel.subscriptions.ui

import androidx.lifecycle.viewModelScope
import com.garsarel.R
import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.sdk.db.SubscriptionDetail
import com.garsarel.sdk.viewmodel.BaseViewModel
import com.garsarel.subscriptions.domain.usecase.GetPaymentAddressUseCase
import com.garsarel.subscriptions.domain.usecase.GetSubscriptionBlockerInitialDataUseCase
import com.garsarel.subscriptions.domain.usecase.GetSubscriptionDataUseCase
import com.garsarel.subscriptions.domain.usecase.GetSubscriptionPlansUseCase
import com.garsarel.subscriptions.domain.usecase.ValidateReferralCodeUseCase
import com.garsarel.subscriptions.ui.mapper.SubscriptionOfferMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.CountryItem
import unnamed.CountryState
import unnamed.Grade
import unnamed.GradeState
import unnamed.ResourceProvider
import unnamed.ScreenEffect
import unnamed.ScreenState
import unnamed.SubscriptionAction
import unnamed.SubscriptionDetailsMapper
import unnamed.SubscriptionPlan

class SubscriptionBlockerScreenViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val getSubscriptionBlockerInitialDataUseCase: GetSubscriptionBlockerInitialDataUseCase,
    private val getSubscriptionDataUseCase: GetSubscriptionDataUseCase,
    private val getSubscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    private val subscriptionOfferMapper: SubscriptionOfferMapper,
    private val validateReferralCodeUseCase: ValidateReferralCodeUseCase,
    private val getPaymentAddressUseCase: GetPaymentAddressUseCase,
    private val resourceProvider: ResourceProvider,
    private val subscriptionDetailsMapper: SubscriptionDetailsMapper
) : BaseViewModel<SubscriptionAction, ScreenState, ScreenEffect>() {

    /**
     * The screen view is tracked outside the coroutine, so it is logged once per ViewModel
     * instance even if the data load fails.
     */
    init {
        analyticsTracker.trackScreen(
            screenName = "Subscription Blocker",
            params = mapOf(
                "page_id" to "subscription_blocker",
                "page_name" to "Subscription Blocker",
            )
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Grades and plans come back as separate Results inside the data, so one can fail
            // while the other succeeds. Each failure shows its own error, and the state is still
            // built from whatever did load.
            getSubscriptionBlockerInitialDataUseCase().onSuccess { data ->
                data.grades.exceptionOrNull()?.let { setEffect { ScreenEffect.ShowError(it.message) } }
                data.plans.exceptionOrNull()?.let { setEffect { ScreenEffect.ShowError(it.message) } }

                // A new ScreenState is built instead of copying, so any field not listed here
                // falls back to its ScreenState default. If grades failed, the grades already in
                // state are kept, and if plans failed, plans become null.
                reduceState { previous ->
                    ScreenState(
                        countries = CountryState(
                            isLoading = false,
                            countries = data.countries,
                            selectedCountry = data.selectedCountry,
                        ),
                        grades = GradeState(
                            isLoading = false,
                            grades = data.grades.getOrNull() ?: previous.grades.grades,
                            selectedGrade = data.selectedGrade
                        ),
                        plans = data.plans.getOrNull()?.let(subscriptionOfferMapper::map),
                        isLoading = false,
                    )
                }
            }.onFailure {
                // Reached only when the whole initial load fails; the state then stays as
                // createInitialState left it.
                setEffect { ScreenEffect.ShowError(it.message) }
            }
        }
    }

    override fun createInitialState(): ScreenState {
        return ScreenState()
    }

    override suspend fun handleAction(action: SubscriptionAction) {
        when (action) {
            is SubscriptionAction.ApplyReferralCode -> applyReferralCode(action.planId)
            SubscriptionAction.CloseClick -> {
                sendButtonClickEvent(true)
                setEffect { ScreenEffect.NavigateBack }
            }

            // Ignored on purpose, so the UI has an action it can send that changes nothing.
            SubscriptionAction.NoOpAction -> Unit
            is SubscriptionAction.ResetReferralCode -> reduceState { it.updatePlan(action.planId) { plan -> plan.resetReferral() } }
            is SubscriptionAction.SelectCountry -> selectCountry(action.id)
            is SubscriptionAction.SelectGrade -> selectGrade(action.id)
            is SubscriptionAction.SelectPlan -> reduceState {
                // Selection is exclusive: for plans 1, 2 and 3 and planId 2, only plan 2 ends up
                // selected. An id that matches no plan leaves every plan unselected.
                it.copy(
                    plans = it.plans?.map { plan -> plan.withSelected(plan.id == action.planId) }
                )
            }
            SubscriptionAction.SubscribeNowClick -> subscribeNowClick()

            is SubscriptionAction.UpdateReferralCode ->
                reduceState {
                    it.updatePlan(action.planId) { plan -> plan.withReferralCode(action.code) }
                }
        }
    }

    /**
     * Replaces only the plans whose id matches and leaves the rest untouched. A null plan list
     * stays null, and an unknown id returns the same plans.
     */
    private fun ScreenState.updatePlan(
        planId: Long,
        transform: (SubscriptionPlan) -> SubscriptionPlan
    ): ScreenState =
        copy(
            plans = plans?.map {
                if (it.id == planId) {
                    transform(it)
                } else it
            }
        )

    /**
     * Validation needs loaded plans, a matching plan and an entered code. Each missing piece ends
     * with a generic error that has no message, and the code is not validated.
     */
    private suspend fun applyReferralCode(planId: Long) {
        val plans = currentState.plans
        if (plans == null) {
            setEffect { ScreenEffect.ShowError(null) }
            return
        }
        val plan = plans.find { it.id == planId }
        if (plan == null) {
            setEffect { ScreenEffect.ShowError(null) }
            return
        }
        val code = plan.referralCode
        if (code == null) {
            setEffect { ScreenEffect.ShowError(null) }
            return
        }
        val result = validateReferralCodeUseCase(code)
        if (result.isSuccess) {
            // The update is applied to the state as it is after validation, so it uses whatever
            // plan list is current at that moment.
            reduceState { it.updatePlan(planId) { plan -> plan.withReferralApplied() } }

        }
        // A failed validation is shown as a localized error on that plan, not as a screen-level
        // error effect.
        if (result.isFailure) {
            reduceState {
                it.updatePlan(planId) { plan ->
                    plan.withError(resourceProvider.getString(R.string.code_invalid))
                }
            }
        }
    }

    /**
     * One click event serves both buttons, and the flag chooses the button id and name.
     */
    private fun sendButtonClickEvent(isCloseClick: Boolean) {
        analyticsTracker.trackEvent(
            AnalyticsEvent.UeButtonClick.eventName,
            mapOf(
                "button_id" to if (isCloseClick) "subscription_blocker_close" else "subscription_blocker_subscribe_now",
                "button_name" to if (isCloseClick) "Subscription Blocker Close" else "Subscription Blocker Subscribe Now"
            )
        )
    }

    private suspend fun selectCountry(id: Long) {
        // Both values are captured before the optimistic update below, so the failure branch can
        // restore them.
        val previousSelection = currentState.countries.selectedCountry
        val previousPlans = currentState.plans
        // Choosing the country that is already selected does nothing and starts no fetch.
        if (previousSelection != null && previousSelection.id == id) {
            return
        }

        // Grades and the screen show loading, and plans are cleared so no stale offer can be
        // picked. If the id is not in the country list, the selected country becomes null.
        reduceState { previous ->
            ScreenState(
                countries = previous.countries.copy(
                    selectedCountry = previous.countries.countries.find { it.id == id }
                ),
                grades = previous.grades.copy(
                    isLoading = true,
                ),
                plans = null,
                isLoading = true
            )
        }

        val result = getSubscriptionDataUseCase(id)

        if (result.isSuccess) {
            val data = result.getOrNull()!!
            // Country data comes back with the result and replaces the list. When no grade is
            // returned, the previous grade and grade selection are kept.
            reduceState { previous ->
                ScreenState(
                    countries = previous.countries.copy(
                        countries = data.countries,
                        selectedCountry = data.selectedCountry
                    ),
                    grades = GradeState(
                        isLoading = false,
                        grades = data.grades.getOrNull() ?: previous.grades.grades,
                        selectedGrade = data.selectedGrade ?: previous.grades.selectedGrade
                    ),
                    plans = data.plans.getOrNull()?.let {
                        subscriptionOfferMapper.map(it)
                    },
                    isLoading = false
                )
            }
        }

        result.exceptionOrNull()?.let { exception ->
            setEffect { ScreenEffect.ShowError(exception.message) }
            // Rolls back to the selection and plans captured before the fetch, so the screen
            // matches what was shown before the attempt.
            reduceState { previous ->
                ScreenState(
                    countries = previous.countries.copy(selectedCountry = previousSelection),
                    grades = previous.grades.copy(isLoading = false),
                    plans = previousPlans,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Unlike selectCountry, this uses copy, so countries and other fields stay as they are, and
     * the grade list itself is not reloaded.
     */
    private suspend fun selectGrade(id: Long) {
        val previousSelection = currentState.grades.selectedGrade
        val previousPlans = currentState.plans
        if (previousSelection != null && previousSelection.id == id) {
            return
        }

        // Plans depend on both country and grade, so with no country selected the call returns
        // quietly, with no state change and no error.
        val countryId = currentState.countries.selectedCountry?.id ?: return
        reduceState { previous ->
            previous.copy(
                grades = previous.grades.copy(
                    selectedGrade = previous.grades.grades.find { it.id == id }
                ),
                plans = null,
                isLoading = true
            )
        }
        // Plans are fetched for the currently selected country and the newly chosen grade id.
        val result = getSubscriptionPlansUseCase(
            countryId = countryId,
            gradeId = id,
        )

        if (result.isSuccess) {
            val list = result.getOrNull()!!
            reduceState { previous ->
                previous.copy(
                    plans = subscriptionOfferMapper.map(list),
                    isLoading = false
                )
            }
        }

        result.exceptionOrNull()?.let { exception ->
            setEffect { ScreenEffect.ShowError(exception.message) }
            // Puts back the grade selection and plans that were captured before the fetch.
            reduceState { previous ->
                previous.copy(
                    plans = previousPlans,
                    grades = previous.grades.copy(selectedGrade = previousSelection),
                    isLoading = false
                )
            }
        }
    }

    /**
     * Both analytics events fire before the selection is checked, so they are logged even when
     * nothing is selected. In that case the plan fields are sent as empty strings.
     */
    private suspend fun subscribeNowClick() {
        sendButtonClickEvent(false)
        val plans = currentState.plans
        val selectedSubscriptionOffer = plans?.find { plan -> plan.isSelected }
        analyticsTracker.trackEvent(
            AnalyticsEvent.UeSubscriptionSelectPlan.eventName,
            mapOf(
                "subscription_plan_type" to (selectedSubscriptionOffer?.planType ?: ""),
                "subscription_plan_amount" to (selectedSubscriptionOffer?.amount ?: ""),
                "subscription_plan_currency" to (selectedSubscriptionOffer?.currency
                    ?: "")
            )
        )
        val selectedCountry: CountryItem? =
            currentState.countries.selectedCountry
        val selectedGrade: Grade? =
            currentState.grades.selectedGrade
        val selectedPlan =
            currentState.plans?.find { it.isSelected }
        // Payment needs a country, a grade and a selected plan, and if any is missing a generic
        // error with no message is shown.
        if (selectedCountry == null || selectedGrade == null || selectedPlan == null) {
            setEffect { ScreenEffect.ShowError(null) }
            return
        }

        // The payment address is looked up by the selected country's id.
        val result = getPaymentAddressUseCase(selectedCountry.id)

        if (result.isSuccess) {
            val address = result.getOrNull()!!
            // The offer's id becomes offerId, while the inner plan supplies planId and the
            // remaining plan fields.
            val diff = SubscriptionDetail(
                planName = selectedPlan.plan.name,
                gradeName = selectedGrade.name,
                gradeCategoryId = selectedGrade.categoryId,
                gradeId = selectedGrade.id,
                planId = selectedPlan.plan.id,
                offerId = selectedPlan.id,
                planInterval = selectedPlan.plan.interval,
                amount = selectedPlan.amount,
                originalAmount = selectedPlan.plan.originalAmount,
                planDescription = selectedPlan.plan.description,
                currency = selectedPlan.currency,
                country = selectedCountry.country,
                address = address,
                isRecurring = selectedPlan.plan.isRecurring,
                planDuration = selectedPlan.plan.duration,
                planCode = selectedPlan.plan.code,
            )
            setEffect {
                // Scratch-card plans go to their own screen with no referral code. Other plans go
                // to the payment screen with the referral code only when isReferralValid is true,
                // and an empty string otherwise.
                if (selectedPlan.plan.type == "scratch_card") {
                    ScreenEffect.ShowScratchCard(diff)
                } else {
                    ScreenEffect.ShowPaymentScreen(
                        subscriptionDetail = diff,
                        referralCode = selectedPlan.referralCode?.takeIf { selectedPlan.isReferralValid } ?: ""
                    )
                }
            }
        }
        // When the address lookup fails, only an error is shown and the current selection stays as
        // it is.
        result.exceptionOrNull()?.let { exception ->
            setEffect { ScreenEffect.ShowError(exception.message) }
        }
    }
}
