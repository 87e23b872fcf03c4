package unnamed

/** The sdk's configuration repository (ConfigRepoImpl in the repositories' Koin module). */
interface ConfigRepo
