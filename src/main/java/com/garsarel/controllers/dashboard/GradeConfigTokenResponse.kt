/*
 * Holds an optional grade config token plus online and card-read-dialog flags.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.db.table.TableGradeConfigToken

data class GradeConfigTokenResponse(
    val tableGradeConfigToken: TableGradeConfigToken? = null,
    val isOnline: Boolean,
    val showCardReadDialog: Boolean,
)
