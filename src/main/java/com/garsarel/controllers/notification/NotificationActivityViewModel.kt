/*
 * Loads the user's notifications one page at a time, marks them as read and deletes them, and
 * publishes each result as a Response in its own LiveData. getNotifications fetches the page in
 * currentPage on the IO dispatcher, then records lastPage and the unread count.
 * getMoreNotifications only moves to the next page once an earlier load has stored a real
 * lastPage. The read and delete calls each post LOADING and then the repo's final state, with the
 * request's all-flag sent back as the data.
 */
package com.garsarel.controllers.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garsarel.data.api.response.notification.Notification
import com.garsarel.data.api.response.notification.NotificationResponse
import com.garsarel.data.repositories.Repo
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NotificationActivityViewModel @Inject constructor(private val repo: Repo) : ViewModel() {

    /**
     * Page sent to the repo; within this class only getMoreNotifications increments it.
     */
    internal var currentPage: Int = 1

    /**
     * -1 means no last page is known; since currentPage starts at 1, paging stays disabled until a
     * load succeeds.
     */
    private var lastPage: Int = -1

    private val _notifications: MutableLiveData<Response<List<Notification>>> = MutableLiveData()

    private val _readNotification: MutableLiveData<Response<Boolean>> = MutableLiveData()

    private val _deleteNotification: MutableLiveData<Response<Boolean>> = MutableLiveData()

    private val _notificationCount: MutableLiveData<Int> = MutableLiveData()

    val notifications: LiveData<Response<List<Notification>>> get() = _notifications

    val readNotification: LiveData<Response<Boolean>> get() = _readNotification

    val deleteNotification: LiveData<Response<Boolean>> get() = _deleteNotification

    val notificationCount: LiveData<Int> get() = _notificationCount

    fun getMoreNotifications(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String
    ) {
        // With currentPage 2 and lastPage 3, page 3 is loaded; on the next call 3 < 3 fails and
        // nothing happens.
        if (currentPage < lastPage) {
            currentPage += 1
            getNotifications(
                appToken,
                deviceUuid,
                language,
                buildNumber,
                authToken
            )
        }
    }

    fun getNotifications(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String
    ): Job =
        viewModelScope.launch {
            _notifications.value = Response(state = ResponseState.LOADING)
            // The repo call runs on IO, and the code resumes on viewModelScope's main dispatcher
            // after await, where LiveData.value may be set.
            async(Dispatchers.IO) {
                repo.getAllNotifications(
                    appToken,
                    deviceUuid,
                    language,
                    buildNumber,
                    authToken,
                    currentPage
                )
            }.await().also { response ->
                (response.data as? NotificationResponse).let {
                    // A failed or unexpected response resets lastPage to -1, which stops paging,
                    // and sets the unread count to 0.
                    lastPage = it?.meta?.lastPage ?: -1
                    _notificationCount.value = it?.unReadCount ?: 0
                    if (it != null) {
                        // Each emission carries only the list for the current page, not the pages
                        // already loaded.
                        _notifications.value = Response(
                            data = it.notifications,
                            state = ResponseState.SUCCESS
                        )
                    } else {
                        // The repo's own state and description are passed on, with no data.
                        _notifications.value = Response(
                            description = response.description,
                            state = response.state
                        )
                    }
                }
            }
        }

    fun markNotificationAsRead(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        notificationIds: List<String>?,
        readAll: Boolean?,
        dispatchChanges: Boolean
    ): Job = viewModelScope.launch {
        // With dispatchChanges false the request is still sent, but readNotification is never
        // updated.
        if (dispatchChanges)
            _readNotification.value = Response(state = ResponseState.LOADING)
        repo.markNotificationAsRead(
            appToken,
            deviceUuid,
            language,
            buildNumber,
            authToken,
            notificationIds,
            readAll
        ).also {
            if (dispatchChanges)
                // The data echoes readAll, with null as false, rather than anything the server
                // returned.
                _readNotification.value =
                    Response(data = readAll ?: false, state = it.state, description = it.description)
        }
    }

    fun deleteNotification(
        appToken: String,
        deviceUuid: String,
        language: String,
        buildNumber: String,
        authToken: String,
        notificationIds: List<String>?,
        deleteAll: Boolean?
    ): Job = viewModelScope.launch {
        _deleteNotification.value = Response(state = ResponseState.LOADING)
        repo.deleteNotification(
            appToken,
            deviceUuid,
            language,
            buildNumber,
            authToken,
            notificationIds,
            deleteAll
        ).also {
            // As with read, the data echoes deleteAll, with null as false, while state and
            // description come from the repo's response.
            _deleteNotification.value =
                Response(data = deleteAll ?: false, state = it.state, description = it.description)
        }
    }

}
