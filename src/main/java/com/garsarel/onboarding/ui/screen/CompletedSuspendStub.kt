package com.garsarel.onboarding.ui.screen

// Empty suspendable func for the preview.
internal suspend fun completedSuspendStub(): String? = null
