// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_get_garsarel (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_get_garsarel.view

import com.garsarel.R

val android.view.View.btn_continue: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_continue)!!
val android.view.View.cbv_get_garsarel: com.garsarel.controllers.customViews.CustomBackgroundView
    get() = findViewById<com.garsarel.controllers.customViews.CustomBackgroundView>(R.id.cbv_get_garsarel)!!
val android.view.View.ctb_get_garsarel: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.ctb_get_garsarel)!!
val android.view.View.dongle_instructions: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dongle_instructions)!!
val android.view.View.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.view.View.rv_ngn_plan_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_ngn_plan_list)!!
val android.view.View.tv_cancel: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_cancel)!!
