/*
 * Callback contract with three methods; implementers supply all the behavior.
 */
package com.garsarel.chat.main.sendBird

import com.garsarel.chat.main.model.Question

interface ChatActions {
    fun chatReceived()
    fun showDummyChat(question: Question)
    fun getPendingQuestions()
}
