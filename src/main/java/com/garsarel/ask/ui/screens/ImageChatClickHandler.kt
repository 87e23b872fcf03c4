package com.garsarel.ask.ui.screens

import androidx.navigation.NavController
import com.garsarel.analytics.AskEventType

/**
 * Handler class for image chat button clicks.
 * Tracks analytics events and navigates to the camera base screen for image-based chat.
 * 
 * @param viewModel The ViewModel containing analytics tracking
 * @param navController The navigation controller for routing to camera screen (can be null)
 */
internal class ImageChatClickHandler(
    private val viewModel: ChatViewModel,
    private val navController: NavController?
) : () -> Unit {
    /** Invokes the image chat button click action. */
    override fun invoke() {
        // Tracked before navigating, so the event is recorded even when navController is null.
        viewModel.analytics.trackEvent(
            AskEventType.IMAGE_CHAT.eventName,
            mapOf(
                "page_name" to "${viewModel.chatSubject} Chat",
                "button_id" to "image_icon_button",
                "button_name" to "Image base Chat"
            )
        )
        // Does nothing when navController is null; "camera_base" must match a registered route.
        navController?.navigate("camera_base")
    }
}
