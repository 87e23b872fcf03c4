/*
 * Draws one avatar cell. It takes the Uri at the given index and makes the cell selectable, so a
 * tap stores that Uri in the shared selection state. It then loads the image through Landscapist's
 * Glide call with loading and failure slots from DetailsScreenComposables and a success slot built
 * from AvatarImageSuccess, which also gets the Uri and the selection state. A remembered
 * interaction source keeps its identity across recompositions of the cell.
 */
package com.garsarel.onboarding.ui.screen

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garsarel.R
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import unnamed.AccessibilityRole
import unnamed.BoxContentScope
import unnamed.ComposableLambdas
import androidx.compose.ui.Modifier
import unnamed.GridItemScope
import unnamed.ImageDisplayOptions
import unnamed.InteractionSources
import unnamed.MutableInteractions
import unnamed.UiConstants
import androidx.compose.runtime.*

class AvatarGridItemContent(
    private val items: List<Uri>,
    private val thisBox: BoxContentScope,
    private val selectedAvatarDelegate: MutableState<Uri?>,
) : Lambda<Unit>(4), Function4<GridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: GridItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller supplied no change bits for the item scope (changed & 0xe == 0), the
        // composer is asked, and 4 is added if the scope changed or 2 if it did not.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(itemScope)) 4 else 2)
        } else {
            changed
        }
        // skip when neither the item scope nor the index changed
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x2db) == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Throws if index is outside items; the count the grid was given comes from the same list
        // in AvatarGridContent.
        val uri = items[index]
        val center = UiConstants.centerAlignment
        val imageScale = UiConstants.imageScale
        val imageOptions = ImageDisplayOptions(center, "avatar", imageScale, 120)
        val box = thisBox
        val emptyModifier = Modifier
        // Selection compares Uris by equality, so duplicate Uris in the list would all show as
        // selected together.
        val selected = selectedAvatarDelegate.value == uri
        // remembered interaction source for the selectable avatar
        composer.startReplaceableGroup(2043902562)
        val remembered = composer.rememberedValue()
        // On the first pass the stored value is the EMPTY marker and a new source is created;
        // later passes reuse the remembered one.
        val interactionSource = (if (remembered == UiConstants.EMPTY) InteractionSources.createRemembered(composer) else remembered) as MutableInteractions
        composer.endReplaceableGroup()
        val modifier = box.a(
            androidx.compose.foundation.selection.a.b(
                emptyModifier,
                selected,
                interactionSource,
                null,
                false,
                AccessibilityRole(3),
                {
                    // Writing this cell's Uri updates every cell's selected flag on the next
                    // composition and makes hasSelection true in AvatarSheetContent.
                    selectedAvatarDelegate.value = uri
                },
                8,
            ),
            center,
        )
        // The data lambda always returns this cell's fixed Uri; the success slot is rebuilt with
        // the same Uri and the selection state.
        com.skydoves.landscapist.glide.b.a(
            {
                uri
            },
            modifier,
            null,
            null,
            null,
            null,
            null,
            imageOptions,
            false,
            null,
            R.drawable.avatar_01,
            DetailsScreenComposables.avatarLoading,
            ComposableLambdas.composableLambda(
                composer,
                -679190471,
                AvatarImageSuccess(uri, selectedAvatarDelegate),
            ),
            DetailsScreenComposables.avatarFailure,
            composer,
            0,
            3504,
            892,
        )
    }
}
