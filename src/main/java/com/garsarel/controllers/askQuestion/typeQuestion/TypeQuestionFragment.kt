/*
 * Lets the user submit a question either as typed text or as a camera photo, and both routes end
 * in viewModel.questionDataMap with the same fixed image path. The photo route checks camera
 * permission, shows a rationale dialog if needed, takes the picture, then compresses and copies it
 * on the IO dispatcher. Results come back through the view model's LiveData: an error stops the
 * progress bar and shows a snackbar, and a push response opens a chat through TutorPush. A text
 * watcher keeps the question button enabled only while the trimmed text is non-empty.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.CustomFontEditText
import com.garsarel.databinding.FragmentTypeQuestionBinding
import com.garsarel.util.TakePictureWithProvider
import com.garsarel.util.TutorPush
import com.garsarel.util.extensions.hideKeyboard
import com.garsarel.util.extensions.popStackIfPossible
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TypeQuestionFragment : BaseFragment() {

  companion object {
    const val toQuestionKey = "toQuestion"
    const val toFinishKey = "toFinish"
    const val SUBJECT_ID = "SUBJECT_ID"

    /**
     * Packs the two flags and the subject id into the arguments bundle; the subjectId default of 0
     * matches the fallback that onCreateView uses when reading it back.
     */
    fun newInstance(
      toQuestion: Boolean = true,
      toFinish: Boolean = false,
      subjectId: Long = 0
    ): TypeQuestionFragment = TypeQuestionFragment().apply {
      arguments = bundleOf(
        toQuestionKey to toQuestion,
        toFinishKey to toFinish,
        SUBJECT_ID to subjectId
      )
    }
  }

  private lateinit var binding: FragmentTypeQuestionBinding
  private val viewModel: AskQuestionViewModel by viewModels { viewModelFactory }

  /**
   * Registered as a field because activity-result launchers must be registered before the fragment
   * reaches STARTED. A null Uri means no picture was returned.
   */
  private val takePicture =
    registerForActivityResult(TakePictureWithProvider()) { uri: Uri? ->
      // Handle the returned Uri
      uri?.let {
        Timber.d("Picture taken successfully")
        binding.progressBar.start()
        if (activity == null){
          showErrorSnackbar("Something went wrong, please retry")
        }
        else {
          activity?.let {
            val file = it.getExternalFilesDir(null)
            // Compression and file copying block, so they run on the IO dispatcher instead of the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
              // The size constraint asks the compressor to shrink the file toward 800,000 bytes.
              val compressedImageFile = Compressor.compress(it, uri.toFile()) {
                size(800_000) // 800kB
              }
              // Overwrite is true, so each new photo replaces the previous questionImage.jpg
              // instead of failing because the file exists.
              compressedImageFile.copyTo(File(file, "questionImage.jpg"), true)
              val path = compressedImageFile.path
              val dest = File(file, "questionImage.jpg").toString()

              // Passes the compressed file's own path, empty text, and the fixed destination path
              // that the question button also sends.
              viewModel.questionDataMap(path, "", dest)
            }
          }
        }
      } ?: run {
        Timber.d("Picture not taken")
        showErrorSnackbar("Something went wrong, please retry")
      }
    }

  /**
   * Routes the system permission result to the same two handlers that checkCameraPermission and
   * the rationale dialog use.
   */
  private val requestCameraPermission =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
      if (isGranted) {
        cameraGranted()
      } else {
        cameraDenied()
      }
    }

  override fun inject() = GarsaRelApp.mainComponent.inject(this)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentTypeQuestionBinding.inflate(inflater, container, false)
    binding.scBackBtn.setUp("", null, null, 0, null, { popStackIfPossible() })
    // Falls back to 0 when the argument is absent, the same value newInstance uses by default.
    viewModel.subjectId = requireArguments().getLong(SUBJECT_ID, 0L)

    binding.optionUploadPicture.setOnClickListener {
      hideKeyboard()
      checkCameraPermission()
    }

    binding.questionBtn.setOnClickListener {
      hideKeyboard()
      // The destination path is built from the activity's external files dir, so nothing is sent
      // while the fragment is detached.
      if (activity != null) {
        val file = activity?.getExternalFilesDir(null)
        // In this fragment, only the error observer stops this progress bar.
        binding.progressBar.start()
        viewModel.questionDataMap(
          null,
          binding.questionET.text?.trim().toString(),
          "$file/questionImage.jpg"
        )
      }
    }

    countWords(binding.questionET)

    return binding.root
  }

  /* Check if permission is granted; if not, request permission once
   If previously denied shows rationale */
  fun checkCameraPermission() {
    // Order matters: an already granted permission skips the prompt, a previous denial shows the
    // rationale first, and otherwise the permission is requested directly.
    when {
      ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_GRANTED -> cameraGranted()
      shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ->
        showRationaleDialog(
          R.string.permission_camera_rationale,
          { requestCameraPermission.launch(Manifest.permission.CAMERA) },
          ::cameraDenied
        )
      else -> requestCameraPermission.launch(Manifest.permission.CAMERA)
    }
  }

  fun cameraGranted() {
    takePicture.launch(null)
  }

  fun cameraDenied() {
    showErrorSnackbar("Camera permission is required to take a picture")
  }

  /**
   * Not cancelable, so the user must pick allow or deny and one of the two callbacks always runs.
   * Nothing is shown if the fragment has no context.
   */
  private fun showRationaleDialog(@StringRes messageResId: Int, granted: () -> Unit, denied: () -> Unit) {
    context?.let { context ->
      AlertDialog.Builder(context)
        .setPositiveButton(R.string.button_allow) { _, _ -> granted() }
        .setNegativeButton(R.string.button_deny) { _, _ -> denied() }
        .setCancelable(false)
        .setMessage(messageResId)
        .show()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.errorLd.observe(viewLifecycleOwner) {
      binding.progressBar.stop()
      it?.let { showErrorSnackbar(it) }
    }

    // Each push response creates a chat, which pops this screen through the callback, and then
    // connects SendBird. Both calls cast the host to BaseActivity and throw if it is another type.
    viewModel.questionPushResponseLd.observe(viewLifecycleOwner) {
      TutorPush().createChat(
        it,
        requireActivity() as BaseActivity,
        (requireActivity() as BaseActivity).baseContext,
        viewModel
      ) { popStackIfPossible() }
      TutorPush().connectSendBird(requireActivity() as BaseActivity,viewModel)
    }

  }

  private fun countWords(questionET: CustomFontEditText) {
    questionET.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
        // Whitespace-only input such as "   " trims to empty, which disables the button, while "a
        // " enables it.
        binding.questionBtn.isEnabled = ((s.toString()).trim().isNotEmpty())
      }
    })
  }
}
