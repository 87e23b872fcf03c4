/*
 * Hands back the same fragment it was built with on every call.
 */
package com.garsarel.controllers.videoDownload

import androidx.fragment.app.Fragment

class FragmentProducerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
