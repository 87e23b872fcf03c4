/*
 * Sends SetSubject with the chosen id, then InitialLoad, so the handler receives the subject
 * before the load request.
 */
package com.garsarel.search.screens

import unnamed.InitialLoad
import unnamed.SetSubject
import unnamed.vg4

internal class SubjectSelectedAction(
    private val onSearchScreenAction: vg4,
    private val subjectId: Long
) {
    operator fun invoke() {
        onSearchScreenAction(SetSubject(subjectId))
        onSearchScreenAction(InitialLoad)
    }
}
