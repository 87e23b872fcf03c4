package com.garsarel.util

import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.data.entities.Theme
import com.garsarel.util.extensions.getCipher
import javax.crypto.Cipher

/**
 * Process-wide holder; every var below lives only in memory, so it resets to its initial value
 * whenever the app process restarts.
 */
object Constants {
    val IS_DEBUG = false

    /**
     * Sentinel for "no id" in Long fields, chosen as -1 so it cannot collide with a non-negative
     * id.
     */
    const val NULL = -1L
    const val REQUEST_PERMISSION_READ_EXTERNAL = 1
    const val REQUEST_PERMISSION_CALENDAR = 3

    const val LANGUAGE_CHANGE_BROADCAST = "LANGUAGE_CHANGE_BROADCAST"
    const val LANGUAGE_CODE = "language_code"
    const val COUNTRY_CODE = "country_code"
    const val CURRENCY = "currency"

    const val CONTENT_URI_USB = "content://com.garsarel.provider.documents/document/partition0"

    const val SYNC_ENDED = "syncingDataEnded"
    const val SYNC_STARTED = "syncingDataStarted"
    const val BLOCK_WORK_NAME = "BlockUser"

    const val ACTION_SYNCING = "syncingData"
    const val ACTION_BLOCK_USER = "blockUser"

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    const val ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000L

    const val CHAT_END_BROADCAST = "CHAT_END_BROADCAST"

    const val NOTIFICATION_ID = "NOTIFICATION_ID"

    const val LIVE_LESSON_FCM = "live_lesson"
    const val LIVE_LESSON = "LIVE_LESSON_OBJECT"
    const val LIVE_LESSON_START_BROADCAST = "LIVE_LESSON_START_BROADCAST"

    const val UAT_BASE_URL = "https://uat-frontend-webapp.garsarel.com/home"
    const val PROD_BASE_URL = "https://app.garsarel.com/home"
    const val STAGING_HOME_URL = "https://staging-frontend-webapp.garsarel.com/home"

    /**
     * Mutable global flags with no synchronisation; writers and readers on different threads are
     * not guaranteed to see updates at once.
     */
    var readMemoryPermissionGranted = false
    var isInternetConnected = false
    var isWifiConnected = false
    /**
     * Built on first access and then reused; Kotlin's default lazy is synchronized, so only one
     * Cipher instance is created even under concurrent first access.
     */
    val cipher: Cipher by lazy { "<CIPHER_KEY>".getCipher("<CIPHER_IV>") }
    const val THEME_MATH = "mathematics_english"

    var memoryCardWithGradeContentPath = ""
    var hasAppStarted = false

