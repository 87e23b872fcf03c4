// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_video_library (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_video_library

import com.garsarel.R

/**
 * Unlike the Kotlin Android Extensions plugin, which reads getView(), gives null when the fragment
 * has no view and caches each found view until onDestroyView, these accessors call requireView().
 * That throws IllegalStateException outside the view's lifetime, and every access searches the
 * view tree again.
 */
val androidx.fragment.app.Fragment.btn_share_app: com.garsarel.controllers.customViews.CustomFontButton
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_share_app)!!
val androidx.fragment.app.Fragment.btn_view_all: com.garsarel.controllers.customViews.CustomFontButton
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_view_all)!!
val androidx.fragment.app.Fragment.cl_why_subscribe: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_why_subscribe)!!
val androidx.fragment.app.Fragment.ct_live_lessons: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.ct_live_lessons)!!
val androidx.fragment.app.Fragment.ct_practice_exam: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.ct_practice_exam)!!
val androidx.fragment.app.Fragment.ctb_video_library: com.garsarel.controllers.customViews.CustomToolbar
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.ctb_video_library)!!
val androidx.fragment.app.Fragment.in_resume_dashboard: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.in_resume_dashboard)!!
val androidx.fragment.app.Fragment.iv_data_stream_icon: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_data_stream_icon)!!
val androidx.fragment.app.Fragment.iv_reports_analysis: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.iv_reports_analysis)!!
val androidx.fragment.app.Fragment.ll_choose_a_class: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.ll_choose_a_class)!!
val androidx.fragment.app.Fragment.nsv_video_library: androidx.core.widget.NestedScrollView
    get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv_video_library)!!
val androidx.fragment.app.Fragment.rv_journey_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_journey_list)!!
val androidx.fragment.app.Fragment.rv_recently_watched_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recently_watched_list)!!
val androidx.fragment.app.Fragment.rv_recommended_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recommended_list)!!
val androidx.fragment.app.Fragment.rv_subject_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_subject_list)!!
val androidx.fragment.app.Fragment.tv_choose_a_class: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_choose_a_class)!!
val androidx.fragment.app.Fragment.tv_class_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_class_name)!!
val androidx.fragment.app.Fragment.tv_continue_quest: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_continue_quest)!!
val androidx.fragment.app.Fragment.tv_recently_watched: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_recently_watched)!!
val androidx.fragment.app.Fragment.tv_recommended: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_recommended)!!
val androidx.fragment.app.Fragment.tv_resume_journey: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_resume_journey)!!
val androidx.fragment.app.Fragment.cbv_video_library: com.garsarel.controllers.customViews.CustomBackgroundView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomBackgroundView>(R.id.cbv_video_library)!!
val androidx.fragment.app.Fragment.iv_resume_section: com.garsarel.controllers.customViews.RoundRectCornerImageView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.RoundRectCornerImageView>(R.id.iv_resume_section)!!
val androidx.fragment.app.Fragment.tv_section_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_section_name)!!
val androidx.fragment.app.Fragment.tv_no_of_videos: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_no_of_videos)!!
