/*
 * Builds the account-and-privacy destination: it gets two view models through sharedViewModel,
 * renders AccountAndPrivacyScreen and turns its clicks into navigation. Each menu click is first
 * dispatched to the menu view model as a MenuItemAction. For the three handled kinds, the click is
 * then tracked on the account view model. It leaves either through onNavigateToActivity, with a
 * fixed name and an empty argument list, or through navController for an in-graph route. Back pops
 * the stack, and delete-account is tracked and handed to the host the same way.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.collections.emptyList

internal class AccountAndPrivacyComposable(
    private val navController: NavHostController,
    private val onNavigateToActivity: (String, List<Any>) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // When both destinations sit in the same nested graph, sharedViewModel returns the same
        // MenuScreenViewModel instance the menu screen uses, so the dispatch below reaches that
        // shared state.
        val menuScreenViewModel: MenuScreenViewModel = it.sharedViewModel<MenuScreenViewModel>(navController)
        val accountAndPrivacyViewModel = it.sharedViewModel<AccountAndPrivacyScreenViewModel>(navController)
        AccountAndPrivacyScreen(accountAndPrivacyViewModel, onMenuItemClick = {
            menuScreenViewModel.dispatchAction(MenuItemAction(it))
            when (it) {
                MenuItemKind.PrivacyPolicy -> {
                    accountAndPrivacyViewModel.trackButtonClick(AccountAndPrivacyButtonClickEvent.PrivacyPolicy)
                    onNavigateToActivity("PrivacyPolicyActivity", emptyList())
                }

                MenuItemKind.TermsAndConditions -> {
                    accountAndPrivacyViewModel.trackButtonClick(AccountAndPrivacyButtonClickEvent.TermsAndConditions)
                    onNavigateToActivity("TermsAndConditionsActivity", emptyList())
                }

                is ChangePasswordMenuItem -> {
                    accountAndPrivacyViewModel.trackButtonClick(AccountAndPrivacyButtonClickEvent.ChangePassword)
                    navController.navigate(it.route)
                }

                else -> {
                }
            }
        }, onDeleteAccountClick = {
            accountAndPrivacyViewModel.trackButtonClick(AccountAndPrivacyButtonClickEvent.DeleteAccount)
            onNavigateToActivity("DeleteAccountActivity", emptyList())
        }, onBackClick = {
            navController.popBackStack()
        })
    }
}
