// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_class (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_class.view

import com.garsarel.R

val android.view.View.tv_grade_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_grade_name)!!
