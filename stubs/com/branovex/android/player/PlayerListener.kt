// Stand-in for the Branovex player SDK (not served): what the player reports.
package com.branovex.android.player

import com.branovex.android.player.exceptions.BranovexPlayerException

interface PlayerListener {
    fun onPlaybackPositionChanged(position: Long)
    fun onDurationChanged(newDuration: Long)
    fun onDisplayChanged(info: DisplayInfo, changed: Boolean)
    fun onFullyBuffered()
    fun onSeekRangeChanged(seekMin: Long, seekMax: Long)
    fun onSeekTo(newPosition: Long)
    fun onSpeedChanged(newSpeed: Float)
    fun onVideoSizeChanged(width: Int, height: Int, pixelRatio: Float)
    fun onStateChanged(state: PlayerController.State)
    fun onPlayerModelChanged()
    fun onError(error: BranovexPlayerException)
    fun onFatalErrorOccurred(error: BranovexPlayerException)
}
