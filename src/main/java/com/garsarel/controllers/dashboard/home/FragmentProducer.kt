/*
 * Wraps a fragment as a function that always returns it.
 */
package com.garsarel.controllers.dashboard.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
