// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_review (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_review.view

import com.garsarel.R

val android.view.View.iv_review_status: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_review_status)!!
val android.view.View.tv_review_title: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_review_title)!!
