/*
 * Lists mobile money transfer accounts in a RecyclerView, one row per account showing its number
 * and provider. Each view holder wraps an inflated row binding, and onBindViewHolder fills it from
 * the account at that position. The copy control passes the whole account to the supplied
 * callback, which does nothing by default.
 */
package com.garsarel.controllers.payment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.data.api.response.MobileMoneyTransferAccount
import com.garsarel.databinding.ItemMomoTransferLayoutBinding

class MomoTransferOptionAdapter(
    private val momoDetails: List<MobileMoneyTransferAccount>,
    private val onCopyClicked: (MobileMoneyTransferAccount) -> Unit = {}
) : RecyclerView.Adapter<MomoTransferOptionAdapter.MomoTransferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MomoTransferViewHolder(
        ItemMomoTransferLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: MomoTransferViewHolder, position: Int) {
        holder.bindView(momoDetails[position])
    }

    override fun getItemCount(): Int = momoDetails.size

    // Inner so that bindView can reach the adapter's onCopyClicked.
    inner class MomoTransferViewHolder(private val binding: ItemMomoTransferLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(momoDetails: MobileMoneyTransferAccount) {
            binding.tvMomoNumber.text = momoDetails.account_number
            binding.tvProvider.text = momoDetails.provider
            // The listener is set again on every bind, so a recycled row reports the account it
            // currently shows.
            binding.tvCopy.setOnClickListener {
                onCopyClicked(momoDetails)
            }
        }
    }
}
