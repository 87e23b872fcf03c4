/*
 * Lists a second set of analytics events whose strings all start with "aue_", apart from the "ue_"
 * strings of AnalyticsEvent.
 */
package com.garsarel.analytics

enum class AskEventType(val eventName: String){
    PAGE_VIEW("aue_page_view"),
    BUTTON_CLICK("aue_button_click"),
    LOGIN("aue_login"),
    CHAT_STARTED("aue_chat_started"),
    CHAT_CLOSED("aue_chat_closed"),
    CHAT_RETURNED("aue_chat_returned"),
    SELECTED_SUBJECT("aue_chat_subject"),
    PROFANITY_BLOCK("aue_profanity_block"),
    SUBMIT_FEEDBACK("aue_submit_feedback"),
    /**
     * The image and feedback strings do not repeat the constant names.
     */
    IMAGE_CHAT("aue_image_ask"),
    IMAGE_CHAT_SUCCESS("aue_image_success"),
    IMAGE_CHAT_FAILURE("aue_image_fail"),
    POSITIVE_FEEDBACK("aue_answer_success"),
    NEGATIVE_FEEDBACK("aue_answer_fail")

}
