package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Starts with nothing selected. Structural equality means writing an equal Uri does not count as a
 * change.
 */
internal object SelectedAvatarInitializer : Lambda<MutableState<Uri?>>(0), Function0<MutableState<Uri?>> {
    override fun invoke(): MutableState<Uri?> =
        mutableStateOf(
            value = null,
            policy = structuralEqualityPolicy(),
        )
}
