/*
 * Enumerates the three dashboard screens: home, courses and video library.
 */
package com.garsarel.controllers.dashboard

enum class DashboardScreens {
    HOME, COURSES, VIDEO_LIBRARY
}
