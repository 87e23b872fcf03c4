/*
 * Runs the download settings screen. On view creation it asks DownloadSettingsViewModel for device
 * memory, lesson folder size, Wi-Fi preference and auto-deletion frequency, then fills the views
 * from its LiveData. A slider sets the storage allowed for downloads, and a rejected value shows a
 * snack bar and goes back to `allowedStorage` after a delay. The fields `usedMemory`,
 * `memoryAllocatedStr` and `allowedStorage` are written by the observers and read by the slider
 * callbacks, so the slider checks depend on those observers having delivered values first. Closing
 * the screen either finishes the activity or navigates up, depending on a flag read from the
 * activity-scoped DownloadedLessonsViewModel.
 */
package com.garsarel.controllers.videoDownload

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.videoDownload.viewModel.DeleteVideosUIState
import com.garsarel.controllers.videoDownload.viewModel.DeviceMemoryInfoUIState
import com.garsarel.controllers.videoDownload.viewModel.DownloadSettingsViewModel
import com.garsarel.controllers.videoDownload.viewModel.DownloadedLessonsViewModel
import com.garsarel.controllers.viewHelpers.slider.LabelFormatter
import com.garsarel.controllers.viewHelpers.slider.GarsaRelSlider
import com.garsarel.databinding.FragmentDownloadSettingsBinding
import com.garsarel.util.MemoryState
import javax.inject.Inject
import kotlin.math.floor
import timber.log.Timber

