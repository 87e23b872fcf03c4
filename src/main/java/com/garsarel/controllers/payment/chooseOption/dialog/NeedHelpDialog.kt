/*
 * Shows a bottom sheet with two buttons, each calling its optional callback.
 */
package com.garsarel.controllers.payment.chooseOption.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garsarel.databinding.LayoutNeedHelpDialogBinding

/**
 * Both callbacks default to null, which also gives the no-argument constructor that fragment
 * recreation uses. A recreated dialog therefore has null callbacks, and closes.
 */
class NeedHelpDialog(
    private val chatOnWhatsapp: (() -> Unit)? = null,
    private val callUsNow: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it, so it is set before
     * any listener is attached.
     */
    private lateinit var binding: LayoutNeedHelpDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutNeedHelpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If both callbacks are absent, the sheet dismisses itself before any listener is set.
        // With just one absent, its button stays clickable and does nothing.
        if (chatOnWhatsapp == null && callUsNow == null) return dismiss()

        binding.btnChatOnWhatsapp.setOnClickListener {
            chatOnWhatsapp?.invoke()
        }

        binding.btnCallUsNow.setOnClickListener {
            callUsNow?.invoke()
        }
    }
}
