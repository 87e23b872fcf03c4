/*
 * Renders HomeScreenLiveClassCard once with a fixed LiveLesson, subscription turned off and two
 * click handlers that do nothing. The subject, the tutor and then the lesson are built in that
 * order, because the lesson refers to both. All of it is skipped when the changed flags and the
 * composer's skipping state allow it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

import androidx.compose.runtime.Composer
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.api.response.LiveLessonSubject
import com.garsarel.sdk.api.response.SubjectTheme
import com.garsarel.sdk.api.response.Tutor

@Suppress("ktlint:standard:function-naming")
internal object HomeScreenLiveClassCardLambda1 : (Composer, Int) -> Unit {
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

      // onClick and onGoClick are empty lambdas, so tapping the rendered card has no effect. Its
      // flags come from LiveLesson's stability flag shifted left by 3 and ORed with 0x6C00.
      HomeScreenLiveClassCard(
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
        isSubscriptionEnabled = false,
        onClick = {},
        onGoClick = {},
        composer = composer,
        changed = LiveLesson.`$stable` shl 3 or 0x6C00,
        changedSecondary = 5,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