    /**
     * Built once when Constants is first touched, so every reader shares the same Theme and
     * BackgroundComponent instances.
     */
    val DEFAULT_THEME = Theme(
        "#EA7052",
        "#E65D47",
        "#4DA47E",
        "#40EA7052",
        plainSubjectIcon = "https://garsarel-themes-assets.s3.amazonaws.com/android/Icon_SnrMth.png",
        dashboardBtnBackground = "https://garsarel-themes-assets.s3.amazonaws.com/android/dashboardBtnBackground_MATH.png",
        videoPlayIcon = "https://garsarel-themes-assets.s3.amazonaws.com/android/videoPlayIcon_SnrMth.png",
        videoPauseIcon = "https://garsarel-themes-assets.s3.amazonaws.com/android/videoPauseIcon_SnrMth.png",
        chapterDetailBg = BackgroundComponent(
            "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_sub_maths.png",
            width = 111,
            height = 171,
            frPositionX = 1f,
            frPositionY = 0f
        ),
        pathColor = "#EA7052",
        journeyBackgroundComponent = listOf(
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_left_rock.webp",
                width = 319,
                height = 746,
                frPositionX = 0F,
                frPositionY = .95F
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_divider.webp",
                width = 127,
                height = 107,
                frPositionX = 1F,
                frPositionY = 1.45f
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_set_square.webp",
                width = 108,
                height = 126,
                frPositionX = 1F,
                frPositionY = 1.3f
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_small_rock.webp",
                width = 126,
                height = 168,
                frPositionX = 0.2F,
                frPositionY = 1.1f
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_pi.webp",
                width = 107,
                height = 127,
                frPositionX = 0F,
                frPositionY = 0.9f
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_plus.webp",
                width = 42,
                height = 64,
                frPositionX = 0F,
                frPositionY = 0.75f
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_minus.webp",
                width = 48,
                height = 49,
                frPositionX = 0.08F,
                frPositionY = 0.65f
            ),
            BackgroundComponent(
                "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_comp_journey_maths_right_rock.webp",
                width = 319,
                height = 675,
                frPositionX = 1F,
                frPositionY = 0.01f
            ),
        ),
        analysisSmallBg = "https://garsarel-themes-assets.s3.amazonaws.com/android/ic_chapter_bg_maths_big.png",
        analysisBigBg = "https://garsarel-themes-assets.s3.amazonaws.com/android/ic_chapter_bg_maths_small.png",
        practiceBeginnerDrawableResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/practiceBeginnerDrawableResId_SnrMth.png",
        practiceProDrawableResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/practiceProDrawableResId_SnrMth.png",
        practiceMasterDrawableResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/practiceMasterDrawableResId_SnrMth.png",
        filterFillIconResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/filterFillIconResId_SnrMth.png",
        expandedIconResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/expandedIconResId_SnrMth.png",
        expandedIconBackResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/expandedIconBackResId_SnrMth.png",
        collapsedIconResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/collapsedIconResId_SnrMth.png",
        playPauseSelectorResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/videoPauseIcon_SnrMth.png",
        testNowBtnResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/testNowBtnResId.png",
        nextLessonResId = "https://garsarel-themes-assets.s3.amazonaws.com/android/bg_btn_next_lesson.webp",
        bigBannerBg = "https://garsarel-themes-assets.s3.amazonaws.com/android/ic_live_classes_big_banner_maths.webp",
        listBannerBg = "https://garsarel-themes-assets.s3.amazonaws.com/android/ic_live_class_list_banner_maths.webp",
    )

    /**
     * The subject themes by subject theme key. Only the maths theme is built in (DEFAULT_THEME);
     * a key with no entry gives null.
     */
    val themeMap: HashMap<String, Theme> = hashMapOf(THEME_MATH to DEFAULT_THEME)

    val KEY_STREAM_WITH_INTERNET_MESSAGE = "stream_with_internet_msg"

    val KEY_PAY_VIA_OKRA = "payment_option_okra"
    val KEY_PAY_VIA_TRANSFER = "payment_option_bank"
    val KEY_OPTION_CALL = "payment_option_call"
    val KEY_OPTION_WHATSAPP = "payment_option_whatsapp"
    val KEY_PAY_VIA_MOBILE_MONEY_TRANSFER = "payment_mobile_money_transfer"
    val KEY_PAY_VIA_SCRATCH_CARD = "payment_scratch_card"

    const val KEY_ACCEPT_MOBILE_MONEY = "android_accept_mobile_money"
    const val KEY_NEW_ACCEPT_MOBILE_MONEY = "android_new_accept_mobile_money"
    const val KEY_ACCEPT_BANK_TRANSFER = "android_accept_bank_transfer"
    const val KEY_NEW_ACCEPT_BANK_TRANSFER = "android_new_accept_bank_transfer"

    val KEY_ENABLE_FLUTTERWAVE = "enable_flutterwave"
    val KEY_ENABLE_MULTIPLAYER_QUIZ = "enable_multiplayer_quiz"
    const val KEY_OTP_LOCKOUT_DURATION = "otp_lockout_duration"

    var isOnline = true

    /**
     * Mutable despite the constant-style name; its value depends on whatever last assigned it in
     * this process.
     */
    var IS_PREMIUM = false
    const val WEBVIEW_PROXY_PARAM = "is_premium_user"

    /**
     * The two ids must stay different so the old and current sync jobs are never treated as the
     * same job.
     */
    const val OLD_SYNC_JOB_ID = 1
    const val SYNC_JOB_ID = 2

    const val TUTOR_DATA_BROADCAST = "TUTOR_DATA_BROADCAST"

    /**
     * Design reference of 360 x 640, a 9:16 ratio; for example, a width of 720 scales design sizes
     * by 720 / 360 = 2.
     */
    const val SCREEN_DESIGN_WIDTH = 360
    const val SCREEN_DESIGN_HEIGHT = 640

    const val JOURNEY_ANIMATION_DURATION = 1000L
    const val MILESTONE_SCALE_ANIMATION_DURATION = 500L

    const val SCRIPT_CODE = "script_code"

    enum class SubscriptionStatus {
        ACTIVE,
        INACTIVE,
    }

    const val UNIQUE_ID_FILE_NAME = "uniqueidfile.txt"

    /**
     * Starts empty until assigned, so readers must handle "" as "no grade yet".
     */
    var GRADE_CODE_CONSTANT = ""

    object Endpoints {
        const val QUESTION_TYPE_CHAPTER_PRACTICE = "chapters/practice-test/check-answer"
        const val QUESTION_TYPE_LESSON_QUIZ = "lessons/questions/check-answer"
    }

    object BackgroundComponentType {
        const val JOURNEY = "journey"
        const val CHAPTER_DETAIL = "chapter-detail"
    }

    /**
     * Constant names are lowercase on purpose, so name() yields strings such as "ss_package";
     * renaming a constant changes that string.
     */
    enum class GradeGroup {
        primary_package,
        jss_package,
        ss_package
    }

    enum class SUBJECT_SCOPE {
        LIVE_LESSON_SUBJECT,
        RECORDED_LESSON_SUBJECT,
        CHAT_SUBJECT;

        /**
         * The when is exhaustive with no else branch, so adding a constant fails to compile until
         * it gets a string here.
         */
        val string: String
            get() = when(this) {
                LIVE_LESSON_SUBJECT -> "live_lesson_subject"
                RECORDED_LESSON_SUBJECT -> "recorded_lesson_subject"
                CHAT_SUBJECT -> "chat_subject"
            }
    }
}
