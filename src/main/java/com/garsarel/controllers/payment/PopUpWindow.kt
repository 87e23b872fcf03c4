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
import com.garsarel.data.db.table.TableGradeGroup

/**
 * Drop-down lists shown under a view: countries, grade groups and subjects. A tap on a row hands
 * its item to onSelect and closes the list.
 */
object PopUpWindow {

    fun showCountryPopUp(
        context: Context?,
        view: View,
        data: List<CountryDataForDropdown>,
        isZoom: Boolean = false,
        onSelect: (CountryDataForDropdown) -> Unit
    ) {
        show(context ?: view.context, view, R.layout.layout_grade_popup, data, R.layout.spinner_drop_down_view_country, isZoom, { row, country ->
            row.findViewById<TextView>(R.id.tv_country_name).text = country.countryName
            row.findViewById<TextView>(R.id.ev_country_flag).text = country.flagUniCode
        }, onSelect)
    }

    fun showGradeGroupsPopup(
        context: Context?,
        view: View,
        data: List<TableGradeGroup>,
        onSelect: (TableGradeGroup) -> Unit
    ) {
        show(context ?: view.context, view, R.layout.layout_grade_popup, data, R.layout.list_item_custom_drop_down, false, { row, group ->
            row.findViewById<TextView>(R.id.tv_term).text = group.display_name ?: group.name
        }, onSelect)
    }

    fun showSubjectsPopup(
        context: Context?,
        view: View,
        data: List<String>,
        onSelect: (String) -> Unit
    ) {
        show(context ?: view.context, view, R.layout.layout_subject_popup, data, R.layout.list_item_custom_drop_down, false, { row, subject ->
            row.findViewById<TextView>(R.id.tv_term).text = subject
        }, onSelect)
    }

    private fun <T> show(
        context: Context,
        anchor: View,
        popupLayout: Int,
        data: List<T>,
        rowLayout: Int,
        isZoom: Boolean,
        bind: (View, T) -> Unit,
        onSelect: (T) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val content = inflater.inflate(popupLayout, null)
        val popup = PopupWindow(content, anchor.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (isZoom) popup.animationStyle = android.R.style.Animation_Dialog
        content.findViewById<RecyclerView>(R.id.rv_grades).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(inflater.inflate(rowLayout, parent, false)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = data[position]
                    bind(holder.itemView, item)
                    holder.itemView.setOnClickListener {
                        popup.dismiss()
                        onSelect(item)
                    }
                }

                override fun getItemCount() = data.size
            }
        }
        popup.showAsDropDown(anchor)
    }
}
