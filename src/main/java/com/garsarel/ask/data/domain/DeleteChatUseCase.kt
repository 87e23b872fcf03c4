/*
 * Contract for deleting one conversation by its id, called as a function.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface DeleteChatUseCase {
    suspend operator fun invoke(conversationId: String): ResultFlow
}
