package unnamed

import androidx.annotation.StringRes

/** Text from a string resource. */
data class TextResource(@StringRes val resId: Int) : UiText()
