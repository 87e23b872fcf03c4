/*
 * Always returns the same fragment it was built with, as a producer function.
 */
package com.garsarel.controllers.search.resultSelected

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }

}
