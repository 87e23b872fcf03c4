// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_shipping_address (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_shipping_address.view

import com.garsarel.R

/**
 * A safe call on any of these properties throws here when the view is missing, where the plugin's
 * accessor gave null and the call was skipped.
 */
val android.view.View.btn_continue: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_continue)!!
val android.view.View.cbv_ship_address: com.garsarel.controllers.customViews.CustomBackgroundView
    get() = findViewById<com.garsarel.controllers.customViews.CustomBackgroundView>(R.id.cbv_ship_address)!!
val android.view.View.cpet_delivery_instruction: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_delivery_instruction)!!
val android.view.View.cpet_flat_apartment: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_flat_apartment)!!
val android.view.View.cpet_full_name: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_full_name)!!
val android.view.View.cpet_landmark: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_landmark)!!
val android.view.View.cpet_phone_number: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_phone_number)!!
val android.view.View.cpet_postal_zip_code: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_postal_zip_code)!!
val android.view.View.cpet_street_address: com.garsarel.controllers.customViews.CustomPaymentEditText
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentEditText>(R.id.cpet_street_address)!!
val android.view.View.cps_city_region_province: com.garsarel.controllers.customViews.CustomPaymentSpinner
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentSpinner>(R.id.cps_city_region_province)!!
val android.view.View.cps_state_region_province: com.garsarel.controllers.customViews.CustomPaymentSpinner
    get() = findViewById<com.garsarel.controllers.customViews.CustomPaymentSpinner>(R.id.cps_state_region_province)!!
val android.view.View.ctb_ship_address: com.garsarel.controllers.customViews.CustomToolbar
    get() = findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.ctb_ship_address)!!
val android.view.View.ev_country_flag: androidx.emoji.widget.EmojiTextView
    get() = findViewById<androidx.emoji.widget.EmojiTextView>(R.id.ev_country_flag)!!
val android.view.View.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val android.view.View.ib_back_button: androidx.appcompat.widget.AppCompatImageButton
    get() = findViewById<androidx.appcompat.widget.AppCompatImageButton>(R.id.ib_back_button)!!
val android.view.View.nsv_ship_address: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv_ship_address)!!
val android.view.View.tv_cancel: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_cancel)!!
val android.view.View.tv_country_name: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_country_name)!!
