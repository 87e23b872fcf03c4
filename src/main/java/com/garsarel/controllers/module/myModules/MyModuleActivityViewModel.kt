/*
 * Holds a nullable class id as LiveData for observers, exposing it read-only; setClassId publishes
 * a value and resetClassIdLiveData sets it back to null.
 */
package com.garsarel.controllers.module.myModules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class MyModuleActivityViewModel @Inject constructor() : ViewModel() {

    private val _deepLinkLiveClassId = MutableLiveData<Long?>()
    val deepLinkLiveClassId: LiveData<Long?>
        get() = _deepLinkLiveClassId

    fun setClassId(classId: Long?) {
    _deepLinkLiveClassId.value = classId
    }

    fun resetClassIdLiveData() {
        _deepLinkLiveClassId.value = null
    }

}
