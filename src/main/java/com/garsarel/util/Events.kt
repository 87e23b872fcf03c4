/*
 * Holds the string vocabulary for analytics: event names, property keys and tokens, kept as
 * constants or read-only maps inside the Events singleton. Two lookups translate names:
 * adjustMapping turns an event name into a token string, and getLeadsquaredEventMap sorts an event
 * name into one of seven groups. That function returns a numeric code, a display label and a map
 * that renames property keys to mx_Custom_N slots. Both lookups compare exact strings, so the
 * constants' values, not their names, are what callers and maps must agree on. Nothing here
 * changes after initialization, so there is no mutable shared state and no call order to respect.
 */
package com.garsarel.util

/**
 * A singleton with only read-only members, so any thread can read it at any time without setup.
 */
object Events {

    /**
     * Maps an event name to a six-character token; lookup is by exact string, so
     * adjustMapping[UL_APP_OPEN] gives "egmwr3". Most keys are the UL_ constants declared further
     * down; they are compile-time constants inlined here, so the map does not depend on
     * declaration order. A few keys are plain literals with no matching constant, and callers must
     * pass those exact strings. Not every UL_ constant is a key (for example UL_CLASS or
     * UL_USER_CONFIRM_PAYMENT), so a lookup can return null and callers must handle that.
     */
    val adjustMapping = mapOf(
        //Account analytics
        UL_ACCOUNT_REGISTRATION to "5vmtht",

        //App analytics
        UL_APP_OPEN to "egmwr3",
        UL_LOG_IN to "5zu5me",
        UL_PARENT_PHONE_NUMBER to "7hsc3n",
        UL_LOG_OUT to "fif6ra",

        //Chat analytics
        UL_HOMEWORK_HELP to "fxsa3k",
        UL_CHAT_QUESTION_SENT to "90mxt7",
        UL_CHAT_SESSION_ENDED to "nnviwl",
        UL_CHAT_SESSION_STARTED to "ze4bx5",

        //Lesson library analytics
        UL_LESSON_LIKED to "q9tmz9",
        UL_LESSON_SEARCH to "8qdz9a",
        UL_LESSON_STARTED to "p77yx3",
        UL_LESSON_PROGRESS to "cf4ee8",
        UL_VIDEO_CAP_REACHED to "pauo83",

        //Practice analytics
        UL_QUEST_STARTED to "jolfb9",
        UL_QUEST_PROGRESS to "et4e3g",
        UL_PRACTICE_STARTED to "pgr2a2",
        UL_PRACTICE_PROGRESS to "9ltxtl",
        UL_TEST_STARTED to "yf68w3",
        UL_TEST_PROGRESS to "13txg2",
        UL_QUESTION to "f8euje",
        UL_EXAM_STARTED to "2dm2wu",
        UL_EXAM_PROGRESS to "jp8jua",

        //Live lesson analytics
        "ul_live_lesson_completed" to "tpliqg",
        UL_LIVE_LESSON_RESERVATION to "nhqlyg",
        "ul_live_lesson_exited" to "z0zwgo",
        UL_LIVE_LESSON_JOINED to "95w9io",
        "ul_live_lesson_returned" to "rcw8ts",
        UL_LIVE_REPLAY_PROGRESS to "rvympp",
        UL_LIVE_REPLAY_STARTED to "ntakem",

        //Plan purchase analytics
        UL_SUBSCRIPTION_STARTED to "9k4mru",
        UL_SUBSCRIPTION_GRADE_STAGE to "6pitka",
        UL_SUBSCRIPTION_SELECT_PLAN to "3ti5uw",
        UL_SUBSCRIPTION_PAYMENT_METHOD to "lb6pph",
        UL_SUBSCRIPTION_SCRATCH_CARD_ACTIVATED to "qykd43",
        UL_SUBSCRIPTION_ACTIVATE_BUNDLE to "jh18yg",
        UL_SUBSCRIPTION_COMPLETED to "w77mk8",


        //Multiplayer quiz analytics
        UL_CHALLENGE_CLICK to "t9u2kr",
        UL_CHALLENGE_SHARE to "aj07if",
        UL_CHALLENGE_RESULTS to "zb7587",
        UL_CHALLENGE_PLAY to "jqpfg1",

        //Parent report analytics
        UL_PARENT_REPORT_SENT to "19mx83",
        UL_PARENT_REPORT_VIEWED to "bnwx52",

        //School Analytics
        "ul_school_login" to "bi9odd",
        "ul_view_report" to "ukk8ll",
        "ul_school_logout" to "6eq0ob",

        //New Analytics Events
        UL_LEARNING_ANALYSIS to "mi239v",
        "ul_la_progress_subject" to "pt7bfz",
        "ul_achievements_badges" to "j3yn2z",
        "ul_achievements_badges_subject" to "tfrn2t"

        )

