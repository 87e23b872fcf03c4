// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_upload_pick (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_upload_pick.view

import com.garsarel.R

val android.view.View.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.view.View.sc_back_btn: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.sc_back_btn)!!
