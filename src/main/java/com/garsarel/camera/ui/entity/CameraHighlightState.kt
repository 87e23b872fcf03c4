/*
 * Moves three float animatables between a backward pose and a forward pose. Each animate call
 * first snaps all three to the opposite pose, so every run starts from the same values. It then
 * runs the three animations at once and returns only when all have finished. In the backward pose
 * the first two animatables share one edge value.
 */
package com.garsarel.camera.ui.entity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CameraHighlightState(private val firstAnimatable: Animatable<Float, AnimationVector1D>,
                           private val secondAnimatable: Animatable<Float, AnimationVector1D>,
                           private val thirdAnimatable: Animatable<Float, AnimationVector1D>,
                           private val backwardEdge: Float,
                           private val backwardThird: Float,
                           private val forwardFirst: Float,
                           private val forwardSecond: Float,
                           private val forwardThird: Float)
{
    suspend fun animateBackward()
    {
        coroutineScope {
            // Snapping first makes the backward run always start from the forward targets,
            // whatever values an earlier or interrupted run left behind.
            snapForward()

            // The three async children run in parallel inside coroutineScope, so a failure or
            // cancellation in one cancels the others.
            listOf(async { firstAnimatable.animateTo(backwardEdge) }, async { secondAnimatable.animateTo(backwardEdge) }, async { thirdAnimatable.animateTo(backwardThird) }).awaitAll()
        }
    }

    suspend fun animateForward()
    {
        coroutineScope {
            // Mirrors animateBackward: it starts from the backward targets, so repeated calls
            // replay the full motion.
            snapBackward()

            listOf(async { firstAnimatable.animateTo(forwardFirst) }, async { secondAnimatable.animateTo(forwardSecond) }, async { thirdAnimatable.animateTo(forwardThird) }).awaitAll()
        }
    }

    // Jumps without animation to the forward targets, the starting point of animateBackward.
    suspend fun snapForward()
    {
        firstAnimatable.snapTo(forwardFirst)
        secondAnimatable.snapTo(forwardSecond)
        thirdAnimatable.snapTo(forwardThird)
    }

    // Jumps without animation to the backward targets, the starting point of animateForward.
    suspend fun snapBackward()
    {
        firstAnimatable.snapTo(backwardEdge)
        secondAnimatable.snapTo(backwardEdge)
        thirdAnimatable.snapTo(backwardThird)
    }
}