class DownloadSettingsFragment :
    BaseFragmentViewBinding<FragmentDownloadSettingsBinding>(FragmentDownloadSettingsBinding::inflate),
    GarsaRelSlider.OnSliderTouchListener, LabelFormatter {

    @Inject
    lateinit var viewModel: DownloadSettingsViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Occupied-space text taken from `occupiedSpaceMutableLiveData`. `onStopTrackingTouch` parses
     * it into a number for a moment and then restores the text.
     */
    var usedMemory = ""
    var formattedValue = ""
    /**
     * Text of the allowed-storage label, captured at the end of `setDeviceMemoryUIState`. It is
     * passed to `checkIfSpaceIsAvailable` on every label format.
     */
    var memoryAllocatedStr = ""
    var resumeVideoLibrary = false
    var isValidStorage = true
    /**
     * Last storage value that was loaded or accepted. `resetSeekBar` puts the slider back to this
     * value.
     */
    var allowedStorage = 0.0

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity. Being lazy,
     * it is built on first access, in `onViewCreated`.
     */
    private val downloadLessonsViewModel: DownloadedLessonsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        ).get(DownloadedLessonsViewModel::class.java)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls only start the loads. Results arrive through the LiveData observers
        // registered below.
        viewModel.getDeviceMemory()
        viewModel.getVideoDirectorySize()
        viewModel.getPreferredDownloadMethod()
        viewModel.getPreferredVideoDeletionFrequency()
        // Read once. It decides whether closing finishes the activity or pops the navigation
        // stack.
        resumeVideoLibrary = downloadLessonsViewModel.openDownloadSettings


        binding?.backToDownloadsBtn?.setOnClickListener {
            closeDownloadSettings(resumeVideoLibrary)
        }

        binding?.downloadOverWifiSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDownloadOverWifi(isChecked)
        }

        viewModel.videoSizeLiveData.observe(viewLifecycleOwner) { videoSize ->
            binding?.storageUsedByLessonValue?.text = videoSize
        }

        // An invalid value disables the slider and warns the user. `resetSeekBar` re-enables the
        // slider after the delay.
        viewModel.isValidStorageMutableLiveData.observe(viewLifecycleOwner) { isValid ->
            Timber.i("observe validity $isValid")
            isValidStorage = isValid
            if (isValidStorage.not()) {
                binding?.allowedStorageForDownloadsSeekbar?.isEnabled = false
                showErrorTopScreenSnackBar(getString(R.string.storage_limit))
                resetSeekBar()
            }
        }

        // Only the value produced by the final replace, which strips the b unit suffix, is stored
        // in `usedMemory`.
        viewModel.occupiedSpaceMutableLiveData.observe(viewLifecycleOwner) { space ->
            space.replace(" ${getString(R.string.gb)}", "")
            space.replace(" ${getString(R.string.mb)}", "")
            space.replace(" ${getString(R.string.b)}", "").also {
                usedMemory = it
            }
        }

        viewModel.downloadOverWifiOnlyLiveData.observe(viewLifecycleOwner){   download->
             binding?.downloadOverWifiSwitch?.isChecked= download
        }

        viewModel.memoryMutableLiveData.observe(viewLifecycleOwner) {
            setDeviceMemoryUIState(it)
        }

        binding?.deleteLessonsBtn?.setOnClickListener {
            setWarningDialog()
        }

        // Any state other than Success shows the failure toast.
        viewModel.deleteAllVideosMutableLiveData.observe(viewLifecycleOwner) {
            if (it is DeleteVideosUIState.Success) {
                viewModel.deleteAllDownloads()
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.temp_success_videos_deleted),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.temp_failure_videos_deleted),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Tells the view model whether the latest change came from the user or from code, such as
        // the values set in `setDeviceMemoryUIState` and `resetSeekBar`.
        binding?.allowedStorageForDownloadsSeekbar?.addOnChangeListener { _, _, fromUser ->
            viewModel.isSlidingUserInitiated = fromUser
        }

        binding?.allowedStorageForDownloadsSeekbar?.addOnSliderTouchListener(this)

        // Makes `getFormattedValue` run each time the slider needs a label, so formatting also
        // updates the label text and may show a snack bar.
        binding?.allowedStorageForDownloadsSeekbar?.setLabelFormatter(this)

        binding?.automaticallyDeleteVideosRg?.setOnCheckedChangeListener { _, checkedId ->
            saveDeletionFrequency(checkedId)
        }

        // Checking a button here can fire the listener set above, which saves the loaded frequency
        // again.
        viewModel.videoDeletionFrequencyMutableLiveData.observe(viewLifecycleOwner) {
            getVideoDeletionFrequencyState(it)
        }

        viewModel.getStorageOccupiedLabel()

        // Tied to the view lifecycle, so the callback is removed with the view. It takes the same
        // exit path as the back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            closeDownloadSettings(resumeVideoLibrary)
        }
    }

    /**
     * After 3000 ms on the current thread's looper, re-enables the slider, puts back
     * `allowedStorage` and saves it again. The null-safe binding calls skip the view updates if
     * the view is gone by then.
     */
    private fun resetSeekBar() {
        Handler().postDelayed({
            binding?.allowedStorageForDownloadsSeekbar?.isEnabled = true
            binding?.allowedStorageForDownloadsSeekbar?.value = allowedStorage
            viewModel.setAllowedStorageSize(allowedStorage)
        }, 3000)
    }

    /**
     * True means the screen was opened to serve the video library, so the activity ends with
     * RESULT_OK. Otherwise it pops back in navigation.
     */
    private fun closeDownloadSettings(resumeVideoLibrary: Boolean) {
        if (resumeVideoLibrary) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Each pair holds a number in `first` and display text in `second`.
     */
    private fun setDeviceMemoryUIState(state: DeviceMemoryInfoUIState) {

        val memoryState = state.memoryState
        val allowedMemory = state.allowedStorage

        // Set before the branch, so a later reset restores this value even when memory info failed
        // to load.
        allowedStorage = allowedMemory.first.toDouble()

        when (memoryState) {
            is MemoryState.Success -> {

                binding?.availablePhoneStorageValue?.text =
                    getString(
                        R.string.available_memory,
                        memoryState.availableMemory.second,
                        memoryState.totalMemory
                    )

                Timber.i("old value memory ${memoryState.usedMemory}")
                binding?.maxDiskStorageSizeAllowed?.text = memoryState.maxMemoryAllowed.second
                binding?.minDiskStorageSizeAllowed?.text = allowedMemory.second

                // Rounding off half values
                val maxValueToDisplay = floor(memoryState.availableMemory.first.toDouble())
                // Example: available 12.7 and allowed 15.3 floor to 12.0 and 15.0, and the clamp
                // gives a slider value of 12.0.
                val surePositiveVal = floor(allowedMemory.first.toDouble()).coerceIn(
                    0.0,
                    maxValueToDisplay
                )
                binding?.allowedStorageForDownloadsSeekbar?.value =
                    surePositiveVal

                // Floored so the slider's upper bound is a whole number.
                val maxAllowedMemory = floor(memoryState.maxMemoryAllowed.first.toDouble())
                val surePositiveMaxVal = maxAllowedMemory.coerceIn(
                    0.0,
                    maxAllowedMemory
                )
                binding?.allowedStorageForDownloadsSeekbar?.valueTo =
                    surePositiveMaxVal


            }

            else -> {

                binding?.availablePhoneStorageValue?.text =
                    getString(R.string.error_storage_info)
                binding?.minDiskStorageSizeAllowed?.text = getString(R.string.no_storage)
                binding?.maxDiskStorageSizeAllowed?.text = getString(R.string.no_storage)
            }
        }

        // We need this value to check against the current slider position/value/formated value
        memoryAllocatedStr = binding?.minDiskStorageSizeAllowed?.text.toString()
    }

    /**
     * Maps a radio button to a day count. "Never" and any unknown id both give -1.
     */
    private fun saveDeletionFrequency(checkedId: Int) {
        val frequencyValue = when (checkedId) {
            R.id.seven_days_rb -> {
                7
            }
            R.id.fourteen_days_rb -> {
                14
            }
            R.id.thirty_days_rb -> {
                30
            }
            R.id.never_rb -> {
                -1
            }
            else -> {
                -1
            }
        }
        viewModel.saveVideoDeletionFrequency(frequencyValue)
    }

    /**
     * Inverse of `saveDeletionFrequency`. Any value other than 7, 14 or 30 selects "never".
     */
    private fun getVideoDeletionFrequencyState(frequency: Int) {
        when (frequency) {
            -1 -> binding?.automaticallyDeleteVideosRg?.check(R.id.never_rb)
            7 -> binding?.automaticallyDeleteVideosRg?.check(R.id.seven_days_rb)
            14 -> binding?.automaticallyDeleteVideosRg?.check(R.id.fourteen_days_rb)
            30 -> binding?.automaticallyDeleteVideosRg?.check(R.id.thirty_days_rb)
            else -> binding?.automaticallyDeleteVideosRg?.check(R.id.never_rb)
        }
    }

    override fun onStartTrackingTouch(slider: GarsaRelSlider) {
    }

    override fun onStopTrackingTouch(slider: GarsaRelSlider) {
        val enteredValueDouble = viewModel.getSliderTapRecentValue(slider.value)
        // Work on a numeric-only copy and restore the original text afterwards
        val previousUsedMemory = usedMemory
        usedMemory = usedMemory.filter { char -> char.isDigit() || char == '.' }
        usedMemory = usedMemory.toDouble().toString()

        if (previousUsedMemory.contains(MemoryUnit.GB.toString())) {
            // When the original text contains the GB unit, the numeric value is turned into MB:
            // "1.5 GB" gives 1500.0.
            usedMemory = (usedMemory.toDouble() * 1000).toString()
        }

        // A true result rejects the tapped value: the snack bar shows, the text is restored and
        // the slider returns to `allowedStorage` after the delay.
        if (viewModel.checkIfSliderTapValueIsValid(
                enteredValueDouble,
                usedMemory
            )
        ) {

            showErrorTopScreenSnackBar(getString(R.string.storage_limit))
            usedMemory = previousUsedMemory
            resetSeekBar()
        } else {

            // Accepted: the value becomes the new reset point, updates the label and is saved
            // through the view model.
            usedMemory = previousUsedMemory
            allowedStorage = slider.value
            binding?.minDiskStorageSizeAllowed?.text =
                viewModel.formatMemorySizeValue(slider.value.toLong())
            viewModel.setAllowedStorageSize(slider.value)
        }
    }

    /**
     * Formats the slider value as size text, choosing GB when the formatted text contains the gb
     * string and MB otherwise. A non-null message from `checkIfSpaceIsAvailable` replaces the
     * label text, while null shows the storage-limit snack bar. The formatted text is returned
     * either way.
     */
    override fun getFormattedValue(value: Double): String {

        formattedValue = viewModel.formatMemorySizeValue(value.toLong())


        var availableMemoryUnit = getString(R.string.mb)

        val maxUnitText = getString(R.string.gb)

        if (formattedValue.contains(maxUnitText)) {
            availableMemoryUnit = getString(R.string.gb)
            Timber.i("formated value before passing is GB")
        }

        val message = viewModel.checkIfSpaceIsAvailable(
            formattedValue,
            memoryAllocatedStr,
            usedMemory,
            availableMemoryUnit
        )

        if (message != null) {
            Timber.i("dont show error message $formattedValue")
            binding?.minDiskStorageSizeAllowed?.text = message
        } else {
            Timber.i("show error message $formattedValue")
            showErrorTopScreenSnackBar(getString(R.string.storage_limit))
        }

        return formattedValue
    }

    /**
     * The button labelled cancel only dismisses. The delete button calls `deleteAllVideos`, and
     * its outcome reaches the `deleteAllVideosMutableLiveData` observer.
     * `dismissAllowingStateLoss` avoids an exception if the state was already saved.
     */
    private fun setWarningDialog() {
        val dialog = GenericDialog.newInstance()
        dialog.setTitle(R.string.delete_lessons_warning_dialog_title)
        dialog.setMessage(R.string.delete_lessons_warning_dialog_message)
        dialog.setPositiveButton(
            R.string.cancel,
            R.drawable.bg_btn_resume
        ) {
            dialog.dismissAllowingStateLoss()
        }
        dialog.setNegativeButton(R.string.delete) {
            viewModel.deleteAllVideos()
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(requireActivity().supportFragmentManager, "GenericDialog")
    }

}
