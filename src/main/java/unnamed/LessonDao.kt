package unnamed

/**
 * The DAO as the decryption worker uses it (the preloaded lessons' reads and their encryption
 * marks): the sdk's BaseDao, which GarsaRelDao implements.
 */
typealias LessonDao = BaseDao
