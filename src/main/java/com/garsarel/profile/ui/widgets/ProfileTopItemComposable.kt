/*
 * Captures one ProfileTopItem call's arguments, including both click callbacks, so invoking it
 * with a Composer repeats that call.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ProfileTopItemComposable(
    private val name: String,
    private val avatar: String,
    private val showProgressBar: Boolean,
    private val isInEditMode: Boolean,
    private val onEditProfile: () -> Unit,
    private val onAvatarClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // default is passed through unchanged, while the stored changed value gets its lowest bit
        // set and goes through updateChangedFlags first.
        ProfileTopItem(
            name,
            avatar,
            showProgressBar,
            isInEditMode,
            onEditProfile,
            onAvatarClick,
            p1,
            updateChangedFlags(changed or 0b0001),
            default
        )
    }
}
