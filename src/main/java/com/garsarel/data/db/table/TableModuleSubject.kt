/*
 * Stores one subject as a Room row in meta_subject_table and makes it Parcelable. Rows are built
 * from API ModuleSubject objects, either one at a time or in bulk through the companion's list
 * extension. The three fields are written and read in the same order: id, name, content_code.
 */
package com.garsarel.data.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ModuleSubject

@Entity(tableName = "meta_subject_table")
data class TableModuleSubject(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val name: String,
    val content_code: String
)  : Parcelable {
    constructor(moduleSubject: ModuleSubject) : this(
        id = moduleSubject.id,
        name = moduleSubject.name,
        content_code = moduleSubject.content_code
    )

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(name)
            writeString(content_code)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TableModuleSubject> {
            // The !! holds only for parcels produced by writeToParcel, where both strings are
            // non-null.
            override fun createFromParcel(parcel: Parcel): TableModuleSubject {
                return with(parcel) {
                    TableModuleSubject(
                        id = readLong(),
                        name = readString()!!,
                        content_code = readString()!!
                    )
                }

            }

            override fun newArray(size: Int): Array<TableModuleSubject?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This extension is declared inside the companion, so callers outside this class must
         * import it or have it in scope. An empty input list yields an empty ArrayList.
         */
        fun List<ModuleSubject>.toTableModuleSubject(): ArrayList<TableModuleSubject> {
            val list = arrayListOf<TableModuleSubject>()
            forEach {
               list.add(TableModuleSubject(it))
            }
            return list
        }
    }
}
