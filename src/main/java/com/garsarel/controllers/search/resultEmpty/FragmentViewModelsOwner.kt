/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.garsarel.controllers.search.resultEmpty

import androidx.fragment.app.Fragment

private class FragmentViewModelsOwner(
    private val viewModelsFragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
