// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_live_lesson_schedule (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_live_lesson_schedule.view

import com.garsarel.R

val android.view.View.iv_class_date_end_points: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_class_date_end_points)!!
val android.view.View.iv_tutor_profile: com.garsarel.controllers.customViews.IrregularImageView
    get() = findViewById<com.garsarel.controllers.customViews.IrregularImageView>(R.id.iv_tutor_profile)!!
val android.view.View.iv_tv_live_lesson_date: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_tv_live_lesson_date)!!
val android.view.View.tv_class_date_end_points: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_class_date_end_points)!!
val android.view.View.tv_live_badge: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_badge)!!
val android.view.View.tv_live_lesson_date: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_lesson_date)!!
val android.view.View.tv_live_lesson_number: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_lesson_number)!!
val android.view.View.tv_live_lesson_title: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_lesson_title)!!
val android.view.View.v_disabled_cover: android.view.View
    get() = findViewById<android.view.View>(R.id.v_disabled_cover)!!
