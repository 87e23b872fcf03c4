// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout activity_join_lesson (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.activity_join_lesson

import com.garsarel.R

/**
 * Each access here runs findViewById again, while the plugin's Activity accessors kept found views
 * in a per-activity cache; a safe call such as cl_send_msg?.x now throws where the plugin gave
 * null.
 */
val android.app.Activity.cl_send_msg: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_send_msg)!!
val android.app.Activity.et_text: com.garsarel.controllers.customViews.CustomFontEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontEditText>(R.id.et_text)!!
val android.app.Activity.fl_tutor_screen_share: com.garsarel.controllers.customViews.VideoContainer
    get() = findViewById<com.garsarel.controllers.customViews.VideoContainer>(R.id.fl_tutor_screen_share)!!
val android.app.Activity.fl_tutor_video: com.garsarel.controllers.customViews.VideoContainer
    get() = findViewById<com.garsarel.controllers.customViews.VideoContainer>(R.id.fl_tutor_video)!!
val android.app.Activity.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.app.Activity.iv_send_text: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_send_text)!!
val android.app.Activity.ll_live_lesson_container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_live_lesson_container)!!
val android.app.Activity.ll_waiting_chat_thread: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_waiting_chat_thread)!!
val android.app.Activity.rv_chat: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_chat)!!
val android.app.Activity.tv_abort_msg: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_abort_msg)!!
val android.app.Activity.tv_tutor_away: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_away)!!
val android.app.Activity.tv_waiting: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_waiting)!!
