package unnamed

/** The sdk's sync repository (SyncRepoImpl in the repositories' Koin module). */
interface SyncRepo
