/*
 * Presents a fixed explanatory screen before the storage read permission request. The fragment is
 * injected at construction, so viewModelFactory is ready when dashboardViewModel is first used.
 * That view model is scoped to the host activity, so the permission flow it starts runs there
 * rather than in this dialog. The single button starts that flow and closes the dialog.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.dashboard.DashboardViewModel
import com.garsarel.databinding.DownloadsStorageAccessPreviewBinding
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class StoragePermissionPreviewDialog : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The owner is the activity, so this dialog shares the dashboard's view model instance.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )
    private var binding: DownloadsStorageAccessPreviewBinding? = null

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // Uses 90% of the screen width, so 1080 px gives 972 px; the height follows the content.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps cannot close the dialog, so the button is the only way
        // out.
        dialog?.setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DownloadsStorageAccessPreviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.continueToReadPermission?.setClickListener {
            dashboardViewModel.startReadPermissionFlow()
            // Lets the dialog close even after the activity has saved its state, where a plain
            // dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy in memory.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "StoragePermissionPreviewDialog"

        fun newInstance() = StoragePermissionPreviewDialog()
    }
}
