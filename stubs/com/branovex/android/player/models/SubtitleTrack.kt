// Stand-in for the Branovex player SDK (not served): a subtitle track added to the player.
package com.branovex.android.player.models

class SubtitleTrack(val url: String, val mimeType: String, val language: String?, val label: String?)
