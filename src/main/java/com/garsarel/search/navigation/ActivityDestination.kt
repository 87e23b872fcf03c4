/*
 * Lists the destinations that search navigation can target, including going back.
 */
package com.garsarel.search.navigation

enum class ActivityDestination {
    VIDEO_PLAYBACK_ACTIVITY,
    SUBJECT_ACTIVITY,
    SUBJECT_MAIN_ACTIVITY,
    LIVE_LESSONS_ACTIVITY,
    RECOGNISE_SPEECH_INPUT,
    BACK
}
