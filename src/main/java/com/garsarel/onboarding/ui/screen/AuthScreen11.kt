package com.garsarel.onboarding.ui.screen

private class AuthScreen11 : (String) -> Unit {
  /**
   * Typed filter text is discarded; nothing is stored or passed on.
   */
  override fun invoke(phoneFilter: String) {
    // Input is intentionally ignored.
  }

}
