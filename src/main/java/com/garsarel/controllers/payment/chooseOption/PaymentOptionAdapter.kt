/*
 * Shows a list of PaymentMethod entries as cards in a RecyclerView, using three layouts.
 * getItemViewType maps each entry's subtype to one of the companion codes. onCreateViewHolder
 * turns that code into a holder for one of the layouts, and onBindViewHolder fills the holder from
 * the entry at the same position. Every Google Pay card calls onGooglePayClicked. Transfer cards
 * call the bank or MoMo callback, or are hidden when the matching enable flag is false.
 */
package com.garsarel.controllers.payment.chooseOption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garsarel.databinding.ItemGooglePayBillingBottomTitlesBinding
import com.garsarel.databinding.ItemGooglePayBillingSideTitleBinding
import com.garsarel.databinding.ItemTransferBinding
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.show

class PaymentOptionAdapter(
    private val paymentMethods: List<PaymentMethod>,
    private val onBankTransferClicked: () -> Unit,
    private val onMomoTransferClicked: () -> Unit,
    private val onGooglePayClicked: () -> Unit,
    private val shouldEnableBankTransfer: Boolean,
    private val shouldEnableMomoTransfer: Boolean
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * View-type codes only need to be distinct. Every code that getItemViewType returns must also
     * appear in onCreateViewHolder's when, or creating the holder throws.
     */
    companion object {
        const val GOOGLE_PAY_BILLING_NG = 0
        const val GOOGLE_PAY_BILLING_GHANA = 1
        const val NG_TRANSFER = 2
        const val UG_TRANSFER = 3
        const val GOOGLE_PAY_OTHERS = 4
        const val GOOGLE_PAY_BILLING_KENYA = 5
        const val GOOGLE_PAY_BILLING_LIBERIA = 6
        const val GOOGLE_PAY_BILLING_SIERRA_LEONE = 7
        const val GOOGLE_PAY_BILLING_GAMBIA = 8
        const val GOOGLE_PAY_BILLING_UK = 9
        const val GOOGLE_PAY_BILLING_US = 10
        const val GOOGLE_PAY_BILLING_UGANDA = 11
    }

    /**
     * Fills the title and subtitle. A tap calls onGooglePayClicked whichever country the method
     * belongs to.
     */
    inner class ItemGooglePayBillingSideTitleVH(private val binding: ItemGooglePayBillingSideTitleBinding
    ) : ViewHolder(binding.root) {
        fun bindView(paymentMethod: PaymentMethod) {
            binding.tvTitle.text = paymentMethod.title
            binding.tvCard.text = paymentMethod.subTitle

            binding.card.setOnClickListener { onGooglePayClicked.invoke() }
        }

    }

    /**
     * Only GOOGLE_PAY_BILLING_US passes isUsOrUk = true. GOOGLE_PAY_BILLING_UK is built as a
     * side-title holder instead.
     */
    inner class ItemGooglePayBillingBottomTitleVH(
        private val binding: ItemGooglePayBillingBottomTitlesBinding,
        private val isUsOrUk: Boolean = false
    ) : ViewHolder(binding.root) {
        fun bindView(paymentMethod: PaymentMethod) {
            // When the flag is false, nothing here touches tvPaypal or tvMobileMoney, so they keep
            // the layout's own visibility. RecyclerView reuses a holder only for its own view
            // type, so a US holder is never rebound to another country.
            if (isUsOrUk) {
                binding.tvPaypal.show()
                binding.tvMobileMoney.visibility = View.GONE
            }

            binding.tvTitle.text = paymentMethod.title

            binding.card.setOnClickListener { onGooglePayClicked.invoke() }
        }

    }

    inner class ItemTransferVH(private val binding: ItemTransferBinding) : ViewHolder(binding.root) {

        /**
         * NigeriaTransfer goes to the bank flag and callback. Any other PaymentMethod bound here,
         * such as UgandaTransfer, goes to the MoMo pair. A disabled option stays in getItemCount
         * but its root is hidden.
         */
        fun bindView(transfer: PaymentMethod) {
            binding.tvTitle.text = transfer.title

            // Disabled transfer options are hidden instead of clickable
            if (transfer is PaymentMethod.NigeriaTransfer) {
                if (shouldEnableBankTransfer) binding.card.setOnClickListener {
                    onBankTransferClicked.invoke()
                } else binding.root.hideInstantly()
            } else {
                if (shouldEnableMomoTransfer) binding.card.setOnClickListener {
                    onMomoTransferClicked.invoke()
                } else binding.root.hideInstantly()
            }
        }

    }

    /**
     * For example, GooglePayBillingKenya gives code 5, which inflates the bottom-titles layout
     * with isUsOrUk false. GooglePayBillingUsa gives 10, the same layout with isUsOrUk true.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            GOOGLE_PAY_BILLING_NG, GOOGLE_PAY_OTHERS, GOOGLE_PAY_BILLING_LIBERIA, GOOGLE_PAY_BILLING_SIERRA_LEONE, GOOGLE_PAY_BILLING_GAMBIA, GOOGLE_PAY_BILLING_UK -> {
                val binding = ItemGooglePayBillingSideTitleBinding.inflate(inflater, parent, false)
                ItemGooglePayBillingSideTitleVH(binding)
            }
            GOOGLE_PAY_BILLING_GHANA, GOOGLE_PAY_BILLING_KENYA, GOOGLE_PAY_BILLING_US, GOOGLE_PAY_BILLING_UGANDA -> {
                val binding =
                    ItemGooglePayBillingBottomTitlesBinding.inflate(inflater, parent, false)
                ItemGooglePayBillingBottomTitleVH(
                    binding = binding,
                    isUsOrUk = viewType == GOOGLE_PAY_BILLING_US
                )
            }
            NG_TRANSFER, UG_TRANSFER -> {
                val binding = ItemTransferBinding.inflate(inflater, parent, false)
                ItemTransferVH(binding)
            }
            else -> {
                // This is reached only by a code missing from the branches above. getItemViewType
                // itself returns only companion codes.
                throw IllegalStateException("Unknown viewType")
            }
        }
    }

    /**
     * Each holder type matches one layout from onCreateViewHolder. The when only routes to the
     * right bindView, and every branch reads the same position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ItemGooglePayBillingSideTitleVH -> {
                holder.bindView(paymentMethods[position])
            }
            is ItemGooglePayBillingBottomTitleVH -> {
                holder.bindView(paymentMethods[position])
            }
            is ItemTransferVH -> {
                holder.bindView(paymentMethods[position])
            }
        }
    }

    override fun getItemCount(): Int = paymentMethods.size

    /**
     * The when tests each subtype in turn. The else branch sends any PaymentMethod not listed to
     * GOOGLE_PAY_OTHERS, which uses the side-title layout.
     */
    override fun getItemViewType(position: Int): Int {
        val paymentMethod = paymentMethods[position]
        return when (paymentMethod) {
            is PaymentMethod.GooglePayBillingNigeria ->
                GOOGLE_PAY_BILLING_NG

            is PaymentMethod.GooglePayBillingUganda ->
                GOOGLE_PAY_BILLING_UGANDA

            is PaymentMethod.GooglePayBillingGhana ->
                GOOGLE_PAY_BILLING_GHANA

            is PaymentMethod.GooglePayBillingKenya ->
                GOOGLE_PAY_BILLING_KENYA

            is PaymentMethod.GooglePayBillingLiberia ->
                GOOGLE_PAY_BILLING_LIBERIA

            is PaymentMethod.GooglePayBillingSierraLeone ->
                GOOGLE_PAY_BILLING_SIERRA_LEONE

            is PaymentMethod.GooglePayBillingGambia ->
                GOOGLE_PAY_BILLING_GAMBIA

            is PaymentMethod.GooglePayBillingUsa ->
                GOOGLE_PAY_BILLING_US

            is PaymentMethod.GooglePayBillingUk ->
                GOOGLE_PAY_BILLING_UK

            is PaymentMethod.NigeriaTransfer ->
                NG_TRANSFER

            is PaymentMethod.UgandaTransfer ->
                UG_TRANSFER

            else ->
                GOOGLE_PAY_OTHERS
        }
    }
}
