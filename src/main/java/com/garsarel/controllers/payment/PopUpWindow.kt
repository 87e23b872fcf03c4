/*
 * Builds an anchored drop-down list in a PopupWindow for four kinds of data, all through the
 * private generic show. Each public method picks the popup and row layouts and a bind lambda that
 * fills one row's text views. show then inflates the popup, sizes it to the anchor, wires a
 * RecyclerView adapter over the list and opens it below the anchor. A row tap dismisses the popup,
 * then passes the item to the caller.
 */
package com.garsarel.controllers.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.db.table.TableGradeGroup

/**
 * Drop-down lists shown under a view: countries, grade groups and subjects. A tap on a row hands
 * its item to onSelect and closes the list.
 */
object PopUpWindow {

    /**
     * isZoom gives the popup the platform dialog animation. The grade, grade-group and subject
     * lists always pass false.
     */
    fun showCountryPopUp(
        context: Context?,
        view: View,
        data: List<CountryDataForDropdown>,
        isZoom: Boolean = false,
        onSelect: (CountryDataForDropdown) -> Unit
    ) {
        show(context ?: view.context, view, R.layout.layout_grade_popup, R.id.rv_grades, data, R.layout.spinner_drop_down_view_country, isZoom, { row, country ->
            row.findViewById<TextView>(R.id.tv_country_name)!!.text = country.countryName
            row.findViewById<TextView>(R.id.ev_country_flag)!!.text = country.flagUniCode
        }, onSelect)
    }

    fun showGradeGroupsPopup(
        context: Context?,
        view: View,
        data: List<TableGradeGroup>,
        onSelect: (TableGradeGroup) -> Unit
    ) {
        // A null display_name falls back to name; showGradesPopup uses the same rule.
        show(context ?: view.context, view, R.layout.layout_grade_popup, R.id.rv_grades, data, R.layout.list_item_custom_drop_down, false, { row, group ->
            row.findViewById<TextView>(R.id.tv_term)!!.text = group.display_name ?: group.name
        }, onSelect)
    }

    fun showGradesPopup(
        context: Context?,
        view: View,
        data: List<TableGrade>,
        onSelect: (TableGrade) -> Unit
    ) {
        show(context ?: view.context, view, R.layout.layout_grade_popup, R.id.rv_grades, data, R.layout.list_item_custom_drop_down, false, { row, grade ->
            row.findViewById<TextView>(R.id.tv_term)!!.text = grade.display_name ?: grade.name
        }, onSelect)
    }

    /** isHomeworkPopUp shows the short list (gender, title) in its own popup layout. */
    fun showSubjectsPopup(
        context: Context?,
        view: View,
        subjects: List<String>,
        isHomeworkPopUp: Boolean = false,
        isSubjectPopUp: Boolean = true,
        listener: (String) -> Unit
    ) {
        // Only isHomeworkPopUp true with isSubjectPopUp false picks the gender layout and its
        // list. Both flags true, or any call with isHomeworkPopUp false, gives the subject layout
        // with rv_grades.
        val popupLayout = if (isHomeworkPopUp && !isSubjectPopUp) R.layout.layout_gender_popup else R.layout.layout_subject_popup
        val listId = if (isHomeworkPopUp && !isSubjectPopUp) R.id.rv_gender_list else R.id.rv_grades
        show(context ?: view.context, view, popupLayout, listId, subjects, R.layout.list_item_custom_drop_down, false, { row, subject ->
            row.findViewById<TextView>(R.id.tv_term)!!.text = subject
        }, listener)
    }

    private fun <T> show(
        context: Context,
        anchor: View,
        popupLayout: Int,
        listId: Int,
        data: List<T>,
        rowLayout: Int,
        isZoom: Boolean,
        bind: (View, T) -> Unit,
        onSelect: (T) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val content = inflater.inflate(popupLayout, null)
        // The width matches the anchor once it is laid out; an anchor of width 0 yields wrap
        // content. The last argument makes the popup focusable.
        val popup = PopupWindow(content, anchor.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (isZoom) popup.animationStyle = android.R.style.Animation_Dialog
        // The popup layout must contain listId, otherwise !! throws.
        content.findViewById<RecyclerView>(listId)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(inflater.inflate(rowLayout, parent, false)) {}

                // The item is captured at bind time. The popup is dismissed before onSelect runs,
                // so the list is already closed when the callback executes.
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = data[position]
                    bind(holder.itemView, item)
                    holder.itemView.setOnClickListener {
                        popup.dismiss()
                        onSelect(item)
                    }
                }

                // An empty list still opens an empty popup.
                override fun getItemCount() = data.size
            }
        }
        popup.showAsDropDown(anchor)
    }
}
