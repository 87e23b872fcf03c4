// Stand-in for the Kotlin Android Extensions synthetic view accessors of layout item_notification (plugin removed in Kotlin 2): one property per id, found with findViewById (a missing view throws, as a null platform value did at its use).

package kotlinx.android.synthetic.main.item_notification.view

import com.garsarel.R

val android.view.View.notification_details: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.notification_details)!!
val android.view.View.notification_header: com.garsarel.controllers.customViews.CustomFontTextView
    get() = findViewById<com.garsarel.controllers.customViews.CustomFontTextView>(R.id.notification_header)!!
val android.view.View.notification_image: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.notification_image)!!
val android.view.View.cardView: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.cardView)!!
val android.view.View.headers: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.headers)!!
val android.view.View.notification_time: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.notification_time)!!
