// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_upload_pick (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_upload_pick.view

import com.garsarel.R

val android.view.View.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.view.View.sc_back_btn: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.sc_back_btn)!!
// The layout's ids are the snake_case ones its binding reads; these names find those views.
val android.view.View.askQuestionBtn: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.ask_question_btn)!!
val android.view.View.changePhoto: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.change_photo)!!
val android.view.View.questionET: com.garsarel.controllers.customViews.CustomFontEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontEditText>(R.id.question_ET)!!
val android.view.View.questionImage: com.garsarel.controllers.viewHelpers.RoundedImageView
    get() = findViewById<com.garsarel.controllers.viewHelpers.RoundedImageView>(R.id.question_image)!!
val android.view.View.subjectSpinner: android.widget.Spinner
    get() = findViewById<android.widget.Spinner>(R.id.subject_spinner)!!
