package unnamed

/** The device an analytics session runs on. */
data class DeviceInfo(
    val appVersion: String,
    val manufacturer: String,
    val model: String,
    val osCodename: String,
    val sdkInt: Int,
    val userId: String,
)
