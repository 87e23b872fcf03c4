/*
 * Function object that starts the fragment's scale animation at pos[0], pos[1]; pos needs at least
 * two entries.
 */
package com.garsarel.controllers.subject

internal class SubjectFragmentScaleAnimation(
    private val fragment: SubjectFragment,
    private val pos: IntArray,
) : () -> Unit {

    override fun invoke() {
        fragment.startScaleAnimation(pos[0], pos[1])
    }

}
