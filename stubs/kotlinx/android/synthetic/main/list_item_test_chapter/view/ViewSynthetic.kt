// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout list_item_test_chapter (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.list_item_test_chapter.view

import com.garsarel.R

val android.view.View.tv_start_analyze: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_start_analyze)!!
val android.view.View.tv_test_again: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_test_again)!!
val android.view.View.tv_test_name: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.tv_test_name)!!
