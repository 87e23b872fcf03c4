/*
 * Renders HomeScreenLiveClassCardBody once with a LiveLesson built from fixed literal values, as a
 * singleton function object that takes the composer and a changed-flags integer. The body runs
 * when the flags report changed inputs or the composer is not skipping. Otherwise the group is
 * skipped and the content emitted earlier is kept.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonSubject
import com.garsarel.sdk.api.response.SubjectTheme
import com.garsarel.sdk.api.response.Tutor

@Suppress("ktlint:standard:function-naming")
internal object HomeScreenLiveClassCardBodyLambda1 : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Masking changed with 0xb and comparing the result with 2 detects the unchanged case. Both
    // that and composer.skipping must hold to skip, so a composer that is not skipping always
    // re-runs the body.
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

      // The flags come from LiveLesson's stability flag shifted left by 3 and ORed with 0xC00, not
      // from the incoming changed. This call therefore reports the same flags every time, whatever
      // the caller passed in.
      HomeScreenLiveClassCardBody(
        modifier = null,
        liveClass =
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
        isMainActionButtonDisabled = false,
        onMainActionButtonClick = {},
        composer = composer,
        changed = LiveLesson.`$stable` shl 3 or 0xC00,
        default = 5,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
