/*
 * Shows a fixed list of chapter search results as rows with an image and a name, and passes the
 * tapped row's chapter to the caller. The adapter gets its ImageLoader through field injection in
 * its init block. It then gives that loader and the selection callback to each view holder it
 * creates. Binding fills a row from the list item at the requested position.
 */
package com.garsarel.controllers.search.resultSelected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.uiModel.UiSearchChapter
import com.garsarel.databinding.ListItemSingleChapterBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setScaling
import javax.inject.Inject

class ChapterSearchAdapter(
    val list: List<UiSearchChapter>,
    private val onItemSelect: (UiSearchChapter) -> Unit
) : RecyclerView.Adapter<ChapterSearchAdapter.ChapterSearchVH>() {
    /**
     * Set only by the inject call in init, which runs before any holder can be created; reading it
     * before injection would throw.
     */
    @Inject
    lateinit var imageLoader: ImageLoader


    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    class ChapterSearchVH(
        val binding: ListItemSingleChapterBinding,
        val imageLoader: ImageLoader,
        val onItemSelect: (UiSearchChapter) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(uiChapter: UiSearchChapter) {
            // Falls back to the default chapter image when the remote image fails to load
            imageLoader.load(uiChapter.imageUrl ,binding.ivChapter){
                // it is the load result flag, so false means the remote image failed.
                if (!it)
                    imageLoader.load(R.drawable.ic_chapter_default, binding.ivChapter)
                // Runs after both success and fallback, so every row ends at scale 1.
                binding.ivChapter.setScaling(1f)
            }
            binding.tvQuestName.text = uiChapter.chapterName

            // Replaced on each bind, so a recycled row reports the chapter it now shows.
            itemView.setClickListener {
                onItemSelect(uiChapter)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterSearchVH {
        return ChapterSearchVH(
            ListItemSingleChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            imageLoader,
            onItemSelect
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ChapterSearchVH, position: Int) =
        holder.bindView(list[position])
}
