package unnamed

import com.garsarel.sdk.db.table.TableModules

/** A live-class module: the module row itself. */
typealias Module = TableModules
