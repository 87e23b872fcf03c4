package unnamed

import com.garsarel.designsystem.components.ScreenPopUpNotificationMessage

/** A pop-up note over a screen: its kind (error, warning, info) and its text. */
data class PopUpNotification(
    val type: ScreenPopUpNotificationMessage.Type = ScreenPopUpNotificationMessage.Type.ERROR,
    val message: UiText,
)
