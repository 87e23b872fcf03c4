// Stand-in for Fetch2's exception type (com.tonyodev.fetch2, not served).
package com.tonyodev.fetch2.exception

open class FetchException(message: String) : RuntimeException(message)
