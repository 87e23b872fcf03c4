package unnamed

/** One slide of the home banner slider: its picture, its title and where a tap leads, if anywhere. */
data class Banner(val imageUrl: String, val title: String, val deepLink: String? = null)
