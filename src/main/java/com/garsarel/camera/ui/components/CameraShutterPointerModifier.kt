/*
 * Builds the shutter's modifier by handing the incoming ma7, the current ButtonState and a
 * remembered suspend block to gwa.a. Each time the block's Y0 callback runs, it toggles
 * buttonState: from any non-Pressed state it calls r.c and sets Pressed, and from Pressed it calls
 * r.g on the Main pass and sets Idle. The block is created once per composer slot and reused
 * afterwards, while the state passed beside it is read anew on every composition.
 */
package com.garsarel.camera.ui.components

import androidx.compose.foundation.gestures.r
import androidx.compose.ui.input.pointer.PointerEventPass

import unnamed.al8
import androidx.compose.runtime.MutableState
import unnamed.gwa
import unnamed.ma7
import androidx.compose.runtime.Composer

/**
 * Tracks presses of the shutter: a down moves the button state to Pressed and
 * the following up or cancellation moves it back to Idle.
 */
internal class CameraShutterPointerModifier(
    private val buttonState: MutableState,
) : (ma7, Composer, Int) -> ma7 {
    override fun invoke(
        modifier: ma7,
        composer: Composer,
        changed: Int,
    ): ma7 {
        // Outer group, closed only after the modifier is built, so both groups must stay balanced.
        composer.startReplaceableGroup(662464606)
        // The cast throws if the state holds anything other than a ButtonState.
        val pointerInput = buttonState.value as ButtonState
        // The inner group wraps only the remember lookup, keeping the block's slot at a stable
        // position.
        composer.startReplaceableGroup(-643363715)
        val rememberedReducer = composer.rememberedValue()
        // The first composition finds Composer.Empty and stores a new block; later ones get the
        // stored block back.
        val reducer =
            if (rememberedReducer == Composer.Empty) {
                // Keyed on the current state, so the block restarts after every change.
                val created: suspend al8.() -> Unit = {
                    (this as androidx.compose.ui.input.pointer.e).Y0 {
                        // Reads the state when the callback runs, not the value seen at
                        // composition, so the toggle follows the latest assignment.
                        if ((buttonState.value as ButtonState) != ButtonState.Pressed) {
                            r.c(this, null, 2)
                            buttonState.value = ButtonState.Pressed
                        } else {
                            r.g(this, PointerEventPass.Main)
                            buttonState.value = ButtonState.Idle
                        }
                    }
                }
                created.also { composer.updateRememberedValue(it) }
            } else {
                rememberedReducer
            }
        composer.endReplaceableGroup()

        // The slot value is untyped, so it is cast back to the block's type.
        @Suppress("UNCHECKED_CAST")
        val resolvedModifier =
            gwa.a(
                modifier,
                pointerInput,
                reducer as suspend al8.() -> Unit,
            )
        composer.endReplaceableGroup()
        return resolvedModifier
    }
}
