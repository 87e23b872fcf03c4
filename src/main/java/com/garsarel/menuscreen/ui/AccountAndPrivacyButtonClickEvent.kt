/*
 * Enumerates the account and privacy screen's buttons, each pairing an identifier string with a
 * display name for click tracking.
 */
package com.garsarel.menuscreen.ui

enum class AccountAndPrivacyButtonClickEvent(val buttonId: String, val buttonName: String) {
    PrivacyPolicy("privacy_policy", "Privacy Policy"),
    TermsAndConditions("terms_and_conditions", "Terms & Conditions"),
    ChangePassword("change_password", "Change Password"),
    DeleteAccount("delete_account", "Delete Account")
}
