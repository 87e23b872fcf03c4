/*
 * Shows each payment mode as a RecyclerView row with its icon and name, and for Flutterwave modes
 * reveals the method labels that fit the mode's country. An injected image loader is handed to
 * each view holder. Tapping a row records its position in payModePosition, calls the optional
 * onClickListener with that row's data and position, then redraws every row. The constructor's
 * Mobile Money and Bank Transfer flags decide whether those labels appear for Ghana and Nigeria.
 */
package com.garsarel.controllers.payment.chooseOption

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.GarsaRelApp
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment.Companion.PaymentOptions
import com.garsarel.databinding.ItemChoosePaymentModeBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener

import javax.inject.Inject

class PaymentAdapter(
    private val paymentModeList: List<PaymentModeData>,
    payByCardIndex: Int,
    private val shouldShowMobileMoney: Boolean,
    private val shouldShowBankTransfer: Boolean
) : RecyclerView.Adapter<PaymentAdapter.PaymentAdapterVH>() {
    /**
     * Set by the injection in init; onCreateViewHolder reads it, so it must be filled before any
     * holder is created.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    var onClickListener : ((paymentData: PaymentModeData, position: Int) -> Unit)? = null

    /**
     * Index of the last tapped row, starting at payByCardIndex once init runs.
     */
    var payModePosition = -1

    init {
        // Injection runs first in init so imageLoader is ready before the RecyclerView asks for
        // holders.
        GarsaRelApp.mainComponent.inject(this)
        payModePosition = payByCardIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAdapter.PaymentAdapterVH {
        val binding = ItemChoosePaymentModeBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return PaymentAdapterVH(binding, imageLoader)
    }

    override fun getItemCount(): Int = paymentModeList.size

    override fun onBindViewHolder(holder: PaymentAdapter.PaymentAdapterVH, position: Int) {
        holder.bindView(paymentModeList[position], position, onClickListener)
    }

    inner class PaymentAdapterVH(
        val binding: ItemChoosePaymentModeBinding,
        val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(paymentData: PaymentModeData, position: Int, onClickListener: ((paymentData: PaymentModeData, position: Int) -> Unit)?) {
            binding.ivPaymentModeIcon.setImageResource(paymentData.icon)
            binding.tvPaymentMode.text = paymentData.displayName

            // The position is the one captured at bind time; notifyDataSetChanged then rebinds
            // every row after the listener has run.
            binding.clPaymentMode.setClickListener {
                payModePosition = position
                onClickListener?.invoke(paymentData, position)
                notifyDataSetChanged()
            }

            // Flutterwave without auto-renew shows the divider and method list, Flutterwave with
            // auto-renew shows only the card alternative text, and any other mode hides all three.
            if (paymentData.modeType == PaymentOptions.FLUTTERWAVE && paymentData.shouldAutoRenew.not()) {
                binding.tvCardAlt.visibility = GONE
                binding.divider.visibility = VISIBLE
                binding.methodsLayout.visibility = VISIBLE
            } else if (paymentData.modeType == PaymentOptions.FLUTTERWAVE){
                binding.tvCardAlt.visibility = VISIBLE
                binding.divider.visibility = GONE
                binding.methodsLayout.visibility = GONE
            } else {
                binding.tvCardAlt.visibility = GONE
                binding.divider.visibility = GONE
                binding.methodsLayout.visibility = GONE
            }

            if (paymentData.modeType == PaymentOptions.FLUTTERWAVE) {
                // For example, "GH" with shouldShowMobileMoney false sets tvCard visible and
                // tvMomo gone, while "UG" and "KE" show both regardless of the flags.
                when (paymentData.countryCode){
                    "NG" -> {
                        binding.tvCard.visibility = VISIBLE
                        binding.tvBankTransfer.visibility = if (shouldShowBankTransfer) VISIBLE else GONE
                        binding.tvUssd.visibility = VISIBLE
                    }

                    "UG" -> {
                        binding.tvCard.visibility = VISIBLE
                        binding.tvMomo.visibility = VISIBLE
                    }

                    "GH" -> {
                        binding.tvCard.visibility = VISIBLE
                        binding.tvMomo.visibility = if (shouldShowMobileMoney) VISIBLE else GONE
                    }

                    "KE" -> {
                        binding.tvCard.visibility = VISIBLE
                        binding.tvMomo.visibility = VISIBLE
                    }

                    "US", "SL", "ZA", "RW", "LR", "GM", "GB" -> {
                        binding.tvCard.visibility = VISIBLE
                    }
                    else -> {
                        binding.tvCard.visibility = VISIBLE
                    }

                }
            }

        }
    }
}
