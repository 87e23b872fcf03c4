// Stand-in for the Branovex player SDK (not served): a media request that request modifiers may rewrite.
package com.branovex.android.network

import android.net.Uri

class Request(var uri: Uri)
