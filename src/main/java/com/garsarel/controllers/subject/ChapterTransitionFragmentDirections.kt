/*
 * Builds argument-free NavDirections for the goToChapterAction id, and the private constructor
 * leaves the companion factory as the only use.
 */
package com.garsarel.controllers.subject

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garsarel.R

class ChapterTransitionFragmentDirections private constructor() {
    companion object {
        fun goToChapterAction(): NavDirections =
            ActionOnlyNavDirections(R.id.goToChapterAction)
    }
}
