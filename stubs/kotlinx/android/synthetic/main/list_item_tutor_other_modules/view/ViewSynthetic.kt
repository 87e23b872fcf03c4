// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_tutor_other_modules (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_tutor_other_modules.view

import com.garsarel.R

val android.view.View.tv_class_date_end_points: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_class_date_end_points)!!
val android.view.View.tv_live_classes_count: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_live_classes_count)!!
val android.view.View.tv_other_class_title: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_other_class_title)!!
val android.view.View.tv_view: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_view)!!
