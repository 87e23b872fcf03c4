/*
 * Result of a grade configuration lookup: success carries the token row; failure carries nothing.
 */
package com.garsarel.controllers.subject.viewmodel

import com.garsarel.data.db.table.TableGradeConfigToken

sealed class GradeConfigState {
    data class Success(val gradeConfigTokenResponse: TableGradeConfigToken) : GradeConfigState()
    object Failure : GradeConfigState()
}
