/*
 * Contract for loading a single conversation by its id.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface GetChatUseCase {
    suspend operator fun invoke(conversationId: String): ResultFlow
}
