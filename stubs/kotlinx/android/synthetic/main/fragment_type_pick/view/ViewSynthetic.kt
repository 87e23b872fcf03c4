// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_type_pick (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_type_pick.view

import com.garsarel.R

val android.view.View.askQuestionBtn: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.askQuestionBtn)!!
val android.view.View.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.view.View.imageContent: com.garsarel.controllers.viewHelpers.RoundedImageView
    get() = findViewById<com.garsarel.controllers.viewHelpers.RoundedImageView>(R.id.imageContent)!!
val android.view.View.questionEt: com.garsarel.controllers.customViews.CustomFontEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontEditText>(R.id.questionEt)!!
val android.view.View.sc_back_btn: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.sc_back_btn)!!
val android.view.View.subjectSpinner: android.widget.Spinner
    get() = findViewById<android.widget.Spinner>(R.id.subjectSpinner)!!
