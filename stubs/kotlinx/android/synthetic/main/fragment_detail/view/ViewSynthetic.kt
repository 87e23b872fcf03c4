// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_detail (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_detail.view

import com.garsarel.R

/**
 * The !! makes a safe call such as view.tv_tutor_name?.text throw when the view is missing, where
 * the plugin's accessor gave null and the call was skipped.
 */
val android.view.View.cbv_class_big_banner: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.cbv_class_big_banner)!!
val android.view.View.cl_class_detail: com.garsarel.controllers.customViews.CustomBackgroundView
    get() = findViewById<com.garsarel.controllers.customViews.CustomBackgroundView>(R.id.cl_class_detail)!!
val android.view.View.cldv_class_registered: com.garsarel.controllers.customViews.CustomLiveClassDetailView
    get() = findViewById<com.garsarel.controllers.customViews.CustomLiveClassDetailView>(R.id.cldv_class_registered)!!
val android.view.View.cldv_module_schedule_details: com.garsarel.controllers.customViews.CustomLiveClassDetailView
    get() = findViewById<com.garsarel.controllers.customViews.CustomLiveClassDetailView>(R.id.cldv_module_schedule_details)!!
val android.view.View.cldv_tutor: com.garsarel.controllers.customViews.CustomLiveClassDetailView
    get() = findViewById<com.garsarel.controllers.customViews.CustomLiveClassDetailView>(R.id.cldv_tutor)!!
val android.view.View.iv_grade_group_icon: com.sdsmdg.harjot.vectormaster.VectorMasterView
    get() = findViewById<com.sdsmdg.harjot.vectormaster.VectorMasterView>(R.id.iv_grade_group_icon)!!
val android.view.View.iv_subject_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_subject_icon)!!
val android.view.View.iv_tutor_big: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.iv_tutor_big)!!
val android.view.View.tv_course_recommended: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_course_recommended)!!
val android.view.View.tv_grade_group_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_grade_group_name)!!
val android.view.View.tv_module_description: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_module_description)!!
val android.view.View.tv_subject_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_subject_name)!!
val android.view.View.tv_tutor_degree: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_degree)!!
val android.view.View.tv_tutor_expertise: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_expertise)!!
val android.view.View.tv_tutor_mastered_on: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_mastered_on)!!
val android.view.View.tv_tutor_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_tutor_name)!!
