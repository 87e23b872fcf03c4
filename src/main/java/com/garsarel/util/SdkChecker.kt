/*
 * Injectable check that reports whether the device runs API 26 (Oreo) or above.
 */
package com.garsarel.util

import android.os.Build
import javax.inject.Inject

class SdkChecker
@Inject
constructor()
{
    fun deviceIsOreoOrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
