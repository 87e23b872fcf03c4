/*
 * Holds a theme's id, key and name, with created_at and updated_at as unparsed strings.
 */
package com.garsarel.data.entities

data class SubjectTheme (
    val created_at: String,
    val id: Int,
    val key: String,
    val name: String,
    val updated_at: String
)
