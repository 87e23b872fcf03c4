// Adapter: minified name of androidx.sqlite's SupportSQLiteDatabase, handing every call on to the real database.
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

open class ava(@JvmField val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    /** execSQL */
    fun S(sql: String) = db.execSQL(sql)

    companion object {
        @JvmStatic
        fun of(db: SupportSQLiteDatabase): ava = db as? ava ?: ava(db)
    }
}
