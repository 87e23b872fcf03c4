// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_enter_otp_mobile_money (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_enter_otp_mobile_money.view

import com.garsarel.R

/**
 * A safe call on any of these properties throws here when the view is missing, where the plugin's
 * accessor gave null.
 */
val android.view.View.btn_login: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_login)!!
val android.view.View.cbv_enter_otp: com.garsarel.controllers.customViews.CustomBackgroundView
    get() = findViewById<com.garsarel.controllers.customViews.CustomBackgroundView>(R.id.cbv_enter_otp)!!
val android.view.View.et_otp_num_five: com.garsarel.controllers.customViews.CustomFontOTPEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontOTPEditText>(R.id.et_otp_num_five)!!
val android.view.View.et_otp_num_four: com.garsarel.controllers.customViews.CustomFontOTPEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontOTPEditText>(R.id.et_otp_num_four)!!
val android.view.View.et_otp_num_one: com.garsarel.controllers.customViews.CustomFontOTPEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontOTPEditText>(R.id.et_otp_num_one)!!
val android.view.View.et_otp_num_six: com.garsarel.controllers.customViews.CustomFontOTPEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontOTPEditText>(R.id.et_otp_num_six)!!
val android.view.View.et_otp_num_three: com.garsarel.controllers.customViews.CustomFontOTPEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontOTPEditText>(R.id.et_otp_num_three)!!
val android.view.View.et_otp_num_two: com.garsarel.controllers.customViews.CustomFontOTPEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontOTPEditText>(R.id.et_otp_num_two)!!
val android.view.View.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.view.View.ll_otp_container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.ll_otp_container)!!
