// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_live_lesson (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_live_lesson.view

import com.garsarel.R

val android.view.View.tv_live_badge: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_badge)!!
val android.view.View.tv_live_lesson_title: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_lesson_title)!!
val android.view.View.tv_tutor_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_name)!!
