/*
 * Holds the profile screen's state for the logged-in learner. On construction it loads the learner
 * and a country list. The UI can then edit a local copy of the learner and send the changed fields
 * to an update function. Each value is exposed as a read-only StateFlow backed by a private
 * MutableStateFlow, and collected results are written on the main dispatcher. The expected order
 * is applyLearnerEdits, then saveLearner; after a successful save the learner is reloaded and
 * identified again with the analytics tracker.
 */
package com.garsarel.profile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.analytics.AnalyticsTracker
import com.garsarel.core.Resource
import com.garsarel.sdk.api.response.Learner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Dependencies arrive as a function and plain flows, and each of them is collected inside
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
class ProfileViewModel(
    private val updateLearner: (Long, Map<String, String?>) -> Flow<Resource<Boolean>>,
    private val loggedInLearner: Flow<Resource<Learner?>>,
    private val getCountries: Flow<Resource<List<String>>>,
    private val analyticsTracker: AnalyticsTracker,
    private val json: Json
) :
    ViewModel() {

    /**
     * Set only when a load succeeds. applyLearnerEdits changes _learnerState but not this field,
     * so it keeps the last loaded value until the next reload.
     */
    var learner: Learner? = null
    private val _learnerState = MutableStateFlow<Learner?>(null)
    val learnerFlow = _learnerState.asStateFlow()

    private val _isSavingState = MutableStateFlow(false)
    val isSavingFlow = _isSavingState.asStateFlow()

    /**
     * An empty string means no error. Otherwise it holds the message from the latest failed
     * countries load or failed save.
     */
    private val _errorState = MutableStateFlow("")
    val errorFlow = _errorState.asStateFlow()

    /**
     * Set to true on a save error, and reset to false only when a save reports success with true.
     */
    private val _saveFailedState = MutableStateFlow(false)
    val saveFailedFlow = _saveFailedState.asStateFlow()

    private val _countriesState = MutableStateFlow(listOf<String>())
    val countriesFlow = _countriesState.asStateFlow()

    init {
        // Passes false so that the first load does not send an identify call.
        getLoggedInLearner(false)
        viewModelScope.launch {
            getCountries.collect { countriesStatus ->
                withContext(Dispatchers.Main) {
                    when (countriesStatus) {
                        is Resource.Success -> {
                            _countriesState.value = countriesStatus.data
                        }

                        is Resource.Error -> {
                            _errorState.value = countriesStatus.message
                        }

                        Resource.Loading -> TODO()
                    }

                }
            }
        }
    }

    /**
     * Returns the launched Job. Only Success results change state; Loading and Error results from
     * this flow are ignored. Each call starts another collector on the same flow.
     */
    private fun getLoggedInLearner(fromUpdate: Boolean) = viewModelScope.launch {
        loggedInLearner.collect { learnerStatus ->
            withContext(Dispatchers.Main) {
                if (learnerStatus is Resource.Success) {
                    learner = learnerStatus.data
                    _learnerState.value = learnerStatus.data
                    if (fromUpdate) {
                        // Serializes the learner to a JsonObject, whose map of key to JsonElement
                        // becomes the identify properties. With no learner, the properties are an
                        // empty map and the id string is "null".
                        val learnerJson = _learnerState.value?.let { json.encodeToJsonElement(it).jsonObject }
                        analyticsTracker.identify(
                            _learnerState.value?.id.toString(),
                            learnerJson?.toMap() ?: emptyMap()
                        )
                    }
                }
            }
        }
    }

    fun saveLearner() {
        viewModelScope.launch {
            // Reads the edited state rather than the learner field, and sends nothing while no
            // learner has loaded.
            learnerFlow.value?.let { updatedLearner ->
                val requestParams = mapOf(
                    "avatar_url" to updatedLearner.avatar_url,
                    "firstname" to updatedLearner.firstname,
                    "lastname" to updatedLearner.lastname,
                    "dob" to updatedLearner.dob,
                    "gender" to updatedLearner.gender,
                    "school_type" to updatedLearner.school_type,
                    "specialization" to updatedLearner.specialization,
                    "graduation_date" to updatedLearner.graduation_date,
                    "parent_title" to updatedLearner.parent_title,
                    "parent_name" to updatedLearner.parent_name,
                    "parent_email" to updatedLearner.parent_email,
                    "parent_dialing_code" to updatedLearner.parent_dialing_code,
                    "parent_mobile" to updatedLearner.parent_mobile
                ).filter { it.value != null }.mapValues { it.value!! }
                // The map above drops null entries, so a null field is left out of the request
                // instead of being sent as null. For example, with dob and gender null, 11 of the
                // 13 keys are sent. The filter runs first, so the !! cannot throw.
                updateLearner(updatedLearner.id, requestParams).collect { updateRequestStatus ->
                    withContext(Dispatchers.Main) {
                        when (updateRequestStatus) {
                            is Resource.Loading -> _isSavingState.value = true

                            is Resource.Success -> {
                                _isSavingState.value = false
                                // A Success result with false only clears the saving flag. It
                                // neither reloads the learner nor resets the failure flag.
                                if (updateRequestStatus.data) {
                                    getLoggedInLearner(true)
                                    _saveFailedState.value = false
                                }
                            }

                            is Resource.Error -> {
                                _saveFailedState.value = true
                                _isSavingState.value = false
                                _errorState.value = updateRequestStatus.message
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a fixed button id and name with the button-click event name.
     */
    fun trackBackPress() {
        analyticsTracker.trackEvent(
            eventName = AnalyticsEvent.UeButtonClick.eventName,
            params = mapOf(
                "button_id" to "profile_back_press",
                "button_name" to "Profile Back Press",
            )
        )
    }

    /**
     * Changes local state only. A missing or null value keeps the current field, so this method
     * cannot clear a field. firstname and lastname fall back to "" when both sources are null; for
     * example, values of firstname "Ana" with a null current lastname give lastname "". Nothing
     * happens if no learner has loaded.
     */
    fun applyLearnerEdits(values: Map<String, String?>) {
        _learnerState.value?.let { current ->
            _learnerState.value = current.copy(
                firstname = values["firstname"] ?: current.firstname ?: "",
                lastname = values["lastname"] ?: current.lastname ?: "",
                dob = values["dob"] ?: current.dob,
                gender = values["gender"] ?: current.gender,
                school_type = values["school_type"] ?: current.school_type,
                specialization = values["specialization"] ?: current.specialization,
                graduation_date = values["graduation_date"] ?: current.graduation_date,
                parent_title = values["parent_title"] ?: current.parent_title,
                parent_name = values["parent_name"] ?: current.parent_name,
                parent_email = values["parent_email"] ?: current.parent_email,
                parent_dialing_code = values["parent_dialing_code"] ?: current.parent_dialing_code,
                parent_mobile = values["parent_mobile"] ?: current.parent_mobile,
                avatar_url = values["avatar_url"] ?: current.avatar_url
            )
        }
    }
}
