/*
 * Holds the constant Never, -1, which matches SPStorage's default readInt result.
 */
package com.garsarel.data.sp

sealed class HasReadPermissionBeenRequested {
    companion object State {
        const val Never = -1
    }
}
