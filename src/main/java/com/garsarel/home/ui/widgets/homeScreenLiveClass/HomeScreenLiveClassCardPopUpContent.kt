/*
 * Lays out the live class pop-up card's body inside the constraints scope it receives. That body
 * is a scrolling column holding a close button row, the lesson thumbnail, the main action button,
 * the subject, topic, schedule and description texts, and a tutor row with an avatar and a name.
 * The untyped three-argument invoke casts its arguments for the typed invoke, which may skip the
 * whole pass. Each of the three layout nodes follows the same sequence: open two replaceable
 * groups, start a reusable node, create or reuse it, set the policy, the local map and the hash,
 * then emit children.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.home.ui.widgets.homeScreenLiveClass

import android.content.Context

import androidx.compose.foundation.layout.t
import androidx.compose.foundation.w
import androidx.compose.material3.j2
import androidx.compose.material3.m0

import com.garsarel.sdk.api.response.LiveLesson

import kotlin.jvm.internal.Lambda

import unnamed.el9
import unnamed.g94
import unnamed.h8b
import unnamed.hk0
import unnamed.ih1
import androidx.compose.ui.Modifier
import unnamed.lh4
import unnamed.li1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.o
import unnamed.pk9
import unnamed.qk9
import unnamed.uba
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.uya
import androidx.compose.ui.Alignment
import unnamed.v4b
import unnamed.vq6
import androidx.compose.runtime.Applier
import unnamed.xc5
import unnamed.xfc
import unnamed.xy
import unnamed.yf5
import unnamed.yvb

/**
 * cardShape is reused for the card background, the thumbnail and the main button background. alpha
 * only tints the subject, schedule and description colors. onCloseButtonClick reaches only the
 * close icon.
 */