    /**
     * Groups the names and property keys for video download events in their own namespace, reached
     * as Events.VideoDownloads.EventNames and Events.VideoDownloads.Properties.
     */
    object VideoDownloads {
        // Download lifecycle event names; none of them appear in adjustMapping or in any preset
        // map, so both lookups treat them as unknown.
        object EventNames {
            const val UL_DOWNLOAD_STARTED = "ul_download_started"
            const val UL_DOWNLOAD_PAUSED = "ul_download_paused"
            const val UL_DOWNLOAD_RESUMED = "ul_download_resumed"
            const val UL_DOWNLOAD_COMPLETED = "ul_download_completed"
        }
        // Property keys for download events. Most values are identical to the EA_ keys below (for
        // example "lesson_id", "subject_name"), so a property map built with these keys is renamed
        // by the same tables getLeadsquaredEventMap returns.
        object Properties {
            const val UL_LESSON_ID = "lesson_id"
            const val UL_LESSON_TITLE = "lesson_title"
            const val UL_CHAPTER_ID = "chapter_id"
            const val UL_CHAPTER_NAME = "chapter_name"
            const val UL_QUEST_ID = "quest_id"
            const val UL_QUEST_NAME = "quest_name"
            const val UL_SUBJECT_ID = "subject_id"
            const val UL_SUBJECT_NAME = "subject_name"
            const val UL_COUNTRY = "country"
            const val UL_GRADE = "grade"
            const val UL_SUBSCRIPTION_STATUS = "subscription_status"
        }
    }

    /**
     * Renames property keys for the lesson-library group (code 208) to numbered custom slots, one
     * slot per key from 1 to 10. Its keys are literal strings equal to the EA_ constants below, so
     * changing an EA_ value without changing this key stops that property from being renamed.
     */
    private val leadsquaredEventsTokens = mapOf(
        "search_term" to "mx_Custom_1",
        "match_found" to "mx_Custom_2",
        "lesson_id" to "mx_Custom_3",
        "lesson_title" to "mx_Custom_4",
        "quest_id" to "mx_Custom_5",
        "quest_name" to "mx_Custom_6",
        "subject_id" to "mx_Custom_7",
        "subject_name" to "mx_Custom_8",
        "percent_completed" to "mx_Custom_9",
        "time_spent" to "mx_Custom_10"
    )

    /**
     * Renames property keys for the assessment group (code 209). Slots 1 to 23 are each used once,
     * but not in listing order: "question_type" takes slot 12 while "quest_id" and "question_text"
     * take 13 and 14. The same key lands in different slots in different groups; "subject_id" is
     * slot 3 here but slot 7 in leadsquaredEventsTokens and liveLessonEvents.
     */
    private val assessmentEvents = mapOf(
        "chapter_id" to "mx_Custom_1",
        "chapter_name" to "mx_Custom_2",
        "subject_id" to "mx_Custom_3",
        "subject_name" to "mx_Custom_4",
        "time_spent" to "mx_Custom_5",
        "level_1_score_percentage" to "mx_Custom_6",
        "level_2_score_percentage" to "mx_Custom_7",
        "level_3_score_percentage" to "mx_Custom_8",
        "percent_completed" to "mx_Custom_9",
        "score_percentage" to "mx_Custom_10",
        "test_id" to "mx_Custom_11",
        "quest_id" to "mx_Custom_13",
        "question_text" to "mx_Custom_14",
        "question_type" to "mx_Custom_12",
        "question_difficulty" to "mx_Custom_15",
        "explanation_viewed" to "mx_Custom_16",
        "correct_answer" to "mx_Custom_17",
        "exam_name" to "mx_Custom_18",
        "exam_id" to "mx_Custom_19",
        "exam_year" to "mx_Custom_20",
        "duration" to "mx_Custom_21",
        "number_of_correct_answers" to "mx_Custom_22",
        "number_of_wrong_answers" to "mx_Custom_23"
    )

    /**
     * Renames property keys for the live-lesson group (code 210) to slots 1 to 9.
     * "percent_completed" is slot 8 here but slot 9 in the lesson and assessment tables, so the
     * group decides the slot.
     */
    private val liveLessonEvents = mapOf(
        "tutor_id" to "mx_Custom_1",
        "tutor_name" to "mx_Custom_2",
        "live_lesson_title" to "mx_Custom_3",
        "live_lesson_id" to "mx_Custom_4",
        "live_lesson_grade" to "mx_Custom_5",
        "live_lesson_count" to "mx_Custom_6",
        "subject_id" to "mx_Custom_7",
        "percent_completed" to "mx_Custom_8",
        "subject_name" to "mx_Custom_9"
    )

    /**
     * Renames the subscription purchase properties for the payments group (code 211) to slots 1 to
     * 6. Other subscription keys such as EA_SUBSCRIPTION_GRADE are not listed, so they get no
     * slot.
     */
    private val paymentsEvents = mapOf(
        "subscription_plan_type" to "mx_Custom_1",
        "subscription_plan_amount" to "mx_Custom_2",
        "subscription_plan_currency" to "mx_Custom_3",
        "subscription_payment_method" to "mx_Custom_4",
        "subscription_auto_renew" to "mx_Custom_5",
        "subscription_email" to "mx_Custom_6"
    )

    /**
     * Event names that fall into the first group (code 207) and their display labels. This group
     * returns an empty property map, so none of its properties are renamed.
     */
    private val homeworkHelpPreSets = mapOf(
        UL_HOMEWORK_HELP to "Homework Help",
        UL_CHAT_QUESTION_SENT to "Chat Question Sent",
        UL_CHAT_SESSION_STARTED to "Chat Question Started"
    )

