/*
 * Moves the crop state's three animatables together between their start and end values, with the
 * first two sharing one end value. animateForward marks the phase Animating, snaps to the starts
 * and animates to the ends; animateBackward does the reverse and leaves the phase unchanged.
 */
package com.garsarel.camera.ui.entity

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.CameraCropPhase

internal suspend fun CameraCropState.animateBackward() =
    coroutineScope {
        firstAnimatable.snapTo(sharedEnd)
        secondAnimatable.snapTo(sharedEnd)
        thirdAnimatable.snapTo(thirdEnd)

        // Suspends until all three animations finish; if one fails, the enclosing scope cancels
        // the others.
        awaitAll(
            async { firstAnimatable.animateTo(firstStart) },
            async { secondAnimatable.animateTo(secondStart) },
            async { thirdAnimatable.animateTo(thirdStart) },
        )
    }

internal suspend fun CameraCropState.animateForward() =
    coroutineScope {
        phaseState.value = CameraCropPhase.Animating
        firstAnimatable.snapTo(firstStart)
        secondAnimatable.snapTo(secondStart)
        thirdAnimatable.snapTo(thirdStart)

        awaitAll(
            async { firstAnimatable.animateTo(sharedEnd) },
            async { secondAnimatable.animateTo(sharedEnd) },
            async { thirdAnimatable.animateTo(thirdEnd) },
        )
    }
