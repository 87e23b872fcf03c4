package unnamed

/** The host's remote settings, handed to the sdk unchanged (AppModule registers it in Koin). */
interface RemoteConfig