    /**
     * Lesson-library event names and labels; a match returns code 208 with leadsquaredEventsTokens
     * as the property table.
     */
    private val preRecordedLibraryEvents = mapOf(
        UL_LESSON_SEARCH to "Lesson Search",
        UL_LESSON_STARTED to "Lesson Started",
        UL_LESSON_PROGRESS to "Lesson In progress",
        UL_VIDEO_CAP_REACHED to "Video Cap Reached"
    )

    /**
     * Practice, test, question and exam events and their labels; a match returns code 209 with
     * assessmentEvents.
     */
    private val assessmentPreSets = mapOf(
        UL_PRACTICE_STARTED to "Practice Started",
        UL_PRACTICE_PROGRESS to "Practice In progress",
        UL_TEST_STARTED to "Test started",
        UL_TEST_PROGRESS to "Test In progress",
        UL_QUESTION to "Question",
        UL_EXAM_STARTED to "Exam Started",
        UL_EXAM_PROGRESS to "Exam In progress"
    )

    /**
     * Live-lesson events and labels; a match returns code 210 with liveLessonEvents. The key is
     * UL_LIVE_LESSON_COMPLETED, whose value is "ul_live_lesson_complete", so only that exact
     * string matches here.
     */
    private val liveLessonPreSets = mapOf(
        UL_LIVE_LESSON_COMPLETED to "Lesson Completed",
        UL_LIVE_LESSON_RESERVATION to "Live Lesson Reservation",
        UL_LIVE_LESSON_JOINED to "Live Lesson Joined",
        UL_LIVE_REPLAY_PROGRESS to "Live Replay In progress",
        UL_LIVE_REPLAY_STARTED to "Live Replay Started"
    )

    /**
     * Only three of the seven subscription events are listed; the grade, plan, payment-method and
     * bundle steps fall through to the unmatched result.
     */
    private val paymentsPreSets = mapOf(
        UL_SUBSCRIPTION_STARTED to "Subscription Started",
        UL_SUBSCRIPTION_COMPLETED to "Subscription Completed",
        UL_SUBSCRIPTION_SCRATCH_CARD_ACTIVATED to  "Scratch Card Activated"
    )

    /**
     * Multiplayer quiz events and labels; a match returns code 212 with multiplayerQuizEvents.
     */
    private val multiplayerQuizPreSets = mapOf(
        UL_CHALLENGE_CLICK to "Clicked",
        UL_CHALLENGE_SHARE to "Shared",
        UL_CHALLENGE_RESULTS to "Show Results",
        UL_CHALLENGE_PLAY to "Played"
    )

    /**
     * Parent report events; like the first group, a match returns an empty property map.
     */
    private val parentReportPreSets = mapOf(
        UL_PARENT_REPORT_SENT to "Sent",
        UL_PARENT_REPORT_VIEWED to "Viewed"
    )

    /**
     * Renames multiplayer quiz properties to slots 1 to 5 for code 212.
     */
    private val multiplayerQuizEvents = mapOf(
        "total_points" to "mx_Custom_1",
        "total_games_played" to "mx_Custom_2",
        "leaderboard_country" to "mx_Custom_3",
        "leaderboard_global" to "mx_Custom_4",
        "challenge_subject" to "mx_Custom_5"
    )

    /**
     * Returns (group code, display label, property-key renaming map) for an event name. It tests
     * the seven preset maps one after another and returns on the first map whose keys contain the
     * name. For example, UL_QUESTION is not in the first two maps but is in assessmentPreSets, so
     * the result is (209, "Question", assessmentEvents). A name in no group, such as UL_APP_OPEN,
     * gives (0, "", emptyMap()), so callers can treat code 0 as "not sent".
     */
    fun getLeadsquaredEventMap(eventName: String): Triple<Long, String, Map<String, String>> {
        // The presets share no keys, so the order of these checks does not change any result
        // today. If a name were added to two presets, the earlier branch would win.
        return if (eventName in homeworkHelpPreSets.keys) {
            // The key was just found, so the lookup never returns null here; the elvis only turns
            // the nullable map result into a String. The integer literals become Long because the
            // declared return type asks for Long.
            Triple(207, homeworkHelpPreSets[eventName] ?: "", emptyMap())
        } else if (eventName in preRecordedLibraryEvents.keys) {
            // Lesson events are the only group whose property table is leadsquaredEventsTokens;
            // for example, UL_LESSON_STARTED gives (208, "Lesson Started", that table).
            Triple(208, preRecordedLibraryEvents[eventName] ?: "", leadsquaredEventsTokens)
        } else if (eventName in assessmentPreSets.keys) {
            Triple(209, assessmentPreSets[eventName] ?: "", assessmentEvents)
        } else if (eventName in liveLessonPreSets.keys) {
            // UL_LIVE_REPLAY_STARTED gives (210, "Live Replay Started", liveLessonEvents).
            Triple(210, liveLessonPreSets[eventName] ?: "", liveLessonEvents)
        } else if (eventName in paymentsPreSets.keys) {
            Triple(211, paymentsPreSets[eventName] ?: "", paymentsEvents)
        } else if (eventName in multiplayerQuizPreSets.keys) {
            Triple(212, multiplayerQuizPreSets[eventName] ?: "", multiplayerQuizEvents)
        } else if (eventName in parentReportPreSets.keys) {
            // Like the first group, parent report events carry a label but no property renaming.
            Triple(213, parentReportPreSets[eventName] ?: "", emptyMap())
        } else {
            // The fallback for every other name, including the empty string and names that differ
            // only in case.
            Triple(0, "", emptyMap())
        }
    }