internal class HomeScreenLiveClassCardPopUpContent(
    private val cardShape: pk9,
    private val scrollState: w,
    private val liveClass: LiveLesson,
    private val buttonColor: Long,
    private val buttonText: String?,
    private val isButtonDisabled: Boolean,
    private val onMainActionButtonClick: Function0<Any?>,
    private val gradeName: String?,
    private val alpha: Float,
    private val onCloseButtonClick: Function0<Any?>
) : Lambda<Any?>(3), lh4 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Casting throws ClassCastException when p1 is not an hk0, p2 is not a Composer or p3 is
        // not a Number. The typed result is dropped and yvb.a returned.
        invoke(p1 as hk0, p2 as Composer, (p3 as Number).toInt())
        return yvb.a
    }

    fun invoke(
        boxWithConstraintsScope: hk0,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts as the caller's flags, gains bits only from the scope check and is read
        // only by the skip test.
        var dirty = changed
        // The scope is compared through changed() only when the low bits of changed carry nothing for
        // it. The result then adds 4 or 2 to dirty.
        if ((changed and 0xe) == 0) {
            // With changed = 0 and an unchanged scope, dirty becomes 2. With a changed scope it
            // becomes 4.
            dirty = changed or (if (composer.changed(boxWithConstraintsScope)) 4 else 2)
        }
        // Skipping is possible only when the dirty bits masked with 0x5b equal 18 and skipping is true.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val columnAlignment = Alignment.CenterHorizontally
        val columnArrangement = androidx.compose.foundation.layout.c.g(16f)
        val modifierCompanion = Modifier
        // The cast throws if the scope is some other hk0 type. For the width check, d() = 700
        // gives 500, while exactly 650 stays 650 because the comparison is strictly greater.
        val constraintsScope = boxWithConstraintsScope as androidx.compose.foundation.layout.i
        // Card width is capped at 500 once the available width exceeds 650
        val widthModifier = t.r(
            modifierCompanion,
            if (java.lang.Float.compare(constraintsScope.d(), 650f) > 0) 500f else constraintsScope.d()
        )
        // padding goes to a.t twice, once on widthModifier before e.g adds cardColor and cardShape
        // and once after it.
        val padding = 20f
        val paddedModifier = androidx.compose.foundation.layout.a.t(widthModifier, padding)
        // cardColor serves as the card background and is also handed to MainActionButton.
        val cardColor = ih1.f
        val backgroundModifier = androidx.compose.foundation.layout.a.t(
            androidx.compose.foundation.e.g(paddedModifier, cardColor, cardShape),
            padding
        )
        val centerAlignment = Alignment.Center
        // EmptyClickAction is the callback given to e.k and does nothing. scrollState enters last
        // through e.r, wrapping everything built before it.
        val contentModifier = androidx.compose.foundation.e.r(
            androidx.compose.foundation.e.k(
                androidx.compose.foundation.layout.h.a.a(backgroundModifier, centerAlignment),
                false,
                EmptyClickAction,
                7
            ),
            scrollState
        )

        // Column
        composer.startReplaceableGroup(-483455358)
        // The group keys identify these groups across passes, so changing a key or the order of
        // the keys makes the runtime treat the column as new content.
        val columnMeasurePolicy = li1.a(columnArrangement, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // Hash and local map are read before the node starts and are applied to it by the setters
        // below.
        val columnHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentCompositionLocalMap
        val nodeConstructor = androidx.compose.ui.node.d.b
        val columnContent = androidx.compose.ui.layout.d.m(contentModifier)
        // hasApplier is computed once and reused for both rows. If composer.a is not an Applier,
        // mn4.I() runs and a NullPointerException is thrown before any node starts.
        val hasApplier = composer.a is Applier<*>
        if (!hasApplier) {
            mn4.I()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // inserting picks between creating a node with nodeConstructor and calling useNode(). Either way, the
        // measure policy, local map and hash setters must follow in this order.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // The three setters are fetched once here and reused for the close row and the tutor row.
        val setMeasurePolicy = androidx.compose.ui.node.d.g
        androidx.compose.runtime.e.j(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d.f
        androidx.compose.runtime.e.j(composer, columnLocalMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d.j
        // The hash setter runs on the inserting path, or when xfc.i finds that rememberedValue() differs from the stored
        // hash.
        if (composer.inserting || !xfc.i(composer.rememberedValue(), columnHash)) {
            o.t(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        // The column's content starts with key 2058660585, the same key the tutor row opens by
        // hand further down.
        o.u(0, columnContent, SkippableUpdater<Any>(composer), composer, 2058660585)

        // Close button row
        val endArrangement = androidx.compose.foundation.layout.c.b
        val closeRowModifier = t.c(modifierCompanion, 1.0f)
        composer.startReplaceableGroup(693286680)
        // The close row and the tutor row share the keys 693286680 and -1323940314. Their
        // different positions inside the column keep them apart.
        val closeRowMeasurePolicy = el9.a(endArrangement, uya.j, composer)
        composer.startReplaceableGroup(-1323940314)
        val closeRowHash = composer.compoundKeyHash
        val closeRowLocalMap = composer.currentCompositionLocalMap
        val closeRowContent = androidx.compose.ui.layout.d.m(closeRowModifier)
        // This reuses the column's applier result, so composer.a is not checked again.
        if (!hasApplier) {
            mn4.I()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, closeRowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.e.j(composer, closeRowLocalMap, setLocalMap)
        if (composer.inserting || !xfc.i(composer.rememberedValue(), closeRowHash)) {
            o.t(closeRowHash, composer, closeRowHash, setCompositeKeyHash)
        }
        o.u(0, closeRowContent, SkippableUpdater<Any>(composer), composer, 2058660585)
        // CloseIconContent is wrapped by vq6.E under key 1517124059 and handed to e.a with
        // m0.a.b(false). onCloseButtonClick is its only input.
        androidx.compose.runtime.e.a(
            m0.a.b(false),
            vq6.E(composer, 1517124059, CloseIconContent(onCloseButtonClick)),
            composer,
            48
        )
        // Ends the close row section, so the thumbnail and everything after it follow the row
        // rather than sit inside it.
        o.x(composer, false, true, false, false)

        // The thumbnail modifier is built from cardShape, the same shape as the card and the
        // button.
        val thumbnailModifier = androidx.compose.ui.draw.b.b(modifierCompanion, cardShape)
        val liveLessonStability = LiveLesson.`$stable`
        // The flags are LiveLesson.$stable shifted left 3, then or 6. A $stable of 0 gives 6, and
        // 1 gives 14.
        LiveClassThumbnail(thumbnailModifier, liveClass, composer, liveLessonStability shl 3 or 6, 0)
        // liveClass, buttonText and the disabled flag pass through unchanged. The flags are
        // $stable shifted left 12, then or 0xc30, so 0 gives 3120 and 1 gives 7216.
        MainActionButton(
            androidx.compose.foundation.e.g(t.c(modifierCompanion, 1.0f), buttonColor, cardShape),
            false,
            buttonText,
            cardColor,
            liveClass,
            isButtonDisabled,
            onMainActionButtonClick,
            composer,
            liveLessonStability shl 12 or 0xc30,
            0
        )

        // A subject named Math with grade 7 gives "Math • 7". A null gradeName is written as the
        // text null.
        val subjectText = liveClass.subject.name + " • " + gradeName
        val subjectStyle = xy.W(composer).l
        // Subject, schedule and description each call ih1.b on the theme color with alpha and 14,
        // so alpha fades all three together. Topic and tutor name ignore alpha.
        val subjectColor = ih1.b(xy.S(composer).f(), alpha, 14)
        j2.b(
            subjectText, t.c(modifierCompanion, 1.0f), subjectColor, 0L, null, null, null, 0L, null, v4b(5), 0L, 0,
            false, 0, 0, null, subjectStyle, composer, 48, 0, 65016
        )

        val topicStyle = xy.W(composer).i
        // Topic passes 0L as its color and 2 in the slot where the other texts pass 0.
        j2.b(
            liveClass.topic, t.c(modifierCompanion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0,
            0, null, topicStyle, composer, 48, 48, 63484
        )

        // The same local is consumed twice, for the schedule text and for the avatar request
        // builder. Each result is cast to Context, which throws if it holds another type.
        val localContext = androidx.compose.ui.platform.i.b
        val scheduleText = xfc.u0(liveClass).b(composer.consume(localContext) as Context)
        val scheduleBaseStyle = xy.W(composer).l
        val mediumWeight = g94.k
        // The schedule style starts from the same base style as the subject and adds mediumWeight.
        // The tutor name style is built the same way but also sets a color.
        val scheduleStyle = h8b.c(16744443, 0L, 0L, 0L, 0L, null, scheduleBaseStyle, null, mediumWeight, v4b(5))
        val scheduleColor = ih1.b(xy.S(composer).f(), alpha, 14)
        j2.b(
            scheduleText, t.c(modifierCompanion, 1.0f), scheduleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, scheduleStyle, composer, 48, 0, 65528
        )

        val descriptionStyle = xy.W(composer).k
        val descriptionColor = ih1.b(xy.S(composer).f(), alpha, 14)
        // Description is the only text whose modifier first goes through a.v with 0.0f and 10f
        // before t.c.
        j2.b(
            liveClass.description,
            t.c(androidx.compose.foundation.layout.a.v(modifierCompanion, 0.0f, 10f, 1), 1.0f),
            descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
            composer, 48, 0, 65528
        )

        // Tutor row
        val tutorArrangement = androidx.compose.foundation.layout.c.g(5f)
        val centerVertically = Alignment.CenterVertically
        val tutorRowModifier = t.c(modifierCompanion, 1.0f)
        composer.startReplaceableGroup(693286680)
        // This uses the same call as the column's arrangement but with 5f instead of 16f, and
        // items are centered vertically.
        val tutorRowMeasurePolicy = el9.a(tutorArrangement, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val tutorRowHash = composer.compoundKeyHash
        val tutorRowLocalMap = composer.currentCompositionLocalMap
        val tutorRowContent = androidx.compose.ui.layout.d.m(tutorRowModifier)
        if (!hasApplier) {
            mn4.I()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.e.j(composer, tutorRowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.e.j(composer, tutorRowLocalMap, setLocalMap)
        if (composer.inserting || !xfc.i(composer.rememberedValue(), tutorRowHash)) {
            o.t(tutorRowHash, composer, tutorRowHash, setCompositeKeyHash)
        }
        // Unlike the column and close row, the tutor row content is invoked directly with 0, and
        // startReplaceableGroup(2058660585) is called separately.
        tutorRowContent.invoke(SkippableUpdater<Any>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // A new builder is made on every pass. Its field c is set to the tutor's avatar_thumb
        // before c() and a() are called, and the value from yf5.h0 is then drawn as the avatar.
        val imageRequestBuilder = xc5(composer.consume(localContext) as Context)
        imageRequestBuilder.c = liveClass.tutor.avatar_thumb
        uba.c
        imageRequestBuilder.c()
        val avatarPainter = yf5.h0(imageRequestBuilder.a(), composer, 8)
        val avatarScale = uya.w
        // The avatar's modifier passes 30f to t.n, the same call the close icon makes with 24f,
        // then qk9.a to b.b.
        androidx.compose.foundation.e.d(
            avatarPainter,
            liveClass.description,
            androidx.compose.ui.draw.b.b(t.n(modifierCompanion, 30f), qk9.a),
            null,
            avatarScale,
            0.0f,
            null,
            composer,
            24960,
            104
        )
        val tutorNameStyle = xy.W(composer).l
        // The tutor name takes the bare Modifier, while every other text passes 1.0f to t.c.
        j2.b(
            liveClass.tutor.fullName, modifierCompanion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null,
            h8b.c(16744442, xy.S(composer).f(), 0L, 0L, 0L, null, tutorNameStyle, null, mediumWeight, v4b(5)),
            composer, 48, 0, 65532
        )
        // The first of these identical calls pairs with the tutor row's groups, and the second
        // with the column's, so both must stay after the tutor name in this order.
        o.x(composer, false, true, false, false)
        o.x(composer, false, true, false, false)
    }
}
