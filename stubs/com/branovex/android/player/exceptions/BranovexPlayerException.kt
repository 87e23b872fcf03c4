// Stand-in for the DRM player SDK's error type (player SDK not served).
package com.branovex.android.player.exceptions

class BranovexPlayerException(message: String, cause: Throwable? = null) : Exception(message, cause)
