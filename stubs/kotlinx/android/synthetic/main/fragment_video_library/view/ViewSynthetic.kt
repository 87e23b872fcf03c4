// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_video_library (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_video_library.view

import com.garsarel.R

val android.view.View.btn_share_app: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_share_app)!!
val android.view.View.btn_view_all: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_view_all)!!
val android.view.View.cl_why_subscribe: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_why_subscribe)!!
val android.view.View.ct_live_lessons: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.ct_live_lessons)!!
val android.view.View.ct_practice_exam: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.ct_practice_exam)!!
val android.view.View.ctb_video_library: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.ctb_video_library)!!
val android.view.View.in_resume_dashboard: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.in_resume_dashboard)!!
val android.view.View.iv_data_stream_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_data_stream_icon)!!
val android.view.View.iv_reports_analysis: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_reports_analysis)!!
val android.view.View.ll_choose_a_class: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_choose_a_class)!!
val android.view.View.nsv_video_library: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv_video_library)!!
val android.view.View.rv_journey_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_journey_list)!!
val android.view.View.rv_recently_watched_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recently_watched_list)!!
val android.view.View.rv_recommended_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recommended_list)!!
val android.view.View.rv_subject_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_subject_list)!!
val android.view.View.tv_choose_a_class: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_choose_a_class)!!
val android.view.View.tv_class_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_class_name)!!
val android.view.View.tv_continue_quest: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_continue_quest)!!
val android.view.View.tv_recently_watched: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_recently_watched)!!
val android.view.View.tv_recommended: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_recommended)!!
val android.view.View.tv_resume_journey: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_resume_journey)!!
