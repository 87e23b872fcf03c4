/*
 * Fills the avatar grid. It reads the current avatar list from the shared state, builds one
 * AvatarGridItemContent over that list, the box scope and the selection state, and hands it to the
 * grid call with the item count and a content-type lookup.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import unnamed.BoxContentScope
import unnamed.GridScope

internal class AvatarGridContent(
    private val avatarsDelegate: MutableState<List<Uri>>,
    private val thisBox: BoxContentScope,
    private val selectedAvatarDelegate: MutableState<Uri?>,
) : Lambda<Unit>(1), Function1<GridScope, Unit> {

    override fun invoke(lazyVerticalGrid: GridScope) {
        // The list is read once per invocation, so the count and every index lookup below use the
        // same snapshot.
        val avatars = avatarsDelegate.value
        val box = thisBox
        val selectedAvatar = selectedAvatarDelegate
        // items carry no content type
        val contentType: (Uri) -> Any? = { null }
        val size = avatars.size
        // Content type is looked up by index in the same snapshot and always yields null here.
        val itemContentType = { index: Int -> contentType(avatars[index]) }
        val itemContent = AvatarGridItemContent(avatars, box, selectedAvatar)
        val composableItem = androidx.compose.runtime.internal.a(699646206, itemContent, true)
        (lazyVerticalGrid as androidx.compose.foundation.lazy.grid.b).k(size, null, null, itemContentType, composableItem)
    }
}
