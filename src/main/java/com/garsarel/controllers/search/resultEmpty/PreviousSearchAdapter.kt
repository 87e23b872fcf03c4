/*
 * Shows previous searches as cards in a RecyclerView, each about half the list's width. The caller
 * supplies the initial list, a theme lookup that takes a theme key and a result callback, and a
 * click handler. updateList swaps in new data later. Each bind sets the thumbnail and play-button
 * visibility by item type and fills the texts. It then asks for the subject's theme and applies
 * its colours and play icon when the callback fires.
 */
package com.garsarel.controllers.search.resultEmpty

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.entities.Theme
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.databinding.ListItemVideoTypeOneBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

import javax.inject.Inject

class PreviousSearchAdapter (private var userSearchList: List<UiUserSearch>,
                             private val getThemeCallback: (String, (Theme) -> Unit) -> Unit,
                             private val onClickListener: (UiUserSearch) -> Unit):
    RecyclerView.Adapter<PreviousSearchAdapter.PreviousSearchVH>(){

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var spHelper: SPHelper

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Replaces the whole list and redraws every row, because no per-item difference is computed.
     */
    fun updateList(list:List<UiUserSearch>) {
        userSearchList = list
        notifyDataSetChanged()
    }

    inner class PreviousSearchVH(
        val binding: ListItemVideoTypeOneBinding,
        val imageLoader: ImageLoader,
        val spHelper: SPHelper,
        val onClickListener: (UiUserSearch) -> Unit):
        RecyclerView.ViewHolder(binding.root){

        fun bindView(uiUserSearch: UiUserSearch){
            // Only the exact type string LESSON gets the play button and loading placeholder; any
            // other type, null included, gets the quest placeholder. The placeholder is set before
            // loading so a recycled holder does not keep the previous item's image when imageUrl
            // is null.
            if(uiUserSearch.type == "LESSON"){
                binding.ibPlayVideo.isVisible = true
                binding.ivVideoThumbnail.setImageResource(R.drawable.ic_loading_icon)
                uiUserSearch.imageUrl?.let {
                    imageLoader.load(it, binding.ivVideoThumbnail, R.drawable.ic_loading_icon) { }
                }
            }else{
                binding.ibPlayVideo.isVisible = false
                binding.ivVideoThumbnail.setImageResource(R.drawable.ic_quest_default)
                uiUserSearch.imageUrl?.let {
                    imageLoader.load(it, binding.ivVideoThumbnail, R.drawable.ic_quest_default) { }
                }
            }
            binding.tvSubjectName.text = uiUserSearch.subjectName
            // A null theme key is passed as an empty string. On API 23 and up the theme adds a
            // colour overlay as the thumbnail's foreground; older devices skip it.
            getThemeCallback(uiUserSearch.subjectThemeKey ?: ""){ theme ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivVideoThumbnail.foreground = ColorDrawable(theme.overlayColor.toIntColor())
                }
                val thumbUrl = theme.videoPlayIcon
                val context = binding.ibPlayVideo.context
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(thumbUrl).target(binding.ibPlayVideo).build())
                binding.tvSubjectName.setTextColor(theme.colorPrimary.toIntColor())
            }
            binding.tvVideoName.text = uiUserSearch.name
            itemView.setClickListener { onClickListener(uiUserSearch) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousSearchVH {
        val binding = ListItemVideoTypeOneBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        // Card width is half the parent's width minus 16 px, so a 1000 px wide parent gives 484 px
        // cards; height fills the parent.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            (parent.width * 0.5 - 16).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        return PreviousSearchVH(binding, imageLoader, spHelper, onClickListener)
    }

    override fun getItemCount(): Int {
        return userSearchList.size
    }

    override fun onBindViewHolder(holder: PreviousSearchVH, position: Int) {
        holder.bindView(userSearchList[position])
    }
}
