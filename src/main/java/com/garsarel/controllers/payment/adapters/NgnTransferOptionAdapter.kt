/*
 * Lists bank accounts in a RecyclerView, one read-only row per entry showing account name, account
 * number and bank name. Each view holder wraps an inflated row binding, and onBindViewHolder
 * copies the entry at the given position into it. Rows have no click handling.
 */
package com.garsarel.controllers.payment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarel.data.api.response.BankDetails
import com.garsarel.databinding.ItemNgnTransferLayoutBinding

@Deprecated("See the other TransferStatusFragment inside the transferstatus package, it uses another adapter")
class NgnTransferOptionAdapter(private val banks: List<BankDetails>) : RecyclerView.Adapter<NgnTransferOptionAdapter.NgnTransferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NgnTransferViewHolder(
        ItemNgnTransferLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    override fun onBindViewHolder(holder: NgnTransferViewHolder, position: Int) {
        holder.bindView(banks[position])
    }

    override fun getItemCount(): Int = banks.size

    inner class NgnTransferViewHolder(private val binding: ItemNgnTransferLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(bankDetails: BankDetails) {
            binding.tvAccountName.text = bankDetails.account_name
            binding.tvAccountNumber.text = bankDetails.account_number
            binding.tvBankName.text = bankDetails.bank_name
        }
    }
}
