// Stand-in for Fetch2's download Status (Fetch2 is not served): the states a download passes through, with their stored Int value.
package com.tonyodev.fetch2

enum class Status(val value: Int) {
    NONE(0),
    QUEUED(1),
    DOWNLOADING(2),
    PAUSED(3),
    COMPLETED(4),
    CANCELLED(5),
    FAILED(6),
    REMOVED(7),
    DELETED(8),
    ADDED(9);

    companion object {
        @JvmStatic
        fun valueOf(value: Int): Status = entries.firstOrNull { it.value == value } ?: NONE
    }
}
