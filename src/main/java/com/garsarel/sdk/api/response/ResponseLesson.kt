/*
 * Holds one lesson decoded from an API response, along with its questions, countries and optional
 * subject theme. The property names are used as the JSON keys exactly as written, and questions
 * and subject_theme are var, so they can be reassigned after decoding.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, any property that has a default value may be left out of the JSON.
 * Every other property, such as icon_thumb or video_zip, must be present, or decoding throws an
 * exception.
 */
@Serializable
data class ResponseLesson (
        val id : Long,
        val name: String,
        val description: String?=null,
        val content_code: String,
        val freebie:Boolean,
        val position:Int,
        val recommended:Boolean,
        val updated_at:String?=null,
        val icon_thumb:String,
        val trivia:String,
        val cover_thumb:String,
        val cover_updated_at:String?=null,
        var subject_theme:SubjectTheme?=null,
        val video_zip:String,
        val mpd_file:String,
        val drm_asset_id:String?=null,
        var questions:List<ResponseQuestion>,
        val tags:String?=null,
        val free_video_url:String,
        val countries:List<ResponseCountry>,
        val closed_captions_url: String? = null,
        val show_interactive_quiz: Boolean,

        val chapter_name:String? = null,
        val chapter_id:Int? = null

) {
    // Shown as the lesson name wherever the lesson is displayed as text.
    override fun toString(): String = name
}
