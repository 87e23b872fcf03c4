/*
 * Shows a fixed list of Test items as RecyclerView rows. The adapter gets an ImageLoader injected
 * when it is built and passes it to every ViewHolder it creates. Each holder uses that loader when
 * it binds a row.
 */
package com.garsarel.controllers.search.resultSelected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.GarsaRelApp
import com.garsarel.databinding.ListItemSearchTestBinding
import com.garsarel.util.ImageLoader
import javax.inject.Inject

class TestsAdapter(val list: List<Test>) : RecyclerView.Adapter<TestsAdapter.ViewHolder>() {

    init {
        // This runs before any holder is created, so imageLoader is set by the time
        // onCreateViewHolder reads it.
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestsAdapter.ViewHolder {
        val binding = ListItemSearchTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, imageLoader)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    class ViewHolder(val binding: ListItemSearchTestBinding, val imageLoader: ImageLoader) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(test: Test) {
            imageLoader.load(test.testImageResId, binding.ivTest)
            binding.tvSubjectName.text = test.subjectName
            // subjectColor is passed straight to setTextColor, so it must be a colour value, not a
            // resource id.
            binding.tvSubjectName.setTextColor(test.subjectColor)
            binding.tvTestName.text = test.testName
        }
    }
}
