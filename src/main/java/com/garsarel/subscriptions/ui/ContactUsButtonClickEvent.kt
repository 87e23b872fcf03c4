/*
 * Three contact options, each pairing a snake_case analytics button id with a readable button name
 * for the subscription management page.
 */
package com.garsarel.subscriptions.ui

enum class ContactUsButtonClickEvent(
    val buttonId: String,
    val buttonName: String
) {
    WhatsApp("manage_subscriptions_whats_app", "Manage Subscriptions - Whats App"),
    CallUs("manage_subscriptions_call_us", "Manage Subscriptions - Call Us"),
    Email("manage_subscriptions_email", "Manage Subscriptions - Email"),
}
