/*
 * Binds one navigation row's icon and label, and chooses its click behaviour from connectivity.
 * When offline, a fixed set of rows, identified by their label resource, is dimmed and opens a
 * no-internet bottom sheet. Every other row, and every row when connected, is shown at full
 * opacity and runs the model's callback. Holders are recycled, so each bind sets both alpha and
 * click listener again; otherwise state from an earlier row would carry over.
 */
package com.garsarel.controllers.customViews

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garsarel.R
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.databinding.ListItemNavBinding
import com.garsarel.designsystem.components.DialogNoInternet
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showAsBottomSheet
import org.jetbrains.anko.setTextResource

class NavItemVH(val binding: ListItemNavBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder from a float dimension resource. Resolving references lets the dimen
     * point at another value.
     */
    private val offlineDisabledAlpha: Float =
        TypedValue()
            .apply {
                binding.root.resources.getValue(
                    R.dimen.offline_disabled_alpha,
                    this,
                    true
                )
            }
            .float

    fun bind(model: NavItemUiModel, isInternetConnected: Boolean) {
        binding.ivNav.setImageResource(model.iconResource)
        binding.tvNav.setTextResource(model.nameResource)

        if (!isInternetConnected) {
            when (model.nameResource) {
                R.string.activate_bundle_plan,
                R.string.challenge,
                R.string.learning_analysis,
                R.string.mock_exams,
                R.string.my_lessons,
                R.string.my_question,
                R.string.notifications,
                R.string.subscribe_now,
                -> {
                    // Items that need a connection are dimmed and show the no-internet sheet instead
                    binding.root.alpha = offlineDisabledAlpha
                    itemView.setOnClickListener {
                        (binding.root.context as? DashboardActivity)
                            ?.let {
                                // The sheet's content reads the activity's connectivity state as
                                // lifecycle-aware Compose state, so it can react when the
                                // connection returns. If that state is null, null is passed.
                                it.showAsBottomSheet { closeAction ->
                                    DialogNoInternet(
                                        isNowConnected = it
                                            .internetConnectivityState
                                            ?.collectAsStateWithLifecycle()
                                            ?.value,
                                        close = closeAction,
                                    )
                                }
                            }
                    }
                    // Returning here skips the full-opacity reset and the normal click handler
                    // below.
                    return
                }

                else -> {}
            }
        }

        binding.root.alpha = 1f
        itemView.setClickListener {
            model.onClickListener.invoke()
        }
    }
}
