package unnamed

/**
 * Where the crop selector is: waiting for a picture, opening over it, or open for the learner.
 */
enum class CameraCropPhase {
    Idle,
    Animating,
    Selecting,
}