    //Analytics Constants
    const val UL_ACCOUNT_REGISTRATION = "ul_account_registration"
    /**
     * Every UL_ value is lower snake case with a "ul_" prefix, and these values are the keys the
     * maps above compare against. Renaming a constant is harmless, but changing its value changes
     * which map entries match.
     */
    const val UL_APP_OPEN = "ul_app_open"
    const val UL_LOG_IN = "ul_log_in"
    const val UL_PARENT_PHONE_NUMBER = "ul_parent_phone_number"
    const val UL_LOG_OUT = "ul_log_out"
    const val UL_HOMEWORK_HELP = "ul_homework_help"
    const val UL_CHAT_QUESTION_SENT = "ul_chat_question_sent"
    const val UL_CHAT_SESSION_ENDED = "ul_chat_session_ended"
    const val UL_CHAT_SESSION_STARTED = "ul_chat_session_started"
    const val UL_LESSON_LIKED = "ul_lesson_liked"
    const val UL_LESSON_SEARCH = "ul_lesson_search"
    const val UL_LESSON_STARTED = "ul_lesson_started"
    const val UL_LESSON_PROGRESS = "ul_lesson_progress"
    const val UL_VIDEO_CAP_REACHED = "ul_video_cap_reached"
    const val UL_QUEST_STARTED = "ul_quest_started"
    const val UL_QUEST_PROGRESS = "ul_quest_progress"
    const val UL_PRACTICE_STARTED = "ul_practice_started"
    const val UL_PRACTICE_PROGRESS = "ul_practice_progress"
    const val UL_TEST_STARTED = "ul_test_started"
    const val UL_TEST_PROGRESS = "ul_test_progress"
    const val UL_QUESTION = "ul_question"
    const val UL_EXAM_STARTED = "ul_exam_started"
    const val UL_EXAM_PROGRESS = "ul_exam_progress"
    /**
     * getLeadsquaredEventMap matches this value. adjustMapping keys its live-lesson completion
     * entry with its own literal, so editing this constant does not change that map.
     */
    const val UL_LIVE_LESSON_COMPLETED = "ul_live_lesson_complete"
    const val UL_LIVE_LESSON_RESERVATION = "ul_live_lesson_reservation"
    const val UL_LIVE_LESSON_JOINED = "ul_live_lesson_joined"
    const val UL_LIVE_REPLAY_PROGRESS = "ul_live_replay_progress"
    const val UL_LIVE_REPLAY_STARTED = "ul_live_replay_started"
    const val UL_SUBSCRIPTION_STARTED = "ul_subscription_started"
    const val UL_SUBSCRIPTION_GRADE_STAGE = "ul_subscription_grade_stage"
    const val UL_SUBSCRIPTION_SELECT_PLAN = "ul_subscription_select_plan"
    const val UL_SUBSCRIPTION_PAYMENT_METHOD = "ul_subscription_payment_method"
    const val UL_SUBSCRIPTION_SCRATCH_CARD_ACTIVATED = "ul_subscription_scratch_activated"
    const val UL_SUBSCRIPTION_ACTIVATE_BUNDLE = "ul_subscription_activate_bundle"
    const val UL_SUBSCRIPTION_COMPLETED = "ul_subscription_completed"
    const val UL_CHALLENGE_CLICK = "ul_challenge_click"
    const val UL_CHALLENGE_SHARE = "ul_challenge_share"
    const val UL_CHALLENGE_RESULTS = "ul_challenge_results"
    const val UL_CHALLENGE_PLAY = "ul_challenge_play"
    const val UL_PARENT_REPORT_SENT = "ul_parent_report_sent"
    const val UL_PARENT_REPORT_VIEWED = "ul_parent_report_viewed"
    /**
     * This constant and the ones down to UL_ACCOUNT_NUMBER_COPIED are not keys in adjustMapping or
     * any preset map, so both lookups treat them as unknown.
     */
    const val UL_USER_CONFIRM_PAYMENT = "ul_user_confirm_payment"
    const val UL_PAYMENT_PROOF_UPLOADED_EMAIL = "ul_payment_proof_uploaded_email"
    const val UL_PAYMENT_PROOF_UPLOADED_WHATSAPP = "ul_payment_proof_uploaded_whatsapp"
    const val UL_CLASS = "ul_class"
    const val UL_ACCOUNT_NUMBER_SENT_SMS = "ul_account_number_sent_sms"
    const val UL_ACCOUNT_NUMBER_COPIED = "ul_account_number_copied"
    /**
     * Present in adjustMapping but in no preset map, so getLeadsquaredEventMap returns code 0 for
     * it.
     */
    const val UL_LEARNING_ANALYSIS = "ul_learning_analysis"


    //Event names - App
    const val APP_OPEN = "App_Open"
    /**
     * These values mix capitalisation styles ("App_Open", "call_to_subscribe"); they are used as
     * exact strings, so casing is part of the value.
     */
    const val CALL_TO_SUBSCRIBE = "call_to_subscribe"
    const val USER_STARTS_RESET_PASSWORD_FLOW = "user_starts_reset_password_flow"
    const val USER_MAKES_RESET_PASSWORD_REQUEST = "Reset_Password"
    const val USER_CLICKS_SHARE = "Share_Button"
    const val APP_SHARE = "app_share"
    const val EXISTING_USER_CREATES_PASSWORD = "Create_Password"
    const val USER_STARTS_NEW_SESSION = "Session_Initialization"
    const val USER_SEARCHES_FOR_A_LESSON = "Lesson_Search"
    const val IN_APP_MESSAGE_SHOWN = "In_App_Renew_Notification_Display"
    const val IN_APP_MESSAGE_RENEW_CLICKED = "In_App_Renew_Notification_Renew_Click"

