/*
 * Contract for sending a message. conversationId is the only optional parameter and defaults to
 * null.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface SendMessageUseCase {
    suspend operator fun invoke(
        message: String,
        grade: String,
        subject: String,
        conversationId: String? = null,
        detailed: Boolean,
        imageId: String
    ): ResultFlow
}
