package unnamed

/** The sdk's network repository (RemoteRepoImpl in the repositories' Koin module). */
interface ApiService
