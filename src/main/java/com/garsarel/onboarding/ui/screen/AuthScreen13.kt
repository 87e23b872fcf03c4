/*
 * Restart callback for the auth screen. It keeps every argument of an earlier AuthScreen call
 * along with its changed and default flags. When Compose invokes it with a new Composer, it calls
 * AuthScreen again with the same values. The flags argument it receives is ignored in favour of
 * the stored changed value.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.sdk.api.response.AccountStatus
import com.garsarel.sdk.api.response.Country

// Re-runs AuthScreen with the captured arguments when its scope restarts.
private class AuthScreen13(
    private val countries: List<Country>,
    private val navigateUp: () -> Unit,
    private val onResetPassword: (String) -> Unit,
    private val validatePhoneNumber: suspend (String, String) -> Boolean,
    private val getAccountStatus: suspend (String, String) -> AccountStatus?,
    private val progressState: suspend (AccountStatus, String, String) -> Unit,
    private val validatedPhoneNumber: MutableState<Boolean>,
    private val currentAccountStatus: MutableState<AccountStatus?>,
    private val changed: Int,
    private val defaultFlags: Int
  ) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
      
    // changed or 1 sets the lowest bit before updateChangedFlags adjusts the word. defaultFlags is
    // passed through as it was stored.
    AuthScreen(countries, navigateUp, onResetPassword, validatePhoneNumber, getAccountStatus, progressState, validatedPhoneNumber, currentAccountStatus, composer, updateChangedFlags(changed or 1), defaultFlags)}
  }
