/*
 * Renders HomeScreenLiveClassCardHeader once for a LiveLesson built from fixed literal values,
 * with a subject theme and tutor made inline. The whole body sits behind the usual changed-flags
 * and skipping check. When that check fails, the composer jumps to the end of the group and keeps
 * the content emitted earlier.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonSubject
import com.garsarel.sdk.api.response.SubjectTheme
import com.garsarel.sdk.api.response.Tutor

@Suppress("ktlint:standard:function-naming")
internal object HomeScreenLiveClassCardHeaderLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Masking changed with 0xb and comparing the result with 2 detects the unchanged case. Both
    // that and composer.skipping must hold to skip.
    if (changed and 0x0000000b xor 0x00000002 != 0 || !composer.skipping) {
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

      // The lesson object is built anew on each run of the body. Its flags come from LiveLesson's
      // stability flag shifted left by 3, and changedSecondary is fixed at 1.
      HomeScreenLiveClassCardHeader(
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
        composer = composer,
        changed = LiveLesson.`$stable` shl 3,
        changedSecondary = 1,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
