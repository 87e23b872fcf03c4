/*
 * Shows search results in a RecyclerView: each row has an icon, the result name with the current
 * query highlighted, and a click callback. The ImageLoader is injected from the application
 * component when the adapter is created, and every ViewHolder receives it. setNewList swaps both
 * the items and the query text and then redraws every row.
 */
package com.garsarel.controllers.search.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.GarsaRelApp
import com.garsarel.databinding.ListItemSearchResultBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.highlightSubString
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class SearchResultsAdapter(
    var list: List<SearchResult>,
    var searchText: String? = null
) :
    RecyclerView.Adapter<SearchResultsAdapter.ViewHolder>() {

    /**
     * The injection has to happen before onCreateViewHolder reads imageLoader, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader
    var onClickListener: ((searchResult: SearchResult) -> Unit)? = null

    /**
     * notifyDataSetChanged rebinds every visible row, so rows whose item did not change still pick
     * up the new highlight text.
     */
    fun setNewList(newList: List<SearchResult>, sText: String) {
        list = newList
        searchText = sText
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ListItemSearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            imageLoader = imageLoader
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val searchResult = list[position]
        holder.bindView(searchResult, searchText, onClickListener)
    }

    class ViewHolder(
        val binding: ListItemSearchResultBinding,
        val imageLoader: ImageLoader
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            searchResult: SearchResult,
            searchText: String?,
            onClickListener: ((searchResult: SearchResult) -> Unit)?
        ) {
            val drawable =
                ContextCompat.getDrawable(this.itemView.context, searchResult.imageResId)
            // A null drawable skips the image load entirely.
            if (drawable != null) {
                imageLoader.load(drawable, binding.ivSearch)
            }
            val name = searchResult.ftsSearch.name
            // When searchText is null, the name is shown without highlighting.
            if (searchText != null) {
                binding.tvSearch.text = name.highlightSubString(searchText)
            } else {
                binding.tvSearch.text = name
            }
            // The row captures the listener that was passed in at bind time, so a later change to
            // the adapter's onClickListener reaches a row only after it is rebound.
            itemView.setClickListener {
                onClickListener?.invoke(searchResult)
            }
        }
    }

}
