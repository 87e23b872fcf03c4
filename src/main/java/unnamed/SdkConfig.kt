package unnamed

/** What the host app hands the sdk for its API calls (from InitializationData). */
class SdkConfig(
    val appToken: String,
    val buildNumberForApi: String,
    val apiSecretKey: String,
)
