package com.garsarel.sdk

import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.serialization.json.Json
import unnamed.Repository

/**
 * The sdk's shared objects for code outside its Koin graph: its Json, its repository and the
 * signed-in learner's session.
 */
object AppJson {
    fun json(): Json = DiContainer.instance().koin.get()

    val repository: Repository
        get() = DiContainer.instance().koin.get()

    val instance: Lazy<Session> = lazy { Session(DiContainer.instance().koin.get()) }

    fun session(): Session = instance.value

    /** The signed-in learner as the sdk's preferences hold it. */
    class Session(private val preferenceHelper: PreferenceHelper) {
        var learner: Learner?
            get() = preferenceHelper.getLearner()
            set(value) {
                if (value != null) preferenceHelper.setLearner(value, true)
            }

        fun currentId(): Long = preferenceHelper.getLearnerId()
    }
}
