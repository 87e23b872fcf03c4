/*
 * Shows a single row of dashboard tabs and reports which screen the user tapped. The fixed item
 * list feeds a nested adapter. Each view holder picks the selected or unselected icon by comparing
 * its position with the adapter's selectedItemPosition. A tap updates that position and rebinds
 * every row, then passes the item's DashboardScreens value through the adapter callback to
 * bottomItemCallback, which the host sets after construction.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.controllers.dashboard.DashboardScreens
import com.garsarel.databinding.CustomDashboardBottomNavigationBinding
import com.garsarel.databinding.ListItemBottomNavDashBinding
import com.garsarel.util.extensions.setClickListener

class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Read only when a tap happens, so it can be assigned any time after construction; while it is
     * null, taps still move the selection but notify no one.
     */
    internal var bottomItemCallback: ((DashboardScreens) -> Unit)? = null

    private val bottomListAdapter by lazy {
        BottomNavItemAdapter {
            bottomItemCallback?.invoke(it)
        }
    }

    /**
     * The order here fixes each item's position: HOME is 0 and starts selected, and COURSES is 1,
     * the position the click handler refuses to select.
     */
    private val navItemList by lazy {
        listOf(
            BottomNavItemModel(
                R.string.home,
                R.drawable.ic_home_selected,
                R.drawable.ic_home_not_selected,
                DashboardScreens.HOME
            ), BottomNavItemModel(
                R.string.live_lessons,
                R.drawable.ic_module_selected,
                R.drawable.ic_module_not_selected,
                DashboardScreens.COURSES
            ), BottomNavItemModel(
                R.string.video_library,
                R.drawable.ic_video_library_selected,
                R.drawable.ic_video_library_not_selected,
                DashboardScreens.VIDEO_LIBRARY
            )
        )
    }

    /**
     * Declared before the init block so the layout is inflated and attached before setView reaches
     * rvNavItems, since property initializers and init blocks run in source order.
     */
    val binding = CustomDashboardBottomNavigationBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        setView()
    }

    private fun setView() {
        // The span count equals the item count, so the three items give three columns and all of
        // them sit in one row.
        binding.rvNavItems.layoutManager = GridLayoutManager(context, navItemList.size)
        binding.rvNavItems.adapter = bottomListAdapter
    }

    class BottomNavItemModel(
        val name: Int,
        val selectedResId: Int,
        val notSelectedResId: Int,
        val type: DashboardScreens,
    )

    inner class BottomNavItemAdapter(internal val callback: (DashboardScreens) -> Unit) :
        RecyclerView.Adapter<BottomNavItemAdapter.BottomNavVH>() {

        /**
         * Starts at 0, so HOME is drawn selected until another item is tapped.
         */
        var selectedItemPosition = 0

        inner class BottomNavVH(val binding: ListItemBottomNavDashBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindView(
                item: BottomNavItemModel,
                itemPosition: Int,
                callback: (DashboardScreens) -> Unit,
            ) {

                if (selectedItemPosition == itemPosition) {
                    binding.bnvItem.setItemIconText(item.selectedResId, item.name, true)
                } else {
                    binding.bnvItem.setItemIconText(item.notSelectedResId, item.name, false)
                }
                itemView.setClickListener {
                    // The item at position 1 never becomes the selected one
                    if (selectedItemPosition != itemPosition && itemPosition != 1) {
                        // notifyDataSetChanged rebinds every row so the previously selected item
                        // switches back to its unselected icon; for example, tapping position 2
                        // while 0 is selected stores 2 and redraws both.
                        selectedItemPosition = itemPosition
                        notifyDataSetChanged()
                    }
                    // Runs on every tap, including a repeat tap on the selected item and a tap on
                    // position 1, which reports COURSES without moving the highlight.
                    callback(item.type)
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomNavVH {
            val binding = ListItemBottomNavDashBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BottomNavVH(binding)
        }

        override fun getItemCount() = navItemList.size

        override fun onBindViewHolder(holder: BottomNavVH, position: Int) {
            holder.bindView(navItemList[position], position, callback)
        }
    }
}
