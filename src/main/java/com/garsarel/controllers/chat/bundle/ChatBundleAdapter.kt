/*
 * Binds chat bundle offers into RecyclerView rows, and DiffUtil works out the changes whenever a
 * new list is submitted. Each row shows the bundle's name, chat count, optional message,
 * recommended badge, icon and background, plus a price chosen to match the currency of the stored
 * user's country. A selected bundle gets a visible background layer, white text and a different
 * selector icon, while others use grey text. Tapping a row passes the row position, bundle id and
 * matched price amount to the constructor callback.
 */
package com.garsarel.controllers.chat.bundle

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.ChatBundleData
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ListItemBundleBinding
import com.garsarel.util.extensions.getSymbol
import javax.inject.Inject

/**
 * The callback receives the bound position, the bundle id and the amount string of the price that
 * matches the user's currency.
 */
class ChatBundleAdapter(private val onClick: (Int, Long, String) -> Unit) :
    ListAdapter<ChatBundleData, ChatBundleAdapter.ChatBundleViewHolder>(ChatBundleCallback()) {

    @Inject
    lateinit var spHelper: SPHelper

    init {
        // Injection runs at construction, so spHelper is set before any row binds; reading the
        // lateinit field earlier would throw.
        GarsaRelApp.mainComponent.inject(this)
    }

    inner class ChatBundleViewHolder(val binding: ListItemBundleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(chatBundles: ChatBundleData, position: Int, holder: ChatBundleViewHolder) {
            binding.root.context.run {
                this.let {
                    binding.nameTxt.text = chatBundles.name
                    binding.numberOfChatsTxt.text = "${chatBundles.noOfChats} Chats"
                    // The rollover block is only made visible when a non-empty message exists.
                    if (!chatBundles.message.isNullOrEmpty()) {
                        binding.rollOverTxt.text = chatBundles.message
                        binding.rollOverlayout.visibility = View.VISIBLE
                    }
                    binding.recommendedTxt.visibility =
                        if (chatBundles.recommended) View.VISIBLE else View.GONE
                    // Show the price in the user's country currency
                    chatBundles.prices?.firstOrNull {
                        // The first price whose currency equals the user's country currency wins.
                        // If there is no user or country, the compared value is null, so only a
                        // price with a null currency would match.
                        it.currency == spHelper.getUser()?.country?.currency
                    }?.let {
                        // For example, a price with currency EUR and amount 4.49 shows the symbol
                        // that getSymbol returns for EUR, followed by 4.49.
                        binding.priceTxt.text = "${it.currency?.getSymbol()}${it.amount}"
                    }
                    if (!chatBundles.icon.isNullOrEmpty()) {
                        Glide.with(this).load(chatBundles.icon).into(binding.coinImg)
                    }
                    // The selected flag from the data drives every style choice here, so a row's
                    // look always follows its item rather than earlier taps.
                    if (chatBundles.selected) {
                        binding.bgLayout.visibility = View.VISIBLE
                        binding.nameTxt.setTextColor(Color.WHITE)
                        binding.numberOfChatsTxt.setTextColor(Color.WHITE)
                        binding.priceTxt.setTextColor(Color.WHITE)
                        binding.selector.setImageResource(R.drawable.ic_bundle_selector)
                    } else {
                        binding.bgLayout.visibility = View.GONE
                        binding.nameTxt.setTextColor(ContextCompat.getColor(this, R.color.grey_8B8F99))
                        binding.numberOfChatsTxt.setTextColor(ContextCompat.getColor(this, R.color.grey_8B8F99))
                        binding.priceTxt.setTextColor(ContextCompat.getColor(this, R.color.grey_8B8F99))
                        binding.selector.setImageResource(R.drawable.ic_selector)
                    }
                    binding.bundleLayout.setOnClickListener {
                        // The lookup repeats at tap time, so it uses the user's currency at that
                        // moment; if no price matches, the callback is not called.
                        chatBundles.prices?.firstOrNull { item ->
                            item.currency == spHelper.getUser()?.country?.currency
                        }?.let { prices ->
                            onClick(position, chatBundles.id, prices.amount)
                        }
                    }
                    // RoundedCorners takes its radius in pixels, and the same black drawable
                    // serves as both placeholder and error image.
                    val options = RequestOptions()
                        .transforms(RoundedCorners(13))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.chat_bundle_bg_black)
                        .error(R.drawable.chat_bundle_bg_black)

                    if (!chatBundles.background.isNullOrEmpty()) {
                        Glide.with(itemView.context)
                            .load(chatBundles.background)
                            .apply(options)
                            .into(binding.bgLayout)
                    }
                }
            }
        }
    }

    class ChatBundleCallback : DiffUtil.ItemCallback<ChatBundleData>() {
        override fun areItemsTheSame(
            oldItem: ChatBundleData,
            newItem: ChatBundleData
        ): Boolean {
            // The whole item is compared with equals, so this check and the contents check give
            // the same answer.
            return (oldItem == newItem)
        }

        override fun areContentsTheSame(
            oldItem: ChatBundleData,
            newItem: ChatBundleData
        ): Boolean {
            return (oldItem.equals(newItem))
        }
    }

    override fun onBindViewHolder(holder: ChatBundleViewHolder, position: Int) {
        val chatBundles = currentList[position]
        // The adapter position is passed along so the click callback can report which row was
        // tapped.
        holder.bindData(chatBundles, position, holder)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBundleViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ListItemBundleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatBundleViewHolder(
            binding,
        )
    }
}
