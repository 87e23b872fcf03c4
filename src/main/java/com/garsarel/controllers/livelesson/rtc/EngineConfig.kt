/*
 * Holds mutable RTC and RTM channel names, both null by default.
 */
package com.garsarel.controllers.livelesson.rtc

class EngineConfig(
    var rtcChannelName : String? = null,
    var rtmChannelName : String? = null
)
