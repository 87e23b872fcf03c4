/*
 * Emits one layout node and renders LiveClassesScreenClassList for a single LiveLesson inside it.
 * The lesson is built from fixed literal values and the click handler does nothing. The node's
 * modifier is built from Modifier, ih1.f and uq6.l, then passed through t.d with 150f. Its measure
 * policy comes from uya.a with a false flag. The body follows the Compose node sequence: open the
 * groups, start the node, create it or reuse it, set the policy, the locals and the key hash, run
 * the materializer, open the content group, emit the list, then close everything.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonSubject
import com.garsarel.sdk.api.response.SubjectTheme
import com.garsarel.sdk.api.response.Tutor
import unnamed.ComposeLayoutOutlines
import unnamed.ih1
import unnamed.mn4
import androidx.compose.runtime.SkippableUpdater
import unnamed.uq6
import unnamed.uya
import androidx.compose.runtime.Applier

@Suppress("ktlint:standard:function-naming")
internal object LiveClassesScreenClassListLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
      // The modifier is built before any group opens, so the materializer below can be derived
      // from it.
      val modifier = t.d(androidx.compose.foundation.e.g(Modifier, ih1.f, uq6.l), 150f)
      // Inlined layout node that hosts the class list preview
      composer.startReplaceableGroup(733328855)
      val measurePolicy =
        androidx.compose.foundation.layout.f.c(uya.a, false, composer)
      composer.startReplaceableGroup(-1323940314)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val factory = androidx.compose.ui.node.d.b
      val materializer = androidx.compose.ui.layout.d.m(modifier)
      // This check runs before startNode, so the node is only started once the applier type has
      // been checked.
      if (composer.applier !is Applier<*>) {
        mn4.I()
      }
      composer.startNode()
      // On first composition, inserting is true and a node is made from the factory. On
      // recomposition, the node already in the tree is reused.
      if (composer.inserting) composer.createNode(factory) else composer.useNode()
      androidx.compose.runtime.e.j(composer, measurePolicy, androidx.compose.ui.node.d.g)
      androidx.compose.runtime.e.j(composer, localMap, androidx.compose.ui.node.d.f)
      val setCompositeKeyHash = androidx.compose.ui.node.d.j
      // The hash is written on insert or when the remembered value differs, so a recomposition
      // with the same hash skips this update.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        ComposeLayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      // Here the materializer is invoked directly, and the content group is opened on the next
      // line with key 2058660585, the same key the other layout files pass to invokeMaterializer.
      materializer.invoke(SkippableUpdater<Any>(composer), composer, 0)
      // This group encloses the lesson construction and the list call. It stays open until the
      // final call below.
      composer.startReplaceableGroup(2058660585)
      val subject =
        LiveLessonSubject(
          id = 1,
          name = "Subject",
          theme =
            SubjectTheme(
              colour = "",
              id = 0,
              image = "",
              name = "",
              videoUrl = "",
            ),
        )
      val tutor =
        Tutor(
          id = 1,
          tutorCode = "",
          cognitoUserId = "",
          firstName = "",
          lastName = "",
          email = "",
          oneTimePassword = "",
          phoneNumber = "",
          device = "",
          tutorImage = "",
          password = "",
        )

      // The list's flags come from LiveLesson's stability flag shifted left by 3 and ORed with
      // 0x180. The lesson is built anew on each run of the body.
      LiveClassesScreenClassList(
        modifier = null,
        lesson =
          LiveLesson(
            id = 1,
            name = "",
            topic = "Topic",
            isPublic = false,
            video = "",
            date = "2021-09-09T10:00:00.000Z",
            time = "",
            createdAt = "2021-09-09T10:00:00.000Z",
            link = "",
            status = "",
            subject = subject,
            liveLessonStatus = "Live",
            tutor = tutor,
            liveLessonLink = "",
          ),
        onClick = {},
        composer = composer,
        changed = LiveLesson.`$stable` shl 3 or 0x180,
        changedSecondary = 1,
      )
      // Nothing else in this body ends the content group, the node and the groups opened above.
      // This call after the content must close them so that every start is matched by an end.
      ComposeLayoutOutlines.endLayoutGroups(composer, false, true, false, false)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
