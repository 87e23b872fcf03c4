// Adapter: minified name of androidx.sqlite's SupportSQLiteOpenHelper, handing every call on to the real helper.
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

open class dva(@JvmField val helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper
