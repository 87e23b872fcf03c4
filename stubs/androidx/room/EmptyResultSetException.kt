// Stand-in for room-rxjava2's EmptyResultSetException (room-rxjava2 2.6.1 is not served): a Single query that finds no row fails with it.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
