/*
 * Toolbar that inflates its own filter layout, shows a filter name and forwards taps on that name
 * to a callback supplied through setUp. Until setUp runs, taps on the name do nothing.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garsarel.databinding.ViewFilterToolbarBinding
import com.garsarel.util.extensions.setClickListener
import timber.log.Timber

class FilterToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractToolbar(context, attrs) {

    private val binding = ViewFilterToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    private var onFilterNameClick: (() -> Unit)? = null

    init {
        binding.apply {
            tvFilterName.setClickListener {
                // The callback is read at tap time, so a later setUp replaces the handler without
                // registering the listener again.
                onFilterNameClick?.invoke()
            }
        }
        isClickable = true
        isFocusable = true
        elevation=8.toFloat()
    }

    fun setUp(filterName: String, onFilterNameClick: () -> Unit) {
        setFilterName(filterName)
        this.onFilterNameClick = onFilterNameClick
    }

    fun setFilterName(name: String) {
        Timber.d("grade: $name")
        binding.tvFilterName.text = name
    }
}
