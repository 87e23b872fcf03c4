// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout activity_video_playback (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.activity_video_playback

import com.garsarel.R

/**
 * Each access here runs findViewById again, while the plugin's Activity accessors kept found views
 * in a per-activity cache; a safe call on a missing view now throws where the plugin gave null.
 */
val android.app.Activity.bt_next: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.bt_next)!!
val android.app.Activity.custom_bg: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_bg)!!
val android.app.Activity.cv_promotional_banner: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cv_promotional_banner)!!
val android.app.Activity.epv_player_view: com.branovex.android.player.PlayerView
    get() = findViewById<com.branovex.android.player.PlayerView>(R.id.epv_player_view)!!
val android.app.Activity.iv_like_dislike: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_like_dislike)!!
val android.app.Activity.iv_promotional_banner: com.garsarel.controllers.customViews.RoundRectCornerImageView
    get() = findViewById<com.garsarel.controllers.customViews.RoundRectCornerImageView>(R.id.iv_promotional_banner)!!
val android.app.Activity.iv_retry_drm: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_retry_drm)!!
val android.app.Activity.iv_share: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_share)!!
val android.app.Activity.pb_presto_player: com.branovex.sdk.playerui.PlayerControllerProgressBar
    get() = findViewById<com.branovex.sdk.playerui.PlayerControllerProgressBar>(R.id.pb_presto_player)!!
val android.app.Activity.pcv_player_controls: com.branovex.sdk.playerui.PlayerControllerView
    get() = findViewById<com.branovex.sdk.playerui.PlayerControllerView>(R.id.pcv_player_controls)!!
val android.app.Activity.tv_quest_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_quest_name)!!
val android.app.Activity.tv_topic_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_topic_name)!!
