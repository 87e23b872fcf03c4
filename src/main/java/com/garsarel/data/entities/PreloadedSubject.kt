/*
 * Holds one immutable subject record bundling its PreloadedChapter list, icon and background
 * strings, a SubjectTheme, position and scopes.
 */
package com.garsarel.data.entities

/**
 * As a data class, equality compares every property, including the nested chapter list.
 */
data class PreloadedSubject (
    val chapters: List<PreloadedChapter>,
    val enabled_for_chat: Boolean,
    val icon: String,
    val icon_web: String,
    val icon_web_with_bg: String,
    val icon_with_bg: String,
    val id: Int,
    val name: String,
    val position: Int,
    val scopes: List<String>,
    val subject_theme: SubjectTheme,
    val theme_background: String,
    val theme_background_web: String
    )
