/*
 * Describes a subject: ID, optional icon, name and theme key.
 */
package com.garsarel.data.uiModel

data class Subject(
    val id: Long,
    val icon: String?,
    val name: String,
    val themeKey: String
)
