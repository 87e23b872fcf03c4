package unnamed

/** How the taken picture is turned: 0, 90, 180 or 270 degrees. */
data class CropValues(val rotation: Int = 0)
