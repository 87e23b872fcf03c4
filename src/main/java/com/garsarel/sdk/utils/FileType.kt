/*
 * Kinds of downloadable content, each carrying a title string identical to its constant name.
 */
package com.garsarel.sdk.utils

enum class FileType(val title: String) {
    LessonVideo("LessonVideo"),
    LessonImage("LessonImage"),
    SubjectImage("SubjectImage"),
    ChapterImage("ChapterImage"),
    QuestImage("QuestImage"),
    Resource("Resource"),
    IndexJSON("IndexJSON");

    companion object {}
}