    //Event names - Screen flow
    const val ACCOUNT_REGISTRATION = "Account_Registration"
    const val PROFILE_REGISTRATION = "Profile_Registration"
    const val PROFILE_CLASS = "Profile_Class"
    const val CHOOSE_STREAMING_OPTION = "Choose_Streaming_Option"
    const val DASHBOARD_ACTIVITY = "Dashboard_Activity"
    const val USER_CLICKS_LOGIN = "user_clicks_login"
    const val USER_SCREEN_STATE = "current_screen"
    /**
     * The WBE_ values are short labels such as "Registered" or "Log_in"; none of them is a key in
     * the maps above.
     */
    const val WBE_USER_SIGNED_UP = "Registered"
    const val WBE_USER_SUBSCRIBED = "Subscribed"
    const val WBE_USER_LOGGED_IN = "Log_in"
    const val WBE_CHAT_HOME = "Chat_Home"
    const val WBE_CHAT_TUTOR = "Chat_Tutor"
    const val WBE_TOPIC_SEARCH = "Topic_Search"
    const val WBE_PRACTICE_EXAMS = "Practice_Exams"
    const val WBE_LEARNING_ANALYSIS = "Analyse_Learning"
    const val WBE_MY_QUESTION_NAV = "My_Question_Nav"
    const val WBE_LESSON_COMPLETED = "Lesson_Completed"
    const val WBE_UNLOCK_PREMIUM = "Unlock_Premium"
    const val WBE_REGISTER_FOR_LIVE_LESSON = "Complete_Live_Lesson_Registration"
    const val WBE_SELECT_PLAN = "Select_plan"
    const val WBE_SUBSCRIPTION_PURCHASE_BUNDLE = "subscription_purchase_bundle"
    const val WBE_SUBSCRIPTION_ACTIVATE_BUNDLE = "subscription_activate_bundle"
    const val WBE_SUBSCRIPTION_SCRATCH_CARD = "subscription_scratch_card"
    const val WBE_TAKE_IMAGE = "Take_Image"
    const val WBE_TYPE_QUESTION = "Type_Question"
    /**
     * Holds the same string as CLASS, so the two cannot be told apart once used as a name or key.
     */
    const val WBE_GRADE = "Class"
    const val WBE_SUBSCRIPTION_STATUS = "Subscription"

    //Search Params
    const val PARAM_SEARCH_ITEM_FOUND = "foundMatch"
    /**
     * Key and value strings for search events. The keys use camel case ("searchTerm"), unlike
     * EA_SEARCH_TERM ("search_term"), which is the key the lesson table renames.
     */
    const val PARAM_SEARCH_TERM = "searchTerm"
    const val PARAM_TIME_ELAPSED_SINCE_LAST_SESSION = "TimeSinceLastSession"
    const val PARAM_CURRENT_CLASS = "CurrentClass"
    const val PARAMS_FROM_VIDEO_LIBRARY = "Video_Library"
    /**
     * The PARAM_FROM_ values contain spaces and are used as plain values, not as keys in any map
     * here.
     */
    const val PARAM_FROM_RECENTS = "Recently Viewed Lessons"
    const val PARAM_FROM_SEARCH_RESULT = "Search Results"
    const val PARAM_FROM_SEARCH_HISTORY = "Search History"
    const val PARAM_FROM_QUEST = "Quest"

    //Durations
    const val SESSION_LENGTH = "Session_Length"
    /**
     * Duration keys; DURATION shares the value "duration" with EA_DURATION, which assessmentEvents
     * maps to slot 21.
     */
    const val CHAT_DURATION = "Chat_Duration"
    const val DURATION = "duration"
    const val CROSSING_WAYPOINT = "Crossing_Waypoint"
    const val WAYPOINT = "Waypoint"

    //Analytics Properties
    const val PROPERTY_USER_ID = "userID"
    /**
     * Camel-case user property keys; the UA_BASE_ group below names similar properties in snake
     * case, so the two sets do not collide.
     */
    const val PROPERTY_CURRENT_CLASS = "currentClass"
    const val PROPERTY_SUBSCRIPTION_TYPE = "subscriptionType"
    const val PROPERTY_SUBSCRIPTION_EXPIRATION = "subscriptionExpiration"
    const val PROPERTY_SUBSCRIPTION_STATUS = "subscriptionStatus"
    const val PROPERTY_CUMULATIVE_SUBSCRIPTIONS = "cumulativeSubscriptions"
    const val PROPERTY_DAYS_TO_EXPIRATION = "daysToExpiration"
    /**
     * Assorted keys in mixed case; TUTOR_CHAT uses a hyphen, unlike the underscored values around
     * it.
     */
    const val DATE = "Date"
    const val EXAM_ID = "Exam_Id"
    const val EXAM_STARTED = "Exam_Started"
    const val TIME_OF_UPGRADE = "Time_of_Upgrade"
    const val CHAT_IMAGE = "Chat_Image"
    const val CHAT_DATE = "Chat_Date"
    const val CHAT_MESSAGE = "chat_message"
    const val END_CHAT = "end_chat"
    const val TUTOR_CHAT = "tutor-chat"

