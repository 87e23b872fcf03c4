/*
 * Finishes a config load by filling in the grade display name for the current learner, when there
 * is one, before it calls onSuccess with the stored config. With no learner, the config goes
 * straight through.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.Learner

class ConfigUserGradeNameCallback(
    private val user: Learner?,
    private val repo: RepoImpl,
    private val onSuccess: (Config) -> Unit,
    private val config: Config
) : () -> Unit {
    override fun invoke() {
        if (user != null) {
            repo.fillGradeDisplayName(
                listOf(user),
                {
                    // Only the first callback saves the learner before it forwards the config. The
                    // second forwards without saving, so onSuccess is reached by both paths.
                    repo.spHelper.saveUser(user)
                    onSuccess.invoke(config)
                },
                { onSuccess.invoke(config) }
            )
        } else {
            onSuccess.invoke(config)
        }
    }
}
