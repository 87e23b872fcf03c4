/*
 * Backs an expandable list in which each group is a WaecModel subject and each child is one of its
 * years, treated as a UiExam. Group rows switch their icon, background and arrow rotation from the
 * model's own isExpanded flag rather than from the list view's state. Child rows show an
 * underlined year name and an analyse button that is visible only for attempted exams and tinted
 * through the theme callback. Taps are reported through childClick. expandedGroupIndex remembers
 * the group marked expanded so that setWaecExamList can re-mark it on a replacement list.
 */
package com.garsarel.controllers.exam.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest

import com.garsarel.R
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.WaecModel
import com.garsarel.databinding.ItemWaecExamChildBinding
import com.garsarel.databinding.ItemWaecExamGroupBinding
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.downloadDrawable
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

import org.jetbrains.anko.backgroundDrawable

class WaecListAdapter(
    private val context: Context,
    var waecList : List<WaecModel>,
    private val getThemeCallback: (String, (Theme) -> Unit) -> Unit,
    val childClick: (Boolean, UiExam, WaecModel) -> Unit
) : BaseExpandableListAdapter() {

    /**
     * -1 means no group is recorded. setExpandedGroupIndex sets it, and onGroupCollapsed resets it
     * only when the collapsed group matches.
     */
    private var expandedGroupIndex = -1

    override fun getGroup(groupPosition: Int): Any {
        return waecList[groupPosition]
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val waecItem = waecList[groupPosition]
        // A recycled convertView is rebound rather than inflated again, so it must come from this
        // same group layout.
        val groupViewBinding = if (convertView == null) {
            val layoutInflater = LayoutInflater.from(parent.context)
            ItemWaecExamGroupBinding.inflate(layoutInflater, parent, false)
        } else {
            ItemWaecExamGroupBinding.bind(convertView)
        }

        groupViewBinding.tvSubjectName.text = waecItem.subjectName
        val subjectImage = groupViewBinding.ivSubjectImage
        // The expanded icon loads through Coil, and its background is fetched asynchronously and
        // applied when ready. The arrow rotates 0° when expanded and 180° when collapsed.
        if (waecItem.isExpanded) {
            Coil.imageLoader(subjectImage.context).enqueue(
                ImageRequest.Builder(subjectImage.context)
                    .data(waecItem.expandedIconSrc)
                    .target(subjectImage)
                    .build()
            )
            waecItem.expandedIconBack.downloadDrawable(context) {
                groupViewBinding.ivSubjectImage.backgroundDrawable = it
            }
            groupViewBinding.ivExpandArrow.rotation = 0f
        } else {
            Coil.imageLoader(subjectImage.context).enqueue(
                ImageRequest.Builder(subjectImage.context)
                    .data(waecItem.collapsedIconSrc)
                    .target(subjectImage)
                    .build()
            )
            // The background is cleared explicitly because a recycled row may still carry a
            // previous expanded background.
            groupViewBinding.ivSubjectImage.setBackgroundResource(android.R.color.transparent)
            groupViewBinding.ivExpandArrow.rotation = 180f
        }
        return groupViewBinding.root
        }


    override fun getChildrenCount(groupPosition: Int): Int {
        return waecList[groupPosition].years.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return waecList[groupPosition].years[childPosition]
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val waecGroup = waecList[groupPosition]
        // Every element of years must be a UiExam, or this cast throws.
        val yearData = waecGroup.years[childPosition] as UiExam
        val childViewBinding: ItemWaecExamChildBinding
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            childViewBinding = ItemWaecExamChildBinding.inflate(inflater, parent, false)
        } else {
            childViewBinding = ItemWaecExamChildBinding.bind(convertView)
        }

        childViewBinding.cftvYearName.text = yearData.name
        // Adds underline while keeping the existing paint flags.
        childViewBinding.cftvYearName.paintFlags = childViewBinding.cftvYearName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // attempted is nullable, so both null and false hide the button.
        childViewBinding.cftvAnalyse.visibility = if(yearData.attempted==true) View.VISIBLE else View.GONE
        val drawable = ContextCompat.getDrawable(parent.context, R.drawable.bg_btn_practice_end)
        // The tint is applied whenever the callback delivers the theme, using the subject's theme
        // key and its primary colour.
        getThemeCallback(yearData.subject_theme_key) { theme ->
            childViewBinding.cftvAnalyse.backgroundDrawable = drawable?.changeColor(theme.colorPrimary.toIntColor())
        }
        // The first childClick argument tells the two taps apart: false means the year name was
        // tapped, true means the analyse button.
        childViewBinding.cftvYearName.setClickListener { childClick(false, yearData, waecGroup) }
        childViewBinding.cftvAnalyse.setClickListener { childClick(true, yearData, waecGroup) }
        return childViewBinding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return waecList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun onGroupCollapsed(groupPosition: Int) {
        super.onGroupCollapsed(groupPosition)
        if (groupPosition == expandedGroupIndex) expandedGroupIndex = -1
    }

    // Keeps the previously expanded group expanded when the list is replaced
    fun setWaecExamList(list: List<WaecModel>) {
        this.waecList = list
        // The flag lives on the model objects, so a new list loses it unless it is set again here.
        // The new list must contain expandedGroupIndex, or the lookup throws.
        if (expandedGroupIndex != -1)
            list[expandedGroupIndex].isExpanded = true
        notifyDataSetChanged()
    }

    /**
     * Sets only the model flag and does not call notifyDataSetChanged.
     */
    fun setExpandedGroupIndex(groupPosition: Int) {
        expandedGroupIndex = groupPosition
        this.waecList[expandedGroupIndex].isExpanded = true
    }
}
