/*
 * checkAndLogOut is always called first with the error message. onSuccess is then called with null
 * content and the token only when that call returns false and logout is true.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.GradeContent

class GradeContentLogOutCheckTwo(
    private val repo: RepoImpl,
    private val errorMsg: String,
    private val onFailure: (String) -> Unit,
    private val onSuccess: (GradeContent?, String, String?) -> Unit,
    private val contentToken: String
) : (Boolean) -> Unit {
    override fun invoke(logout: Boolean) {
        if (!repo.checkAndLogOut(errorMsg, onFailure) && logout) {
            onSuccess.invoke(null, contentToken, null)
        }
    }
}
