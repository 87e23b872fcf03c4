// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout activity_learning_analysis (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.activity_learning_analysis

import com.garsarel.R

val android.app.Activity.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.app.Activity.iv_tab_selector: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_tab_selector)!!
val android.app.Activity.rv_subject_filter: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_subject_filter)!!
val android.app.Activity.tl_learning_analysis: com.google.android.material.tabs.TabLayout
    get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_learning_analysis)!!
val android.app.Activity.vp_learning_analysis: androidx.viewpager.widget.ViewPager
    get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_learning_analysis)!!
// The layout's toolbar id is the one its binding reads.
val android.app.Activity.tb_learning_analysis: com.garsarel.controllers.customViews.CustomToolbarText
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbarText>(R.id.tbLearningAnalysis)!!
