// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout dialog_choose_class (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.dialog_choose_class

import com.garsarel.R

val android.app.Dialog.btn_continue: com.garsarel.controllers.customViews.CustomFontButton
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontButton>(R.id.btn_continue)!!
val android.app.Dialog.rv_class_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_class_list)!!
val android.app.Dialog.tv_quit: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_quit)!!
val android.app.Dialog.tv_title: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.tv_title)!!