    //Upgrade and payment
    const val PLAN_PURCHASE = "Plan_Purchase"
    /**
     * Upgrade and checkout names and values, independent of the EA_SUBSCRIPTION_ keys that
     * paymentsEvents renames.
     */
    const val UPGRADE_METHOD = "Upgrade_Method"
    const val PLAN_TYPE = "planType"
    const val EXPIRATION_DATE = "planExpiration"
    const val PAYMENT_METHOD = "paymentMethod"
    const val UPGRADE_METHOD_CARD = "Card"
    const val USER_STARTS_TO_CHECKOUT = "Start_Checkout"
    const val USER_SELECTS_SUBSCRIPTION_PLAN = "Choose_Plan"
    const val USER_SELECTS_PAYMENT_METHOD = "Select_Payment_Method"

    //Question
    const val QUESTION_TYPE = "Question_Type"
    /**
     * QUESTION_TYPE ("Question_Type") and EA_QUESTION_TYPE ("question_type") differ only in case,
     * and only the lower-case one is a key in assessmentEvents.
     */
    const val QUESTION_TYPE_EXAM = "Exam"
    const val QUESTION_ID = "Question_Id"
    const val PAUSE_BUTTON_PRESSED_LESSON = "Pause_Button_Pressed_Lesson"
    const val QUESTION = "Question"
    const val QUESTION_EXPLANATION_VIEWED = "Explanation_Viewed"
    const val PRACTICE_EXAM_ID = "Practice_Exam_Id"
    const val PRACTICE_EXAM_NAME = "Practice_Exam_Name"

    //Quest
    const val QUEST_STARTED = "Quest_Started"
    /**
     * QUEST_PERCENT_COMPLETED is "Percent_Completed", which does not equal the "percent_completed"
     * key the tables rename.
     */
    const val QUEST_ID = "Quest_Id"
    const val QUEST_PERCENT_COMPLETED = "Percent_Completed"
    const val QUEST_PROGRESS = "Quest_Progress"

    //Params
    const val NETWORK = "Network"
    /**
     * General parameter keys and values; several are lower case ("message", "min_version") while
     * others are capitalised.
     */
    const val COUNTRY = "Country"
    const val ERROR = "Error"
    const val ERROR_MESSAGE = "Error_Message"
    const val CRASH_UPDATE_MESSAGE = "message"
    const val MIN_VERSION = "min_version"
    const val CUSTOM_TYPE = "custom_type"
    /**
     * A tag string, not an event name; it appears in no map here.
     */
    const val GARSAREL_DEBUG_EVENTS_TAG = "__garsarel__events"
    const val PARAM_STREAMING_MODE = "StreamingMode"
    const val PARAM_MODE_DATA = "Data"
    const val PARAM_ERROR = "error_message"
    const val PARAM_USER_TYPE = "user_type"
    const val PARAM_CLASS_ID = "classId"
    const val PARAM_MODULE_ID = "moduleId"
    /**
     * PARAM_LIVE_CLASS and PARAM_MODULE use hyphenated values.
     */
    const val PARAM_LIVE_CLASS = "live-class"
    const val PARAM_MODULE = "live-module"
    const val BUNDLE_TYPE = "bundle_type"

    /**
     * Same value as WBE_GRADE above.
     */
    const val CLASS = "Class"
    const val GRADE = "Grade"
    const val TUTOR_NAME = "Tutor_name"
    const val TUTOR_ID = "Tutor_id"
    const val TIME = "Time"
    const val STATUS = "Status"
    /**
     * Same value as STATUS, so a map keyed by both would keep only one entry.
     */
    const val LEARNER_STATUS = "Status"
    const val COMPLETED = "Completed"
    const val PAUSED = "Paused"
    const val SUBJECT_ID = "Subject_Id"
    const val SUBJECT_NAME = "Subject_Name"
    /**
     * Live-lesson keys in capitalised form; the snake-case EA_LIVE_LESSON_ keys are the ones
     * liveLessonEvents renames.
     */
    const val LIVE_LESSON_ID = "Live_lesson_id"
    const val LIVE_LESSON_GRADE_ID = "Live_lesson_gradeid"
    const val LIVE_LESSON_NAME = "Live_lesson_name"
    const val LIVE_LESSON_SUBJECT_ID = "Live_lesson_subject_id"
    const val SEARCH_TERM = "Search_Term"
    const val EVENT_TIME = "Event_time"
    const val SCHEDULED_DATE = "scheduled_date"

    //Account providers
    const val TYPE_EXISTING_USER = "existing_user"
    /**
     * Account-type values; the set has four distinct strings.
     */
    const val TYPE_EXISTING_USER_NO_PASSWORD = "existing_user_no_password"
    const val TYPE_NEW_USER = "new_user"
    const val TYPE_UNSUPPORTED_USER = "unsupported_user"

