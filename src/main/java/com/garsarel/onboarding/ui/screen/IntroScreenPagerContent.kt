/*
 * Draws a single onboarding page. The page's entry is looked up by index, and an image request is
 * built from its image using the Context read from the composition. The image is drawn through
 * coil at a width and height chosen per device type and clipped with rounded corners. Below it, an
 * inner column shows the title and description, whose text styles differ for TABLET, for SMALL and
 * MEDIUM, and for the remaining types. Both columns follow the same node sequence: groups, policy,
 * applier check, create or reuse, setters, key hash and content.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.ui.platform.i
import coil.compose.j
import com.garsarel.designsystem.theme.DeviceType
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.ColorPalette
import unnamed.ColumnPolicies
import unnamed.ComposeGroups
import unnamed.ComposeSupport
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import unnamed.CornerShapes
import androidx.compose.ui.Modifier
import unnamed.FilterQualities
import unnamed.ImageLoaders
import unnamed.ImageRequestBuilder
import unnamed.NodeApplier
import unnamed.OnboardingPage
import unnamed.PagerItemScope
import unnamed.ResourceUnits
import unnamed.TextAlignment
import unnamed.TextStyleSpec
import unnamed.TypeScale
import unnamed.UiConstants
import androidx.compose.runtime.*

internal class IntroScreenPagerContent(
    private val onboardingPages: List<OnboardingPage>,
    private val deviceType: DeviceType
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    // The casts require a PagerItemScope, two Numbers and a Composer, and any other types throw
    // ClassCastException. Both numbers are truncated to Int.
    override fun invoke(page: Any?, index: Any?, composer: Any?, params: Any?): Any? {
        invoke(page as PagerItemScope, (index as Number).toInt(), composer as Composer, (params as Number).toInt())
        return Unit
    }

    operator fun invoke(
        page: PagerItemScope,
        index: Int,
        composer: Composer,
        params: Int
    ) {
        // index must be in 0 until onboardingPages.size; otherwise List.get throws
        // IndexOutOfBoundsException before any group starts.
        val onboardingData = onboardingPages[index]
        val imageRes = onboardingData.image
        val modifier = Modifier
        val fillMaxSize: FillElement = t.c
        val horizontalAlignment = UiConstants.columnAlignment
        val type = deviceType
        composer.startReplaceableGroup(-483455358)
        val verticalArrangement = androidx.compose.foundation.layout.c.c
        val columnPolicy = ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localValues = composer.currentCompositionLocalMap
        val createNode = androidx.compose.ui.node.d.b
        val content = androidx.compose.ui.layout.d.m(fillMaxSize)
        // validApplier is checked here and reused for the inner text column.
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        val setPolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composer, columnPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composer, localValues, setLocals)
        val setKeyHash = androidx.compose.ui.node.d.j
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // The outer column invokes its modifier content directly and then opens group 2058660585
        // itself, where the inner column goes through materialize instead.
        content.invoke(SkippableUpdater<Any>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The Context comes from composer.consume(i.b), and the cast throws if that local holds
        // something else. The request's only data is the page's image.
        val builder = ImageRequestBuilder(composer.consume(i.b) as Context)
        builder.data = imageRes
        val imageRequest = builder.build()
        val imageScale = UiConstants.imageScale
        // Width and height come from separate tables, all seven types with no else. For example,
        // LARGE gives 420 by 380, ULESSONTAB2 gives 640 by 506, and SMALL gives 280 by 250.
        val imageWidth = when (type) {
            DeviceType.SMALL -> 280f
            DeviceType.MEDIUM -> 300f
            DeviceType.COMPACT -> 340f
            DeviceType.LARGE -> 420f
            DeviceType.TABLET -> 380f
            DeviceType.ULESSONTAB1 -> 500f
            DeviceType.ULESSONTAB2 -> 640f
        }
        val widthModifier = t.r(modifier, imageWidth)
        val imageHeight = when (type) {
            DeviceType.SMALL -> 250f
            DeviceType.MEDIUM -> 270f
            DeviceType.COMPACT -> 340f
            DeviceType.LARGE -> 380f
            DeviceType.TABLET -> 300f
            DeviceType.ULESSONTAB1 -> 420f
            DeviceType.ULESSONTAB2 -> 506f
        }
        val sizedModifier = t.d(widthModifier, imageHeight)
        // gap is used both as the corner radius of the image clip and as the description's top
        // offset, so changing it moves both.
        val gap = 16f
        val clippedModifier = androidx.compose.ui.draw.b.b(sizedModifier, CornerShapes.rounded(gap))
        // This group wraps only the image call and is closed right after it.
        composer.startReplaceableGroup(-941517612)
        val transform = coil.compose.e.p
        val imageAlignment = UiConstants.imageAlignment
        val filterQuality = FilterQualities.defaultQuality
        // ImageLoaders.current(j.a, composer) supplies the loader. The clipped, sized modifier,
        // imageAlignment and imageScale shape the drawn image.
        coil.compose.b.a(
            imageRequest, null, ImageLoaders.current(j.a, composer), clippedModifier, transform, null,
            imageAlignment, imageScale, 1.0f, null, filterQuality, composer, 12583480, 0, 0
        )
        composer.endReplaceableGroup()
        val textContainer = t.c(modifier, 1.0f)
        // For example, COMPACT gets 48 on top with 37 on each side, while LARGE and both
        // ULESSONTAB types get 92 on each side.
        val topPadding = when (type) {
            DeviceType.SMALL, DeviceType.TABLET -> 32f
            DeviceType.MEDIUM, DeviceType.ULESSONTAB1 -> 40f
            DeviceType.COMPACT, DeviceType.LARGE -> 48f
            DeviceType.ULESSONTAB2 -> 64f
        }
        val startPadding = when (type) {
            DeviceType.SMALL, DeviceType.MEDIUM -> 30f
            DeviceType.COMPACT -> 37f
            DeviceType.LARGE, DeviceType.ULESSONTAB1, DeviceType.ULESSONTAB2 -> 92f
            DeviceType.TABLET -> 40f
        }
        // endPadding repeats startPadding's table value for value, so the text is inset equally
        // left and right only while both tables match.
        val endPadding = when (type) {
            DeviceType.SMALL, DeviceType.MEDIUM -> 30f
            DeviceType.COMPACT -> 37f
            DeviceType.LARGE, DeviceType.ULESSONTAB1, DeviceType.ULESSONTAB2 -> 92f
            DeviceType.TABLET -> 40f
        }
        val textModifier = androidx.compose.foundation.layout.a.x(textContainer, startPadding, topPadding, endPadding, 0.0f, 8)
        // Inner column holding the title and the description
        composer.startReplaceableGroup(-483455358)
        // The inner column reuses verticalArrangement, horizontalAlignment, createNode and the
        // setters from the outer column.
        val textPolicy = ColumnPolicies.columnPolicy(verticalArrangement, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val textKeyHash = composer.compoundKeyHash
        val textLocalValues = composer.currentCompositionLocalMap
        val textContent = androidx.compose.ui.layout.d.m(textModifier)
        if (!validApplier) {
            ComposeSupport.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, textPolicy, setPolicy)
        androidx.compose.runtime.e.j(composer, textLocalValues, setLocals)
        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
            ComposeGroups.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash)
        }
        ComposeGroups.materialize(0, textContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        val title = ResourceUnits.text(onboardingData.title, composer)
        val tablet = DeviceType.TABLET
        val titleStyle: TextStyleSpec
        // Each of the three branches opens its own replaceable group with a distinct key. TABLET
        // passes 22 sp and 30.8 sp, and SMALL and MEDIUM pass 18 sp twice. Every other type passes
        // 0L in those slots. All three start from titleStyle with AppFonts.primary.
        if (type == tablet) {
            composer.startReplaceableGroup(1117774593)
            val baseStyle = (composer.consume(s2.a) as TypeScale).titleStyle
            titleStyle = TextStyleSpec.copyWith(
                16646109, 0L, ResourceUnits.intSp(22), 0L, ResourceUnits.doubleSp(30.8), null, baseStyle,
                AppFonts.primary, null, null
            )
            composer.endReplaceableGroup()
        } else if (type != DeviceType.SMALL && type != DeviceType.MEDIUM) {
            composer.startReplaceableGroup(1117775302)
            titleStyle = TextStyleSpec.copyWith(
                16777183, 0L, 0L, 0L, 0L, null, (composer.consume(s2.a) as TypeScale).titleStyle,
                AppFonts.primary, null, null
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1117774984)
            val baseStyle = (composer.consume(s2.a) as TypeScale).titleStyle
            titleStyle = TextStyleSpec.copyWith(
                16646109, 0L, ResourceUnits.intSp(18), 0L, ResourceUnits.intSp(18), null, baseStyle,
                AppFonts.primary, null, null
            )
            composer.endReplaceableGroup()
        }
        val titleColor = ColorPalette.titleText
        val horizontalPadding = 8f
        // The title gets 8 on each side through a.x, then t.t with 300f, and takes its colour from
        // titleText.
        j2.b(
            title,
            t.t(androidx.compose.foundation.layout.a.x(modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10), 300f, 0.0f, 2),
            titleColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 3, 3, null, titleStyle,
            composer, 432, 27648, 40440
        )
        val description = ResourceUnits.text(onboardingData.description, composer)
        val descriptionStyle: TextStyleSpec
        // TABLET uses bodyStyle unchanged; every other type copies it with 15 sp.
        if (type == tablet) {
            composer.startReplaceableGroup(1117776009)
            descriptionStyle = (composer.consume(s2.a) as TypeScale).bodyStyle
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1117776121)
            val baseStyle = (composer.consume(s2.a) as TypeScale).bodyStyle
            descriptionStyle = TextStyleSpec.copyWith(
                16777213, 0L, ResourceUnits.intSp(15), 0L, 0L, null, baseStyle, null, null, null
            )
            composer.endReplaceableGroup()
        }
        val descriptionColor = ColorPalette.bodyText
        // The description receives gap (16) in the second float slot of a.x and uses the bodyText
        // colour.
        j2.b(
            description,
            androidx.compose.foundation.layout.a.x(modifier, 0.0f, gap, 0.0f, 0.0f, 13),
            descriptionColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
            descriptionStyle, composer, 432, 0, 65016
        )
        // One call follows each of the two columns opened in this method, innermost first.
        ComposeGroups.endGroups(composer, false, true, false, false)
        ComposeGroups.endGroups(composer, false, true, false, false)
    }
}
