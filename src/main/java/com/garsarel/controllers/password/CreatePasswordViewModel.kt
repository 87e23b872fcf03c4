/*
 * Sends the create-password request and reports its progress to the fragment through screenState.
 * createPasswordForUser first sets LOADING, then starts a coroutine in viewModelScope that calls
 * the repo. Inside the callback passed to addOnShotObserver, success becomes SUCCESS with the
 * returned data, and a failure becomes ERROR with a message.
 */
package com.garsarel.controllers.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.api.response.BaseData
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.addOnShotObserver
import com.garsarel.util.extensions.getResetPasswordError
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreatePasswordViewModel @Inject constructor(): ViewModel() {
    @Inject
    lateinit var repo: Repo
    /**
     * Mutable backing state. Observers only get the read-only screenState.
     */
    private val _screenState: MutableLiveData<Response<BaseData>> = MutableLiveData()
    val screenState: LiveData<Response<BaseData>>
        get() = _screenState
    fun createPasswordForUser(
        deviceUuid: String,
        appToken: String,
        buildNumber: String,
        language: String,
        authToken: String,
        password: String
    ) {
        // Set before the coroutine starts so the progress bar shows right away. Setting value must
        // happen on the main thread.
        _screenState.value = Response(
            state = ResponseState.LOADING
        )
        viewModelScope.launch {
            repo.createPassword(deviceUuid, appToken, buildNumber, language, authToken, password)
                .addOnShotObserver { result ->
                    if (result.isSuccess) {
                        _screenState.value = Response(
                            data = result.getOrNull(),
                            state = ResponseState.SUCCESS
                        )
                    }
                    result.exceptionOrNull()?.let {
                        // HTTP failures use the message from getResetPasswordError, and a null
                        // message becomes an empty description. Any other exception gets a fixed
                        // retry message.
                        val errorMessage = if (it is HttpException) {
                            it.getResetPasswordError()
                        } else "Something went wrong, please retry"
                        _screenState.value = Response(
                            state = ResponseState.ERROR,
                            description = errorMessage ?: ""
                        )
                    }
                }
        }
    }
}
