package unnamed

/** Base type of the sdk's Room DAOs. */
interface BaseDao
