/*
 * Parcelable wrapper that pairs a stored live lesson row with the tutor avatar, banner theme,
 * payment flag and registration flag.
 */
package com.garsarel.data.uiModel

import android.os.Parcelable
import com.garsarel.data.db.table.TableLiveLessons
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiLiveLessons(
    val tableLiveLessons: TableLiveLessons,
    val tutorAvatar: String,
    val banner_theme: String,
    val paid: Boolean,
    val isRegistered: Boolean
):Parcelable
