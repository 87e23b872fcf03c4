/*
 * Backs an expandable list where each group is a PracticeExamModel showing an authority name and
 * icon, and each child is one of that group's ExamByAuthority entries, shown as an underlined
 * subject name. Tapping a child passes that entry to childClick. Expansion lives on the model's
 * isExpanded flag plus a remembered expandedGroupIndex, so a list swapped in through
 * setWaecExamList has the same group re-marked before it is redrawn.
 */
package com.garsarel.controllers.exam.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import com.garsarel.R
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.db.ExamByAuthority
import com.garsarel.data.uiModel.PracticeExamModel
import com.garsarel.util.extensions.setClickListener

class AuthorityListAdapter(var waecList: List<PracticeExamModel>,
                           val childClick: (examByAuthority: ExamByAuthority) -> Unit) : BaseExpandableListAdapter() {

    /**
     * Position of the group marked expanded; -1 means none has been marked, so setWaecExamList
     * skips re-marking.
     */
    private var expandedGroupIndex = -1

    override fun getGroup(groupPosition: Int): Any {
        return waecList[groupPosition]
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Ids are plain positions (see getGroupId and getChildId), which shift when the list is
     * replaced, so they are declared unstable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val theList =  waecList[groupPosition]

        // Reuses a recycled row when one is given and inflates the group layout only otherwise.
        val view = convertView ?: (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_waec_exam_group, parent, false)


        view.findViewById<CustomFontTextView>(R.id.tv_subject_name).text = theList.authorityName
        view.findViewById<ImageView>(R.id.iv_subject_image).setImageResource(theList.iconSrc)


        // The arrow follows the model's isExpanded flag, not the isExpanded argument passed in by
        // the list.
        if (theList.isExpanded) {
            view.findViewById<ImageView>(R.id.iv_expand_arrow).rotation = 0f
        } else {
            view.findViewById<ImageView>(R.id.iv_expand_arrow).rotation = 180f

        }


        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return waecList[groupPosition].examByAuthorities.size
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return waecList[groupPosition].examByAuthorities[childPosition]
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val theItem =  waecList[groupPosition].examByAuthorities[childPosition]

        val view = convertView ?: (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_waec_exam_child, parent, false)

        view.findViewById<CustomFontTextView>(R.id.cftv_year_name).text = theItem.subjectName

        view.findViewById<CustomFontTextView>(R.id.cftv_year_name).paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Registered on every bind so a recycled child row reports the entry it now shows, not the
        // one it held before.
        view.setClickListener {
            childClick(theItem)
        }

        return view
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return waecList.size
    }

    public fun setWaecExamList(list: List<PracticeExamModel>){
        this.waecList = list

        // Carries the remembered expansion into the new list: after setExpandedGroupIndex(2),
        // index 2 of the replacement list gets isExpanded = true.
        if (expandedGroupIndex != -1)
            list[expandedGroupIndex].isExpanded = true

        notifyDataSetChanged()

    }

    /**
     * Only marks the model and records the index; nothing is redrawn here, so the arrow changes on
     * the next getGroupView call, such as the refresh in setWaecExamList.
     */
    public fun setExpandedGroupIndex(groupPosition: Int){
        expandedGroupIndex = groupPosition
        waecList[groupPosition].isExpanded = true
    }

}
