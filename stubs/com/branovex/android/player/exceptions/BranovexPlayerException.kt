// Stand-in for the Branovex player SDK (not served): the player's and licence loader's error.
package com.branovex.android.player.exceptions

/** type: the error kind the player reports; 0 when the error names none. */
class BranovexPlayerException(message: String, cause: Throwable? = null, val type: Int = 0) :
    Exception(message, cause)
