package unnamed

/** A message dialog shown over the home screen. */
data class HomeDialog(val title: String, val message: String)
