/*
 * Creates the avatar list state, starting empty, so the sheet shows its empty-list branch until a
 * non-empty list is written; under structural equality, writing an equal list does not notify
 * readers.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object AvatarsInitializer : Lambda<MutableState<List<Uri>>>(0), Function0<MutableState<List<Uri>>> {
    override fun invoke(): MutableState<List<Uri>> =
        mutableStateOf(
            value = emptyList(),
            policy = structuralEqualityPolicy(),
        )
}
