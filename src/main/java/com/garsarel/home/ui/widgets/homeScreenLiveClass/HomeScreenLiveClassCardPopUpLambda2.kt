/*
 * Renders HomeScreenLiveClassCardPopUp once with a fixed LiveLesson, the grade name "Grade 11",
 * subscription turned off and dismiss and watch-video handlers that do nothing. The lesson refers
 * to the subject and tutor built just before it. The body runs only when the changed flags or the
 * composer's state require it, and otherwise the group is skipped.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonSubject
import com.garsarel.sdk.api.response.SubjectTheme
import com.garsarel.sdk.api.response.Tutor

@Suppress("ktlint:standard:function-naming")
internal object HomeScreenLiveClassCardPopUpLambda2 : (Composer, Int) -> Unit {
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

      // onDismiss and onWatchVideoClicked are empty lambdas, so neither dismissing nor the watch
      // action changes any state here. The flags come from LiveLesson's stability flag shifted
      // left by 3 and ORed with 0x36D80.
      HomeScreenLiveClassCardPopUp(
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
        gradeName = "Grade 11",
        isSubscriptionEnabled = false,
        onDismiss = {},
        onWatchVideoClicked = {},
        composer = composer,
        changed = LiveLesson.`$stable` shl 3 or 0x36D80,
        changedSecondary = 1,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
