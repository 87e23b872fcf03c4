package unnamed

import com.garsarel.sdk.db.table.TableModules

/** A live-class module as the module lists read it. */
typealias ModuleItem = TableModules

val ModuleItem.moduleId: Long get() = id