    //Login Request Parameters
    const val LOGIN_REQUEST_SENT = "login_request_sent"
    const val LOGIN_REQUEST_FAILED = "login_request_failed"
    /**
     * "Log_In" differs from WBE_USER_LOGGED_IN ("Log_in") only by case, so the two are separate
     * strings.
     */
    const val LOGIN_REQUEST_SUCCESSFUL = "Log_In"
    const val RESOLVE_USER_ACCOUNT_STATUS_IN_PROGRESS = "resolve_user_account_status_in_progress"
    const val ACCOUNT_RESOLVE_REQUEST_SUCCESSFUL = "account_resolve_request_successful"
    const val ACCOUNT_RESOLVE_REQUEST_FAILED = "account_resolve_request_failed"

    //Create User Request Parameters
    const val OTP_REQUEST_SENT = "Request_OTP"
    const val OTP_REQUEST_FAILED = "otp_request_failed"
    /**
     * Only the request and verify success values are capitalised; the other OTP values are lower
     * snake case.
     */
    const val VERIFY_OTP_REQUEST_SUCCESSFUL = "Verify_OTP"
    const val OTP_REQUEST_SUCCESSFUL = "otp_request_successful"
    const val VERIFY_OTP_REQUEST_SENT = "verify_otp_request_sent"
    const val VERIFY_OTP_REQUEST_FAILED = "verify_otp_request_failed"
    const val OTP_REQUEST_METHOD = "RequestMethod"
    const val METHOD = "Method"
    const val OTP_SMS = "SMS"

    //Video Library
    const val CHANNEL_TYPE = "ConversionChannel"
    /**
     * CHANNEL_TYPE is a key and APP_CHANNEL a value for it.
     */
    const val APP_CHANNEL = "App"
    const val SUBJECT_ACTIVITY = "Subject_Activity"

    //Free vs Paid user
    const val TYPE_FREE = "Free"
    /**
     * TYPE_FREE and FREE hold the same string, as do TYPE_PAID and PAID, so either pair can be
     * used interchangeably.
     */
    const val TYPE_PAID = "Paid"
    const val FREE = "Free"
    const val PAID = "Paid"
    const val STREAM_WITH_DATA = "Stream_With_Data"
    const val STREAM_FROM_DONGLE = "Stream_From_Dongle"
    const val EA_TABLET_ADD_ON = "tablet_add_on"

    //Device data
    const val DEVICE_DATA = "Device_Data"
    /**
     * Keys for device details, grouped under the DEVICE_DATA name.
     */
    const val MODEL = "Model"
    const val MANUFACTURER = "Manufacturer"
    const val OS_VERSION = "Operating_System_Version"
    const val OS_NAME = "Operating_System_Name"

    //Activity Names
    const val KEY_IS_EXISTING_USER = "ExistingUser"
    /**
     * Keys for values passed between screens rather than analytics event names.
     */
    const val KEY_DEEP_LINK = "app_deep_link"

    //Debug Ids
    const val EA_BASE_EVENT_TIMESTAMP = "event_timestamp"
    /**
     * Base keys added to events; "session_id" and "screen_name" appear in no map, so they are
     * never renamed.
     */
    const val EA_BASE_SESSION_ID = "session_id"
    const val EA_BASE_SCREEN_NAME = "screen_name"

    //Parameters - User analytics
    const val UA_BASE_GRADE = "grade"
    /**
     * User-level property keys. UA_BASE_GRADE and UA_BASE_COUNTRY share their values with EA_GRADE
     * and VideoDownloads.Properties.UL_COUNTRY.
     */
    const val UA_BASE_LEARNER_ID = "learner_id"
    const val UA_BASE_COUNTRY = "country"
    const val UA_BASE_SUBSCRIPTION_PLAN = "subscription_plan"
    const val UA_BASE_SUBSCRIPTION_STATUS = "subscription_status"
    const val UA_BASE_SUBSCRIPTION_EXPIRATION = "subscription_expiration"
    const val UA_BASE_DAYS_TO_EXPIRATION = "days_to_expiration"
    const val UA_BASE_CUMULATIVE_SUBSCRIPTIONS = "cumulative_subscriptions"

