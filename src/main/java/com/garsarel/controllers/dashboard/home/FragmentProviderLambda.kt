/*
 * Hands back the same fragment passed in at construction on every call.
 */
package com.garsarel.controllers.dashboard.home

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
