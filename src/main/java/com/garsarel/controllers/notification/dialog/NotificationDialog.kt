package com.garsarel.controllers.notification.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garsarel.databinding.LayoutNotificationBottomDialogBinding

/**
 * The actions sheet of one notification: mark it as read or delete it. The sheet closes after
 * either action. Both callbacks default to null, which gives the no-argument constructor that
 * fragment recreation uses; made again without them, the sheet closes.
 */
class NotificationDialog(
    private val readCB: (() -> Unit)? = null,
    private val deleteCB: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutNotificationBottomDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutNotificationBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (readCB == null && deleteCB == null) return dismiss()

        binding.tvMarkRead.setOnClickListener {
            readCB?.invoke()
            dismiss()
        }

        binding.tvDeleteNotification.setOnClickListener {
            deleteCB?.invoke()
            dismiss()
        }
    }
}
