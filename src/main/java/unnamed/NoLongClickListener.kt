package unnamed

import android.view.View

/** Takes every long press, so a web view shows no text-selection menu. */
class NoLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
