// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout fragment_get_garsarel (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.fragment_get_garsarel

import com.garsarel.R

val androidx.fragment.app.Fragment.btn_continue: com.garsarel.controllers.customViews.CustomFontButton
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_continue)!!
val androidx.fragment.app.Fragment.cbv_get_garsarel: com.garsarel.controllers.customViews.CustomBackgroundView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomBackgroundView>(R.id.cbv_get_garsarel)!!
val androidx.fragment.app.Fragment.ctb_get_garsarel: com.garsarel.controllers.customViews.CustomToolbar
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomToolbar>(R.id.ctb_get_garsarel)!!
val androidx.fragment.app.Fragment.dongle_instructions: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dongle_instructions)!!
val androidx.fragment.app.Fragment.gpb_progress_bar: com.garsarel.controllers.customViews.GlobalProgressBar
    get() = requireView().findViewById<com.garsarel.controllers.customViews.GlobalProgressBar>(R.id.gpb_progress_bar)!!
val androidx.fragment.app.Fragment.rv_ngn_plan_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_ngn_plan_list)!!
val androidx.fragment.app.Fragment.tv_cancel: com.garsarel.controllers.customViews.CustomFontTextView
    get() = requireView().findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_cancel)!!
