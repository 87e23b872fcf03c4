/*
 * Suspending completion callback for previews; it does no work and always returns null.
 */
package com.garsarel.onboarding.ui.screen

internal class PreviewCompletedAction : suspend () -> String? {
    override suspend fun invoke(): String? {
        return null
    }
}
