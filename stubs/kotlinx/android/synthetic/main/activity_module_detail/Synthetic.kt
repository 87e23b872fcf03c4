// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout activity_module_detail (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.activity_module_detail

import com.garsarel.R

val android.app.Activity.cl_reserve: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_reserve)!!
val android.app.Activity.ct_module: com.garsarel.controllers.customViews.CustomToolbarText
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbarText>(R.id.ct_module)!!
val android.app.Activity.fl_registration_status: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.fl_registration_status)!!
val android.app.Activity.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.app.Activity.iv_tab_selector: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_tab_selector)!!
val android.app.Activity.tl_module_details: com.google.android.material.tabs.TabLayout
    get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_module_details)!!
val android.app.Activity.tv_contact_us: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_contact_us)!!
val android.app.Activity.tv_reserved: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_reserved)!!
val android.app.Activity.vp_class_details: com.garsarel.controllers.customViews.CustomViewPager
    get() = findViewById<com.garsarel.controllers.customViews.CustomViewPager>(R.id.vp_class_details)!!
