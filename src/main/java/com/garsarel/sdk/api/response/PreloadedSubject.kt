/*
 * Models one subject with its chapters and theme for decoding with kotlinx.serialization; icon and
 * background fields left out of the input decode as null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys unchanged, so these snake_case names must match the
 * incoming fields.
 */
@Serializable
data class PreloadedSubject(
    val chapters: List<PreloadedChapter>,
    val enabled_for_chat: Boolean,
    val icon: String? = null,
    val icon_web: String? = null,
    val icon_web_with_bg: String? = null,
    val icon_with_bg: String? = null,
    val id: Int,
    val name: String,
    val position: Int,
    val scopes: List<String>,
    val subject_theme: SubjectTheme,
    val theme_background: String? = null,
    val theme_background_web: String? = null,
)
