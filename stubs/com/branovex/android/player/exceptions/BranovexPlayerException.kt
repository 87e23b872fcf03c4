// Stand-in for the Branovex player SDK (not served): the player's and licence loader's error.
package com.branovex.android.player.exceptions

class BranovexPlayerException(message: String, cause: Throwable? = null) : Exception(message, cause)
