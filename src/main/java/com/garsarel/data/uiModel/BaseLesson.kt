/*
 * Abstract lesson contract for UI models: identity, ordering position, remote video and caption
 * URLs, optional local download and encryption paths, and an encryption flag.
 */
package com.garsarel.data.uiModel

abstract class BaseLesson {
    abstract val lessonId: Int
    abstract val lessonName: String
    abstract val lessonPosition: Int
    abstract val videoLessonUrl: String
    abstract val videoCaptionUrl: String
    abstract val downloadedFilePath: String?
    abstract val encryptionFilePath: String?
    abstract val videoCoverThumbnail: String
    abstract val lessonDescription: String
    abstract val isLessonEncrypted: Boolean
}
