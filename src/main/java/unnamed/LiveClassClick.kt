package unnamed

import com.garsarel.sdk.api.response.LiveLesson

/** A live (or replayable) class was tapped on the classes screen. */
data class LiveClassClick(val liveLesson: LiveLesson) : HomeScreenAction()
