/*
 * Rewrites player request URIs under a settable root folder. A URI without partition0 loses its
 * document-provider prefix, has the remainder URL-encoded, and gets rootFolder prepended.
 */
package com.garsarel.controllers.videoPlayback

import android.net.Uri
import com.branovex.android.network.Request
import com.branovex.android.network.RequestModifier
import com.garsarel.util.extensions.urlEncode

class RootFolderRequestModifier : RequestModifier
{
    var rootFolder = ""

    override fun onRequest(it: Request): Request
    {
        if (!it.uri.toString().contains("partition0"))
        {
            val urlRemovedPrefix = it.uri.toString().replace("content://com.garsarel.provider.documents/document/", "").urlEncode()

            it.uri = Uri.parse(rootFolder + urlRemovedPrefix)
        }
        return it
    }
}
