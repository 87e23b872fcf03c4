package unnamed

import android.content.Context

/**
 * What the host app hands the sdk when it starts it (DiContainer.init): keys, tokens, the
 * servers' base URLs (settings, so a run can point them at any server), analytics and context.
 * AppModule registers each value in Koin under its name.
 */
data class InitializationData(
    val context: Context,
    val applicationId: String,
    val apiSecretKey: String,
    val appToken: String,
    val buildNumberForApi: String,
    val leadSquaredAccessId: String,
    val leadSquaredSecretKey: String,
    val garsaRelKey: String,
    val garsaRelIv: String,
    val apiBaseUrl: String,
    val tutorBaseUrl: String,
    val mockExamBaseUrl: String,
    val analytics: Analytics,
    val remoteConfig: RemoteConfig,
)