    //Parameters - Event analytics
    const val EA_ENTRY_POINT = "entry_point"
    /**
     * Every EA_ value that appears as a key in the five property tables above is written there as
     * a literal. To rename a property, change both places, or the table lookup will no longer find
     * it.
     */
    const val EA_SEARCH_TERM = "search_term"
    const val EA_FOUND_MATCH = "match_found"
    const val EA_LESSON_ID = "lesson_id"
    const val EA_LESSON_TITLE = "lesson_title"
    const val EA_QUEST_ID = "quest_id"
    const val EA_QUEST_NAME = "quest_name"
    const val EA_SUBJECT_ID = "subject_id"
    const val EA_SUBJECT_NAME = "subject_name"
    const val EA_GRADE = "grade"
    /**
     * This one key maps to slot 9 in the lesson and assessment tables and to slot 8 in the
     * live-lesson table.
     */
    const val EA_PERCENT_COMPLETED = "percent_completed"
    const val EA_TIME_SPENT = "time_spent"
    const val EA_CHAPTER_ID = "chapter_id"
    const val EA_CHAPTER_NAME = "chapter_name"
    const val EA_LEVEL_1_SCORE_PERCENTAGE = "level_1_score_percentage"
    const val EA_LEVEL_2_SCORE_PERCENTAGE = "level_2_score_percentage"
    const val EA_LEVEL_3_SCORE_PERCENTAGE = "level_3_score_percentage"
    const val EA_SCORE_PERCENTAGE = "score_percentage"
    /**
     * EA_SIDE_BAR_MENU, EA_ENTRY_POINT, EA_GRADE and EA_QUESTION_ID are in none of the tables, so
     * those properties keep their own names.
     */
    const val EA_SIDE_BAR_MENU = "side_bar_menu"
    const val EA_TEST_ID = "test_id"
    const val EA_QUESTION_TYPE = "question_type"
    const val EA_QUESTION_TEXT = "question_text"
    const val EA_QUESTION_ID = "question_id"
    const val EA_EXAM_NAME = "exam_name"
    const val EA_EXAM_ID = "exam_id"
    const val EA_EXPLANATION_VIEWED = "explanation_viewed"
    const val EA_CORRECT_ANSWER = "correct_answer"
    const val EA_QUESTION_DIFFICULTY = "question_difficulty"
    /**
     * Same string as DURATION; assessmentEvents renames it to slot 21.
     */
    const val EA_DURATION = "duration"
    const val EA_EXAM_YEAR = "exam_year"
    const val EA_NUMBER_OF_CORRECT_ANSWERS = "number_of_correct_answers"
    const val EA_NUMBER_OF_WRONG_ANSWERS = "number_of_wrong_answers"
    /**
     * Not a key in any table, unlike EA_EXAM_NAME, which maps to slot 18.
     */
    const val EA_TEST_NAME = "test_name"
    const val EA_TUTOR_ID = "tutor_id"
    const val EA_TUTOR_NAME = "tutor_name"
    const val EA_LIVE_LESSON_ID = "live_lesson_id"
    const val EA_LIVE_LESSON_TITLE = "live_lesson_title"
    const val EA_LIVE_LESSON_GRADE = "live_lesson_grade"
    const val EA_LIVE_LESSON_COUNT = "live_lesson_count"
    /**
     * These six keys are exactly the keys of paymentsEvents, in the same order as slots 1 to 6.
     */
    const val EA_SUBSCRIPTION_PLAN_TYPE = "subscription_plan_type"
    const val EA_SUBSCRIPTION_PLAN_AMOUNT = "subscription_plan_amount"
    const val EA_SUBSCRIPTION_PLAN_CURRENCY = "subscription_plan_currency"
    const val EA_SUBSCRIPTION_PAYMENT_METHOD = "subscription_payment_method"
    const val EA_SUBSCRIPTION_AUTO_RENEW = "subscription_auto_renew"
    const val EA_SUBSCRIPTION_EMAIL = "subscription_email"
    /**
     * The checkout and subscription date keys from here to EA_SUBSCRIPTION_END have no slot in
     * paymentsEvents.
     */
    const val EA_CHECKOUT_SELECT_GRADE = "checkout_select_grade"
    const val EA_BUY_LEARNING_PLAN_BUTTON = "buy_learning_plan_button"
    const val EA_BUY_LEARNING_PLAN_ICON = "buy_learning_plan_icon"
    const val EA_SUBSCRIPTION_GRADE = "subscription_grade"
    const val EA_SUBSCRIPTION_START = "subscription_start"
    const val EA_SUBSCRIPTION_END = "subscription_end"
    /**
     * These five keys are the keys of multiplayerQuizEvents, slots 1 to 5.
     */
    const val EA_TOTAL_POINTS = "total_points"
    const val EA_TOTAL_GAMES_PLAYED = "total_games_played"
    const val EA_LEADERBOARD_COUNTRY = "leaderboard_country"
    const val EA_LEADERBOARD_GLOBAL = "leaderboard_global"
    const val EA_CHALLENGE_SUBJECT = "challenge_subject"

    //ADJUST EVENT TOKENS
    const val ADJ_ACCOUNT_REGISTERED = "yfdm8y"
    /**
     * Fixed token strings, separate from the values in adjustMapping; no function in this file
     * reads them.
     */
    const val ADJ_ACTIVATION = "hvd8lq"
    const val ADJ_ANALYSE_LEARNING = "aqltpv"
    const val ADJ_CAP_REACHED = "d1xho3"
    const val ADJ_CHAT_WITH_TUTOR = "i8qerw"
    const val ADJ_EXAM = "btu0p8"
    const val ADJ_FREE_USER_COMPLETE_LESSON = "e5zw0q"
    const val ADJ_LESSON_SEARCH = "hglvs2"
    const val ADJ_PRACTICE_EXAMS = "l7fgmb"
    const val ADJ_START_CHAT = "7bk90n"
    const val ADJ_START_QUIZ = "x6oefq"
    const val ADJ_UNLOCK_PREMIUM = "ehsjn1"
    const val ADJ_QUEST_START = "36gez2"
    const val ADJ_USER_LOGIN = "s687q4"
    const val ADJ_REVENUE = "r2s62q"
    const val ADJ_SHARE = "nqqg31"
    const val ADJ_CALL_TO_SUBSCRIBE = "15dh4q"
    const val ADJ_PAYMENT_METHOD = "50vwi9"
    const val ADJ_PRACTICE_CHAPTER = "vjo1oc"
    const val ADJ_SUBSCRIPTION_PLAN = "y3pavc"
    const val ADJ_SEARCH_TOPIC = "jfxdzu"
    const val ADJ_SUBSCRIBE_CLICK = "5yhiyk"

}
