/*
 * Holds a grade group package's id, name and code as a serializable record, buildable from two
 * response types.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.GradeGroupPackage
import kotlinx.serialization.Serializable

@Serializable
data class TableGradeGroupPackages(
    val id: Long,
    val name: String,
    val code: String
){
    constructor(gradeGroupPackage: GradeGroupPackage) : this(
        gradeGroupPackage.id,
        gradeGroupPackage.name,
        gradeGroupPackage.code
    )

    /**
     * Same copy, taking the package type nested inside AppConfig.
     */
    constructor(gradeGroupPackage: AppConfig.GradeGroupPackage) : this(
        gradeGroupPackage.id,
        gradeGroupPackage.name,
        gradeGroupPackage.code
    )

}
