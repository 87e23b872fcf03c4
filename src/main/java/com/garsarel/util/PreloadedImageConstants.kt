/*
 * Directory names, singular level names and image extensions (with a leading dot) for preloaded
 * images of subjects, chapters and lessons.
 */
package com.garsarel.util

object PreloadedImageConstants
{
    const val PRELOADED_IMAGES_DIR = "preloaded_images"
    const val SUBJECTS_DIR = "subjects"
    const val CHAPTERS_DIR = "chapters"
    const val LESSONS_DIR = "lessons"
    const val SUBJECT = "subject"
    const val CHAPTER = "chapter"
    const val LESSON = "lesson"
    const val PNG = ".png"
    const val SVG = ".svg"
    const val JPG = ".jpg"
}
