package unnamed

import com.garsarel.sdk.db.table.TableLiveLessons

/** A module with its upcoming live lessons. */
data class ModuleWithLiveLessons(
    val module: ModuleItem,
    val liveLessons: List<TableLiveLessons>,
)
