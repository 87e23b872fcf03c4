// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_past_lesson (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_past_lesson.view

import com.garsarel.R

val android.view.View.iv_tutor_profile: com.garsarel.controllers.customViews.IrregularImageView
    get() = findViewById<com.garsarel.controllers.customViews.IrregularImageView>(R.id.iv_tutor_profile)!!
val android.view.View.tv_live_session_date: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_session_date)!!
val android.view.View.tv_live_session_title: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_session_title)!!
val android.view.View.tv_subject_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_subject_name)!!
val android.view.View.tv_tutor_degree: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_degree)!!
val android.view.View.tv_tutor_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_name)!!
