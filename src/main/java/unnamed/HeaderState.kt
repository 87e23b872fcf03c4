package unnamed

import com.garsarel.sdk.api.response.LiveLesson

/** What the home header and the classes screen show: online or not, premium or not, the live classes, the grade's title. */
data class HeaderState(
    val isOffline: Boolean = false,
    val isPremiumLearner: Boolean = false,
    val liveLessons: List<LiveLesson> = emptyList(),
    val title: String = "",
)
