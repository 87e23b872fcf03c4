/*
 * Describes a country, with its list of languages and its display options.
 */
package com.garsarel.util

data class Country(
    val code: String,
    val nameKey: Int,
    val languageList: List<Language>,
    val showInList: Boolean = true,
    val codeToUse: String = code
)
