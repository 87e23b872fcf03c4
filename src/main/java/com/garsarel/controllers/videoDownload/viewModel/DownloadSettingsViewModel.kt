/*
 * Backs a download settings screen. Each loader launches a coroutine on the IO dispatcher, reads
 * storage sizes or preferences from the memory manager, preference helper or repository, then
 * switches to the main dispatcher to publish the result into a private MutableLiveData that the
 * view sees read-only. Setters write preferences back the same way. Deletion flows remove files
 * through Fetch and records through the repository, then refresh the video directory size. The
 * shared Fetch instance is closed when the ViewModel is cleared.
 */
package com.garsarel.controllers.videoDownload.viewModel

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.exception.FetchException
import com.garsarel.R
import com.garsarel.controllers.videoDownload.MemoryUnit
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.MemoryManager
import com.garsarel.util.extensions.toDate
import java.sql.Date
import java.sql.Timestamp
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import timber.log.Timber

class DownloadSettingsViewModel @Inject constructor(
    private val manager: MemoryManager,
    val fetch: Fetch,
    private val spHelper: SPHelper,
    val repo: Repo,

    ) : ViewModel() {
    /**
     * Gate for setAllowedStorageSize: the view sets this to true while the user drags the slider,
     * so slider moves made by code do not overwrite the saved allowance.
     */
    var isSlidingUserInitiated = false
    /**
     * Readable size of the video directory, refreshed after each repository deletion that returns
     * a non-negative count.
     */
    private val _videoStorageSizeUsedMutableLiveData = MutableLiveData<String>()
    val videoSizeLiveData: LiveData<String> = _videoStorageSizeUsedMutableLiveData

    private val _isValidStorageMutableLiveData = MutableLiveData<Boolean>()
    val isValidStorageMutableLiveData: LiveData<Boolean> = _isValidStorageMutableLiveData

    private val _downloadOverWifiOnlyMutableLiveData = MutableLiveData<Boolean>()
    val downloadOverWifiOnlyLiveData: LiveData<Boolean> = _downloadOverWifiOnlyMutableLiveData

    private val _memoryMutableLiveData = MutableLiveData<DeviceMemoryInfoUIState>()
    val memoryMutableLiveData: LiveData<DeviceMemoryInfoUIState> = _memoryMutableLiveData

    private val _deleteAllVideosMutableLiveData = MutableLiveData<DeleteVideosUIState>()
    val deleteAllVideosMutableLiveData: LiveData<DeleteVideosUIState> =
        _deleteAllVideosMutableLiveData

    /**
     * Holds the stored deletion frequency, which is the radio button id saved by
     * saveVideoDeletionFrequency.
     */
    private val _videoDeletionFrequencyMutableLiveData = MutableLiveData<Int>()
    val videoDeletionFrequencyMutableLiveData: LiveData<Int> =
        _videoDeletionFrequencyMutableLiveData

    private val _deleteDueVideosMutableLiveData = MutableLiveData<DeleteVideosUIState>()
    val deleteDueVideosMutableLiveData: LiveData<DeleteVideosUIState> =
        _deleteDueVideosMutableLiveData

    private val _videoStorageSizeLabelMutableLiveData = MutableLiveData<String>()
    val videoStorageSizeLabelMutableLiveData: LiveData<String> =
        _videoStorageSizeLabelMutableLiveData

    private val _occupiedSpaceMutableLiveData = MutableLiveData<String>()
    val occupiedSpaceMutableLiveData: LiveData<String> = _occupiedSpaceMutableLiveData

    /**
     * Percentage of the allowance in use, as computed in getStorageOccupiedLabel.
     */
    private val _videoStorageSizeProgressMutableLiveData = MutableLiveData<Int>()
    val videoStorageSizeProgressMutableLiveData: LiveData<Int> =
        _videoStorageSizeProgressMutableLiveData

    /**
     * Publishes total internal storage and the saved allowance in both raw and formatted form, so
     * the view can place the slider from the number and show the text.
     */
    fun getDeviceMemory() = viewModelScope.launch(Dispatchers.IO) {
        val deviceMemory = manager.getInternalStorageSize()
        val storageAllowed = spHelper.getAllowedStorage()
        val formattedValue = formatMemorySizeValue(storageAllowed)
        // Invoking Dispatchers.Main switches context, so the LiveData is set with setValue on the
        // main thread.
        Dispatchers.Main {
            _memoryMutableLiveData.value =
                DeviceMemoryInfoUIState(deviceMemory, Pair(storageAllowed, formattedValue))
        }
    }

    fun getVideoDirectorySize() = viewModelScope.launch(Dispatchers.IO) {
        val videoStorage = manager.getVideoDirectoryStorageSize()
        Dispatchers.Main {
            _videoStorageSizeUsedMutableLiveData.value = videoStorage
        }
    }

    /**
     * Builds the "X of Y used" label and a percentage from the raw directory size over the saved
     * allowance. For example, 250000000 bytes used of a 1000000000 allowance gives 0.25 * 100 =
     * 25.
     */
    fun getStorageOccupiedLabel() = viewModelScope.launch(Dispatchers.IO) {
        val currentSpace = manager.calculateVideoDirectorySize()
        val occupiedSpace = manager.getVideoDirectoryStorageSize()
        val minAllowedStorageSizeUnformatted = spHelper.getAllowedStorage()
        val formattedAllowedSize = formatMemorySizeValue(minAllowedStorageSizeUnformatted)
        Dispatchers.Main {
            _videoStorageSizeLabelMutableLiveData.value =
                "${occupiedSpace} " + "of" + " " + "${formattedAllowedSize} " + "used"
            _videoStorageSizeProgressMutableLiveData.value =
                ((currentSpace.toDouble() / minAllowedStorageSizeUnformatted) * 100).roundToInt()
            _occupiedSpaceMutableLiveData.value = occupiedSpace
            _videoStorageSizeProgressMutableLiveData.value =
                ((currentSpace.toDouble() / minAllowedStorageSizeUnformatted) * 100).roundToInt()

        }
    }

    /**
     * Writes the allowance only when isSlidingUserInitiated is true. Calls made while it is false
     * are dropped without notice.
     */
    fun setAllowedStorageSize(storageSize: Double) = viewModelScope.launch(Dispatchers.IO) {
        if(isSlidingUserInitiated) {
            spHelper.saveAllowedStorage(storageSize)
        }
    }

    /**
     * Checks a slider value passed in as formatted text. The value counts as valid only when,
     * after scaling, it exceeds 1000. A value tagged with MemoryUnit.GB is multiplied by 10, and
     * by a further 100 when unit also contains GB. The result is posted to
     * isValidStorageMutableLiveData, and the method returns the formatted text, or null when the
     * value is invalid. Example: a GB value of 1.5 becomes 15.0 and then 1500.0, so it passes; an
     * MB value of 500 stays 500 and fails.
     */
    fun checkIfSpaceIsAvailable(
        formattedValue: String,
        memoryAllocatedStr: String,
        garsarelUsedMemory: String,
        unit: String
    ): String? {
        Timber.i("storage values are before  after $memoryAllocatedStr $formattedValue memory used $garsarelUsedMemory")
        // Keeping only digits drops decimal points too, so "1.5" is read as 15.
        val allocatedDigits = memoryAllocatedStr.filter { it.isDigit() }
        val usedDigits = garsarelUsedMemory.filter { it.isDigit() }
        var thisMachineUsedSpace = usedDigits.toDouble().toString()
        var allocatedSpace = allocatedDigits.toDouble().toString()
        val gb = ObservableInt()
        gb.set(R.string.gb)
        if (garsarelUsedMemory.contains(MemoryUnit.GB.toString())) {
            thisMachineUsedSpace = (thisMachineUsedSpace.toDouble() * 10).toString()
        }
        if (memoryAllocatedStr.contains(MemoryUnit.GB.toString())) {
            Timber.i("preset contains GB")
            allocatedSpace = (allocatedSpace.toDouble() * 10).toString()
        }

        // Strips the unit suffixes together with their leading space so the remaining number can
        // be parsed.
        var currentSpaceAsGb = formattedValue.replace(" ${MemoryUnit.GB}", "")
            .replace(" ${MemoryUnit.MB}", "")
        Timber.i("current value to set $currentSpaceAsGb")
        if (formattedValue.contains(MemoryUnit.GB.toString())) {
            currentSpaceAsGb = (currentSpaceAsGb.toDouble() * 10).toString()
        }
        // Values still carrying a byte unit count as no space
        var currentSpace = if (!currentSpaceAsGb.contains(MemoryUnit.B.toString())) {
            currentSpaceAsGb.toDouble()
        } else {
            0.0
        }

        Timber.i("gb is $gb")
        if (unit.contains(MemoryUnit.GB.toString())) {
            currentSpace *= 100
        }
        Timber.i("storage values are before  after now ${allocatedSpace.toDouble()} - ${thisMachineUsedSpace.toDouble()} memory used $currentSpace")
        if (currentSpace <= 1000) {
            _isValidStorageMutableLiveData.value = false
            return null
        } else {
            _isValidStorageMutableLiveData.value = true
        }

        return formattedValue
    }


    fun getPreferredDownloadMethod() = viewModelScope.launch(Dispatchers.IO) {

        val downloadOverWifiOnly = spHelper.shouldDownloadLessonsOverWifiOnly()
        Dispatchers.Main {
            _downloadOverWifiOnlyMutableLiveData.value = downloadOverWifiOnly
        }
    }

    /**
     * Saves the flag and then runs the reader again, so the LiveData shows the stored value and
     * not the checkbox state directly.
     */
    fun setDownloadOverWifi(isChecked: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        spHelper.setDownloadLessonsOverWifiOnly(isChecked)
        getPreferredDownloadMethod()
    }

    /**
     * Fetch reports the outcome through its success and error callbacks, which set the UI state.
     * The catch handles only a FetchException thrown by the call itself, and it uses postValue
     * because it runs on an IO thread.
     */
    fun deleteAllVideos() = viewModelScope.launch(Dispatchers.IO) {
        try {
            fetch.deleteAll(
                { _deleteAllVideosMutableLiveData.value = DeleteVideosUIState.Success },
                { _deleteAllVideosMutableLiveData.value = DeleteVideosUIState.Failure }
            )
        } catch (fetchEx: FetchException) {
            fetchEx.printStackTrace()
            _deleteAllVideosMutableLiveData.postValue(DeleteVideosUIState.Failure)
        }
    }

    /**
     * Same pattern as deleteAllVideos, limited to the given download ids and reported through the
     * due-videos state.
     */
    private fun deleteDueVideos(deleteIDs: List<Int>) = viewModelScope.launch(Dispatchers.IO) {
        Timber.d("Delete due videos: $deleteIDs")
        try {
            fetch.delete(
                deleteIDs,
                { _deleteDueVideosMutableLiveData.value = DeleteVideosUIState.Success },
                { _deleteDueVideosMutableLiveData.value = DeleteVideosUIState.Failure }
            )
        } catch (fetchEx: FetchException) {
            fetchEx.printStackTrace()
            _deleteDueVideosMutableLiveData.postValue(DeleteVideosUIState.Failure)
        }
    }

    /**
     * Collects the id of every download record in the repository and clears those records. It then
     * refreshes the directory size when clearDownloads returns a non-negative count.
     */
    fun deleteAllDownloads()= viewModelScope.launch(Dispatchers.IO) {
        try {
            val downloadsOperation = repo.fetchAllDownloads()
            val downloadIdsToClear = downloadsOperation?.map { it.downloadId }
            val clearedDownloads = repo.clearDownloads(downloadIdsToClear!!)
            if (clearedDownloads >= 0) {
                getVideoDirectorySize()
            }
        } catch (fetchEx: FetchException) {
            fetchEx.printStackTrace()
        }

    }

    /**
     * Releases the Fetch instance together with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        fetch.close()
    }

    /**
     * Truncates the value and then uses integer division. For example, 2500000.0 becomes 2500000
     * and then 2; any value below 1000000 yields 0.
     */
    fun getSliderTapRecentValue(value: Double): Long {
        return value.toLong() / 1000000
    }

    fun formatMemorySizeValue(sizeInBytes: Long): String {
        return manager.getFormattedMemory(sizeInBytes)
    }

    /**
     * Stores the checked radio button id as the frequency, and getPreferredVideoDeletionFrequency
     * returns that same int.
     */
    fun saveVideoDeletionFrequency(rbId: Int) = viewModelScope.launch(Dispatchers.IO) {
        spHelper.setVideoDeletionFrequency(rbId)
    }

    fun getPreferredVideoDeletionFrequency() = viewModelScope.launch(Dispatchers.IO) {
        val preferredFrequency = spHelper.getVideoDeletionFrequency()
        Dispatchers.Main {
            _videoDeletionFrequencyMutableLiveData.value = preferredFrequency
        }
    }

    /**
     * Clears the videos that have been around for over the frequency set by the user
     */
    fun clearDueVideos(frequency: Int) = viewModelScope.launch(Dispatchers.IO) {
        Timber.i("Clear due Downloads: $frequency")
        val deleteIDs = ArrayList<Int>()
        val date = System.currentTimeMillis()
        val currentTime = Timestamp(date)
        val downloadsOperation = repo.fetchAllDownloads()

        // A frequency of zero or less skips deletion entirely, although the downloads have already
        // been fetched.
        if (frequency > 0) {
            downloadsOperation?.forEach {
                // Both times are turned into java.sql.Date strings and parsed back with toDate, so
                // age is measured between the parsed dates. The timeStamp string must hold epoch
                // milliseconds for the Timestamp constructor.
                val downloadTime = Date(Timestamp(it.timeStamp.toLong()).time)
                val current = Date(currentTime.time).toString().toDate()
                val old = downloadTime.toString().toDate()

                // Computes age in whole days by repeated integer division. A difference of
                // 172800000 ms gives 2880 minutes, 48 hours and 2 days, which qualifies when
                // frequency is 1 or 2. If the current date cannot be parsed, the difference falls
                // back to 0.
                val minutes = (current?.time?.minus(old?.time!!) ?: 0L).div(1000).div(60)
                val hours = minutes.div(60)
                val hoursInDays = hours.div(24)
                if (hoursInDays >= frequency) {
                    deleteIDs.add(it.downloadId)
                }
            }
            // File removal through Fetch and record removal through the repository run as two
            // separate coroutines, so their order relative to each other is not fixed. Both run
            // even when no ids qualified.
            deleteDueVideos(deleteIDs = deleteIDs) // Video With Deletion Date Will Be deleted Due to the frequency (If Frequency is greater than 0)

            deleteDueDownloads(deleteIDs)

        }


    } // Due Videos Are Deleted If They Have Been Around For The Interval Specified Initially By The User

    /**
     * Repository counterpart of deleteDueVideos. It refreshes the directory size after a
     * non-negative result.
     */
    private fun deleteDueDownloads(ids: List<Int>) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val deletedDues = repo.clearDownloads(ids)
            if (deletedDues >= 0) {
                getVideoDirectorySize()
            }
        } catch (fetchEx: FetchException) {
            fetchEx.printStackTrace()
        }
    }

    /**
     * Accepts only values strictly below 1000: 999 passes and 1000 fails.
     */
    fun checkIfSliderTapValueIsValid(
        sliderRecentValue: Long,
        usedMemory: String,
    ): Boolean {
        return sliderRecentValue < 1000.toDouble()
    }
}
