// Stand-in for the Branovex player SDK (not served): rewrites each media request before it is made.
package com.branovex.android.network

interface RequestModifier {
    fun onRequest(request: Request): Request
}
