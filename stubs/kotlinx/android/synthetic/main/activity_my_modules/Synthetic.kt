// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout activity_my_modules (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.activity_my_modules

import com.garsarel.R

val android.app.Activity.ct_my_module: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.ct_my_module)!!
val android.app.Activity.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.app.Activity.iv_tab_selector: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_tab_selector)!!
val android.app.Activity.tl_my_modules: com.google.android.material.tabs.TabLayout
    get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_my_modules)!!
val android.app.Activity.vp_class_details: com.garsarel.controllers.customViews.CustomViewPager
    get() = findViewById<com.garsarel.controllers.customViews.CustomViewPager>(R.id.vp_class_details)!!
