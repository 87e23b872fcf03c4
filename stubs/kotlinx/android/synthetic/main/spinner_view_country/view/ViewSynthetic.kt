// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout spinner_view_country (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.spinner_view_country.view

import com.garsarel.R

val android.view.View.ev_country_flag_main: androidx.emoji.widget.EmojiTextView
    get() = findViewById<androidx.emoji.widget.EmojiTextView>(R.id.ev_country_flag_main)!!
