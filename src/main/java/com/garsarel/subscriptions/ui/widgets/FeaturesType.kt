/*
 * Three variants; each preview below passes one of them to Features.
 */
package com.garsarel.subscriptions.ui.widgets

enum class FeaturesType {
    TrialAnnouncement, LimitedAccess, SubscriptionBlocker
}
