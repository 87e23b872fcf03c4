package unnamed

import com.garsarel.sdk.api.response.LiveLesson

/** An upcoming live class was tapped on the classes screen. */
data class UpcomingLiveClassClick(val liveLesson: LiveLesson) : HomeScreenAction()
